/*
 * Runs the mod's /rnpoin commands through one ExampleHost that all tests share. The config file is
 * deleted before the host is built so that loading the mod writes fresh defaults, and the player
 * is placed once in a dark forest. info and debug are run both as a player and from the console,
 * and reload is tried at permission levels 1 and 2 before the stability_ticks value written to the
 * file is checked.
 */
package com.evrofen.rnpoin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evrofen.rnpoin.config.NameConfig;

import host.ExampleHost;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CommandsTest {
    private static final Path FILE = FMLPaths.CONFIGDIR.get().resolve("rnpoin_names.json");
    private static ExampleHost host;

    @BeforeAll
    static void start() throws IOException {
        Files.deleteIfExists(FILE);
        host = new ExampleHost();
        host.act("goto 120 -40 minecraft:dark_forest minecraft:is_forest");
    }

    @Test
    void infoTellsAPlayerTheBiomeAndItsCategory() {
        assertEquals(List.of("chat [GOLD]=== RNPOIN Info ===", "chat [YELLOW]Biome ID: [WHITE]minecraft:dark_forest",
                "chat [YELLOW]Category: [WHITE]forest", "result 1"), host.act("/rnpoin info"));
        // The console source has no player, so info prints nothing and returns 0.
        assertEquals(List.of("result 0"), host.act("console /rnpoin info"));
    }

    @Test
    void debugShowsTheHudsNameInTheActionBar() {
        String title = host.act("tick 50").get(0);
        // The first drawn line is the region name, quoted by the GuiGraphics stub; the last quote
        // closes the name because the coordinates and colour that follow contain no quotes.
        String name = title.substring(title.indexOf('"') + 1, title.lastIndexOf('"'));
        assertEquals(List.of("action bar [YELLOW]Region: " + name, "result 1"), host.act("/rnpoin debug"));
        assertEquals(List.of("result 1"), host.act("console /rnpoin debug"));
    }

    @Test
    void reloadReadsTheFileForOperatorsOnly() throws IOException {
        Files.writeString(FILE, "{\"stability_ticks\": 5}");
        host.act("op 1");
        // At level 1 the reload node's requirement hides it, so the dispatcher reports an unknown
        // command; level 2 passes, so reload needs at least level 2.
        assertEquals(List.of("error Unknown or incomplete command: rnpoin reload"), host.act("/rnpoin reload"));
        host.act("op 2");
        assertEquals(List.of("chat [GREEN]RNPOIN Config reloaded!", "result 1"), host.act("/rnpoin reload"));
        // The reload replaces NameConfig.data, so the value comes from the file.
        assertEquals(5, NameConfig.data.stability_ticks);
    }
}
