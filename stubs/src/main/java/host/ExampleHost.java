// Example host: a stand-in for the part that Forge 47 and Minecraft 1.20.1 play in loading and running
// the mod, not their code. It loads the mod as Forge does, makes one world, then plays the actions
// read from standard input, one a line (see README), and prints what the game shows.
package host;

import com.evrofen.rnpoin.RNPOIN;
import com.evrofen.rnpoin.events.ClientModEvents;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

public class ExampleHost {
    private final IEventBus modBus = new EventBus();
    private final Map<String, IGuiOverlay> overlays = new LinkedHashMap<>();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final Minecraft mc = Minecraft.m_91087_();
    private final Level serverLevel = new Level(false);
    private final List<String> printed = new ArrayList<>();
    private final ServerPlayer serverPlayer = new ServerPlayer(serverLevel, printed::add);
    private int permissionLevel = 0;

    public ExampleHost() {
        new RNPOIN();
        // Only nested classes of ClientModEvents that subscribe for the client are registered
        // here, whereas Forge scans the whole mod for every @Mod.EventBusSubscriber class.
        for (Class<?> type : ClientModEvents.class.getDeclaredClasses()) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        modBus.post(new RegisterGuiOverlaysEvent(overlays));
        modBus.post(new RegisterKeyMappingsEvent());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));

        mc.f_91073_ = new ClientLevel();
        mc.f_91074_ = new LocalPlayer(mc.f_91073_);
        mc.f_91062_ = new Font();
        act("goto 0 0 minecraft:plains");
    }

    /** Plays one action and returns what the game showed meanwhile, a line each. */
    public List<String> act(String line) {
        printed.clear();
        String[] words = line.trim().split(" +");
        switch (words[0]) {
            case "goto" -> {
                mc.f_91074_.pos = serverPlayer.pos = new BlockPos(Integer.parseInt(words[1]), 64, Integer.parseInt(words[2]));
                mc.f_91073_.biome = serverLevel.biome = biome(words[3], Arrays.asList(words).subList(4, words.length));
            }
            case "tick" -> {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    mc.f_91073_.gameTime++;
                    serverLevel.gameTime++;
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                }
                GuiGraphics graphics = new GuiGraphics();
                // The partial tick here is always 0 and the screen a fixed 480 by 270, unlike the
                // game, which passes each frame's partial tick and the scaled window size.
                overlays.values().forEach(overlay -> overlay.render(new ForgeGui(), graphics, 0, 480, 270));
                graphics.drawn.forEach(text -> printed.add("drawn " + text));
            }
            case "op" -> permissionLevel = Integer.parseInt(words[1]);
            // The console source has no player, permission level 4, and output prefixed with
            // console.
            case "console" -> runCommand(line.substring(line.indexOf('/') + 1), new CommandSourceStack(null, 4, message -> printed.add("console " + message)));
            default -> {
                if (!line.startsWith("/")) throw new IllegalArgumentException("unknown action: " + line);
                runCommand(line.substring(1), new CommandSourceStack(serverPlayer, permissionLevel, serverPlayer::m_213846_));
            }
        }
        return List.copyOf(printed);
    }

    /** The biome with that id (like minecraft:dark_forest), in each of those tags (like forge:is_swamp). */
    public static Holder<Biome> biome(String id, List<String> tags) {
        Set<TagKey<Biome>> tagKeys = new HashSet<>();
        for (String tag : tags) {
            tagKeys.add(TagKey.m_203882_(Registries.f_256952_, ResourceLocation.m_135820_(tag)));
        }
        return new Holder.Reference<>(new ResourceKey<>(Registries.f_256952_.m_135782_(), ResourceLocation.m_135820_(id)), tagKeys);
    }

    private void runCommand(String command, CommandSourceStack source) {
        try {
            printed.add("result " + dispatcher.execute(command, source));
        } catch (CommandSyntaxException e) {
            printed.add("error " + e.getMessage());
        }
    }

    public static void main(String[] args) throws IOException {
        ExampleHost host = new ExampleHost();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            try {
                host.act(line).forEach(System.out::println);
            } catch (RuntimeException e) {
                System.out.println("error " + e);
            }
        }
    }
}
