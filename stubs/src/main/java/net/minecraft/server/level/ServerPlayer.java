// Stand-in for Minecraft 1.20.1, not its code: the server's player; what it is sent goes to its
// screen, a line for its chat or its action bar.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import java.util.function.Consumer;

public class ServerPlayer extends Player {
    private final Consumer<String> screen;

    public ServerPlayer(Level level, Consumer<String> screen) {
        super(level);
        this.screen = screen;
    }

    public void m_213846_(Component message) {
        m_5661_(message, false);
    }

    public void m_5661_(Component message, boolean actionBar) {
        screen.accept((actionBar ? "action bar " : "chat ") + message);
    }
}
