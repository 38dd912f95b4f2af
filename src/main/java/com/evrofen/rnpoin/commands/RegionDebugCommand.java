/*
 * Registers the "rnpoin" command with three subcommands: "debug" shows the caller its region name,
 * "reload" re-reads the name config, and "info" prints the biome id and category at the player's
 * position. showRegionName builds the name seed from the zone seed at the player's x/z and the
 * biome key's hash. The seed therefore depends only on which zone and which biome the block is in.
 */
package com.evrofen.rnpoin.commands;

import com.evrofen.rnpoin.config.NameConfig;
import com.evrofen.rnpoin.world.RegionManager;
import com.evrofen.rnpoin.world.RegionNameGenerator;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

// Команды для отладки мода (/rnpoin).
// Позволяет перезагрузить конфиг, посмотреть инфо о текущем биоме.
public class RegionDebugCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("rnpoin")
            .then(Commands.m_82127_("debug").executes(ctx -> {
                ServerPlayer p = ctx.getSource().m_230896_();
                // A source with no player, such as the server console, gets no output, yet the
                // command still returns 1.
                if (p != null) showRegionName(p);
                return 1;
            }))
            .then(Commands.m_82127_("reload")
                .requires(source -> source.m_6761_(2)) // Только для OP
                .executes(ctx -> {
                    // Replaces the static NameConfig.data, so names generated afterwards use the
                    // reloaded lists. A broken file falls back to defaults that exist only in
                    // memory.
                    NameConfig.load();
                    ctx.getSource().m_288197_(() -> 
                        Component.m_237113_("RNPOIN Config reloaded!").m_130940_(ChatFormatting.GREEN), 
                        true
                    );
                    return 1;
                })
            )
            .then(Commands.m_82127_("info").executes(ctx -> {
                // Простая команда инфо
                ServerPlayer p = ctx.getSource().m_230896_();
                // Returning 0 tells the dispatcher the command did not succeed.
                if (p == null) return 0; // Команда info работает только для игрока
                
                BlockPos pos = p.m_20183_();
                var biome = p.m_9236_().m_204166_(pos);
                // A biome holder without a registry key yields "?" instead of an id.
                String id = biome.m_203543_().map(k -> k.m_135782_().toString()).orElse("?");
                String cat = RegionNameGenerator.getCategory(biome);
                
                p.m_213846_(Component.m_237113_("=== RNPOIN Info ===").m_130940_(ChatFormatting.GOLD));
                p.m_213846_(Component.m_237113_("Biome ID: ").m_130940_(ChatFormatting.YELLOW)
                    .m_7220_(Component.m_237113_(id).m_130940_(ChatFormatting.WHITE)));
                p.m_213846_(Component.m_237113_("Category: ").m_130940_(ChatFormatting.YELLOW)
                    .m_7220_(Component.m_237113_(cat).m_130940_(ChatFormatting.WHITE)));
                
                return 1;
            }))
        );
    }

    public static void showRegionName(ServerPlayer player) {
        BlockPos pos = player.m_20183_();
        var biomeHolder = player.m_9236_().m_204166_(pos);
        String key = biomeHolder.m_203543_().map(k -> k.m_135782_().toString()).orElse("?");
        long zoneId = RegionManager.getZoneSeed(pos.m_123341_(), pos.m_123343_());
        // The cast comes before the multiply, so hashCode()*31 is done in long arithmetic and
        // cannot wrap as an int. Example: zoneId 5 and a hash of 2 give 5 ^ 62 = 59.
        long nameSeed = zoneId ^ ((long)key.hashCode() * 31);
        String regionName = RegionNameGenerator.generateName(biomeHolder, nameSeed);
        player.m_5661_(Component.m_237113_("Region: " + regionName).m_130940_(ChatFormatting.YELLOW), true);
    }
}
