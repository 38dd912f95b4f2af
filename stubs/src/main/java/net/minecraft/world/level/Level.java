// Stand-in for Minecraft 1.20.1, not its code: a world with its side, its game time and one biome,
// which the host sets, at every place.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public class Level {
    public final boolean f_46443_;
    public long gameTime;
    public Holder<Biome> biome;

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public long m_46467_() {
        return gameTime;
    }

    public Holder<Biome> m_204166_(BlockPos pos) {
        return biome;
    }
}
