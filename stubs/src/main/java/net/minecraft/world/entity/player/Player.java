// Stand-in for Minecraft 1.20.1, not its code: a player in a world, at a place the host sets.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    public BlockPos pos = new BlockPos(0, 64, 0);

    public Player(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public BlockPos m_20183_() {
        return pos;
    }
}
