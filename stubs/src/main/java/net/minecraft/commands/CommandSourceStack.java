// Stand-in for Minecraft 1.20.1, not its code: who runs a command (a player, or null for the server
// console), at which permission level, and where the messages for that source go.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class CommandSourceStack {
    private final ServerPlayer player;
    private final int permissionLevel;
    private final Consumer<Component> output;

    public CommandSourceStack(ServerPlayer player, int permissionLevel, Consumer<Component> output) {
        this.player = player;
        this.permissionLevel = permissionLevel;
        this.output = output;
    }

    public ServerPlayer m_230896_() {
        return player;
    }

    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    /** The host has no other operators to tell, so the flag changes nothing here. */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        output.accept(message.get());
    }
}
