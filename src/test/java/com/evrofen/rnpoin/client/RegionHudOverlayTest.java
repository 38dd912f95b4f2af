package com.evrofen.rnpoin.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.ExampleHost;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.Test;

class RegionHudOverlayTest {
    @Test
    void theNameShowsAfterStabilityTicksThenFadesInAndOut() throws IOException {
        Files.deleteIfExists(FMLPaths.CONFIGDIR.get().resolve("rnpoin_names.json"));
        ExampleHost host = new ExampleHost();
        host.act("goto 120 -40 minecraft:dark_forest minecraft:is_forest");
        // Checked every 10 ticks: the name found at 10 must hold past 10 + 20, so it shows at 40, fully transparent.
        assertEquals(List.of(), host.act("tick 40"));
        List<String> halfIn = host.act("tick 5");
        assertEquals("color=7FFFD700", halfIn.get(0).substring(halfIn.get(0).lastIndexOf(' ') + 1));
        assertEquals("drawn \"Dark Forest\" x=207 y=92 color=7FAAAAAA", halfIn.get(1));
        assertEquals(halfIn.get(0).replace("7FFFD700", "FFFFD700"), host.act("tick 5").get(0));
        // The fade starts 100 ticks after showing, at 140, and ends 20 ticks later.
        assertEquals(halfIn, host.act("tick 100"));
        assertEquals(List.of(), host.act("tick 10"));
    }
}
