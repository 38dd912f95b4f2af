/*
 * Checks how the name config treats rnpoin_names.json. Constructing RNPOIN with no file writes the
 * defaults. A file that parses keeps the user's values, has missing categories filled from the
 * defaults and is written back. An empty file is replaced by the defaults, and a file that fails
 * to parse leaves the defaults in memory and the file unchanged.
 */
package com.evrofen.rnpoin.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evrofen.rnpoin.RNPOIN;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.Test;

class NameConfigTest {
    private static final Path FILE = FMLPaths.CONFIGDIR.get().resolve("rnpoin_names.json");

    @Test
    void loadingTheModWritesTheDefaults() throws IOException {
        Files.deleteIfExists(FILE);
        new RNPOIN();
        String written = Files.readString(FILE);
        assertTrue(written.contains("\"stability_ticks\": 20") && written.contains("\"Canopy\"") && written.contains("\"Waters\""), written);
    }

    @Test
    void aUsersFileIsRepairedAnEmptyOneReplacedAndABrokenOneKept() throws IOException {
        Files.writeString(FILE, "{\"stability_ticks\": 40, \"nouns\": {\"forest\": [\"Glade\"], \"desert\": []}}");
        NameConfig.load();
        assertEquals(40, NameConfig.data.stability_ticks);
        assertEquals(List.of("Glade"), NameConfig.data.nouns.get("forest"));
        // A list that the user left empty stays empty; only keys that are missing are filled.
        assertEquals(List.of(), NameConfig.data.nouns.get("desert"));
        // swamp is not in the file, so its default list is added.
        assertEquals(List.of("Swamp", "Bog", "Marsh", "Mire", "Fen"), NameConfig.data.nouns.get("swamp"));
        String rewritten = Files.readString(FILE);
        // The rewritten file keeps the user's Glade and gains default words it lacked.
        assertTrue(rewritten.contains("\"Glade\"") && rewritten.contains("\"Fen\"") && rewritten.contains("\"Timber\""), rewritten);

        Files.writeString(FILE, "");
        NameConfig.load();
        assertTrue(Files.readString(FILE).contains("\"Canopy\""));

        // The trailing comma and the missing closing brace make this invalid JSON.
        String broken = "{\"stability_ticks\": 40, \"nouns\": {\"forest\": [\"Glade\"],}";
        Files.writeString(FILE, broken);
        NameConfig.load();
        // Nothing from the broken file is used: 20 is the default value.
        assertEquals(20, NameConfig.data.stability_ticks);
        assertEquals(List.of("Woods", "Forest", "Grove", "Thicket", "Canopy"), NameConfig.data.nouns.get("forest"));
        assertEquals(broken, Files.readString(FILE));
    }
}
