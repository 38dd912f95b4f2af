/*
 * Hooks the mod into two Forge event buses on the client. The mod bus registers the region HUD
 * overlay once during setup. The game bus runs an end-of-tick check that hands the player to
 * RegionManager.tick, on at most one tick in ten.
 */
package com.evrofen.rnpoin.events;

import com.evrofen.rnpoin.RNPOIN;
import com.evrofen.rnpoin.client.RegionHudOverlay;
import com.evrofen.rnpoin.world.RegionManager;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ClientModEvents {

    /**
     * Bus.MOD delivers setup-time registration events, and Dist.CLIENT limits this subscriber to
     * the client side.
     */
    @Mod.EventBusSubscriber(modid = RNPOIN.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientSetup {

        @SubscribeEvent
        public static void registerOverlays(RegisterGuiOverlaysEvent event) {
            // registerAboveAll draws this overlay above every other registered overlay, under the
            // id region_name.
            event.registerAboveAll("region_name", RegionHudOverlay.INSTANCE);
        }

        @SubscribeEvent
        public static void onRegisterKeys(RegisterKeyMappingsEvent event) {
        }
    }

    /**
     * Bus.FORGE carries runtime events such as input and ticks, unlike the setup bus above.
     */
    @Mod.EventBusSubscriber(modid = RNPOIN.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ClientRuntime {

        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
        }

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // Client ticks fire in both a START and an END phase; filtering on END keeps the check
            // to once per tick.
            if (event.phase == TickEvent.Phase.END) {
                Minecraft mc = Minecraft.m_91087_();
                // RegionManager.tick dereferences the player, so the check is skipped while
                // mc.f_91074_ is null and while m_91104_() returns true.
                if (mc.f_91074_ != null && !mc.m_91104_()) {
                    // Проверяем регион раз в 10 тиков
                    if (mc.f_91073_.m_46467_() % 10L == 0L) {
                        // Runs only when mc.f_91073_.m_46467_() is a multiple of 10 (for example
                        // 0, 10 or 20), which spaces out the biome lookup and name generation.
                        RegionManager.tick(mc.f_91074_);
                    }
                }
            }
        }
    }
}
