/*
 * Keeps the word lists and HUD settings in static data, read from and written to rnpoin_names.json
 * in the config directory. load is the entry point. An existing file is parsed, has missing keys
 * added, and is written back. An empty or absent file gets the full defaults written out. Any
 * exception leaves data as an in-memory default that is filled but not saved. Code that reads data
 * must allow for null until load has run, as the HUD overlay does.
 */
package com.evrofen.rnpoin.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.loading.FMLPaths;

// Класс конфигурации для списков слов (adjectives, nouns).
// Позволяет пользователю редактировать названия без перекомпиляции мода.
public class NameConfig {

    /**
     * Pretty printing keeps the written file readable for hand editing.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FMLPaths.CONFIGDIR.get().resolve("rnpoin_names.json");

    /**
     * Public and mutable; load swaps in a new object each time, so readers should fetch data again
     * rather than cache its lists.
     */
    public static NameData data;

    /**
     * Gson maps these field names directly to JSON keys. Renaming a field changes the file format,
     * and an old file's value for it is ignored in favour of the initializer.
     */
    public static class NameData {
        public int stability_ticks = 20; // 1 секунда
        /**
         * Percent of screen height for the HUD title. For example, 25 on a 480-pixel screen puts
         * it at y = 120.
         */
        public int hud_vertical_percent = 25; // 0-100% сверху
        /**
         * Keyed by category name such as "forest" or "generic". A value in the file can replace
         * the map with null, which validateAndFillMissing repairs.
         */
        public Map<String, List<String>> adjectives = new HashMap<>();
        public Map<String, List<String>> resource_adjectives = new HashMap<>();
        public Map<String, List<String>> nouns = new HashMap<>();
        public List<String> generic_prefixes = new ArrayList<>();
    }

    public static void load() {
        try {
            if (Files.exists(CONFIG_PATH)) {
                try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
                    // Gson returns null for a file with no content, which is the case checked
                    // next.
                    data = GSON.fromJson(reader, NameData.class);
                }
                
                if (data == null) {
                    generateDefault(); // Файл пустой
                } else {
                    validateAndFillMissing(); // Дополняем недостающие ключи
                    // Rewrites the file on every successful load, so any JSON keys with no
                    // matching field are dropped from it.
                    save(); // Сохраняем обратно дополненный конфиг
                }
            } else {
                generateDefault(); // Файла нет, создаем
            }
        } catch (Exception e) {
            // A read or parse failure leaves the file as it is, for the user to mend, and uses the
            // defaults in memory.
            e.printStackTrace();
            data = new NameData(); // Ошибка чтения, дефолт только в памяти
            // Without this, the null maps of a fresh NameData would be replaced but no lists would
            // exist, and name lookups would find nothing.
            validateAndFillMissing();
        }
    }

    /**
     * Requires data to be non-null. Only keys that are absent are added. A key the user set to an
     * empty list or to null is kept as is, so user edits are never overwritten.
     */
    private static void validateAndFillMissing() {
        if (data.adjectives == null) data.adjectives = new HashMap<>();
        if (data.resource_adjectives == null) data.resource_adjectives = new HashMap<>();
        if (data.nouns == null) data.nouns = new HashMap<>();
        if (data.generic_prefixes == null) data.generic_prefixes = new ArrayList<>();

        if (!data.adjectives.containsKey("generic")) data.adjectives.put("generic", Arrays.asList("Great", "Lesser", "Old", "New", "High", "Far"));
        if (!data.resource_adjectives.containsKey("generic")) data.resource_adjectives.put("generic", Arrays.asList("Rich", "Barren", "Fertile", "Stony"));
        if (!data.nouns.containsKey("generic")) data.nouns.put("generic", Arrays.asList("Lands", "Expanse", "Region", "Territory"));
        // Unlike the maps, the prefix list is replaced whenever it is empty. The Arrays.asList
        // lists are fixed-size, so adding to them later throws.
        if (data.generic_prefixes.isEmpty()) data.generic_prefixes = Arrays.asList("West", "East", "North", "South", "Upper", "Lower");

        if (!data.adjectives.containsKey("forest")) data.adjectives.put("forest", Arrays.asList("Whispering", "Dark", "Emerald", "Mossy", "Silent", "Dense"));
        if (!data.adjectives.containsKey("mountain")) data.adjectives.put("mountain", Arrays.asList("Jagged", "Windy", "Cloud", "Frosty", "Majestic", "Cold"));
        if (!data.adjectives.containsKey("desert")) data.adjectives.put("desert", Arrays.asList("Scorched", "Burning", "Dusty", "Endless", "Dry"));
        if (!data.adjectives.containsKey("swamp")) data.adjectives.put("swamp", Arrays.asList("Murky", "Fetid", "Gloomy", "Sinking", "Dank"));

        if (!data.resource_adjectives.containsKey("forest")) data.resource_adjectives.put("forest", Arrays.asList("Timber", "Lumber", "Wood", "Oak", "Birch", "Game"));
        if (!data.resource_adjectives.containsKey("mountain")) data.resource_adjectives.put("mountain", Arrays.asList("Iron", "Coal", "Stone", "Granite", "Emerald", "Gold", "Copper"));
        if (!data.resource_adjectives.containsKey("desert")) data.resource_adjectives.put("desert", Arrays.asList("Sand", "Gold", "Cactus", "Oil", "Salt"));
        if (!data.resource_adjectives.containsKey("swamp")) data.resource_adjectives.put("swamp", Arrays.asList("Peat", "Slime", "Mud", "Reed"));
        if (!data.resource_adjectives.containsKey("ocean")) data.resource_adjectives.put("ocean", Arrays.asList("Coral", "Pearl", "Fish", "Salt"));

        if (!data.nouns.containsKey("forest")) data.nouns.put("forest", Arrays.asList("Woods", "Forest", "Grove", "Thicket", "Canopy"));
        if (!data.nouns.containsKey("mountain")) data.nouns.put("mountain", Arrays.asList("Peaks", "Mountains", "Cliffs", "Highlands", "Summit", "Crags"));
        if (!data.nouns.containsKey("desert")) data.nouns.put("desert", Arrays.asList("Sands", "Desert", "Wastes", "Dunes", "Barrens"));
        if (!data.nouns.containsKey("swamp")) data.nouns.put("swamp", Arrays.asList("Swamp", "Bog", "Marsh", "Mire", "Fen"));
        if (!data.nouns.containsKey("ocean")) data.nouns.put("ocean", Arrays.asList("Ocean", "Sea", "Depths", "Waters"));
    }

    /**
     * Holds the same defaults as validateAndFillMissing. A change to one set of lists should be
     * mirrored in the other, or a fresh file and a repaired file will differ.
     */
    private static void generateDefault() {
        data = new NameData();
        
        data.stability_ticks = 20;
        data.hud_vertical_percent = 25;

        // Default Adjectives
        data.adjectives.put("generic", Arrays.asList("Great", "Lesser", "Old", "New", "High", "Far"));
        data.adjectives.put("forest", Arrays.asList("Whispering", "Dark", "Emerald", "Mossy", "Silent", "Dense"));
        data.adjectives.put("mountain", Arrays.asList("Jagged", "Windy", "Cloud", "Frosty", "Majestic", "Cold"));
        data.adjectives.put("desert", Arrays.asList("Scorched", "Burning", "Dusty", "Endless", "Dry"));
        data.adjectives.put("swamp", Arrays.asList("Murky", "Fetid", "Gloomy", "Sinking", "Dank"));
        
        // Default Resource Adjectives
        data.resource_adjectives.put("generic", Arrays.asList("Rich", "Barren", "Fertile", "Stony"));
        data.resource_adjectives.put("forest", Arrays.asList("Timber", "Lumber", "Wood", "Oak", "Birch", "Game"));
        data.resource_adjectives.put("mountain", Arrays.asList("Iron", "Coal", "Stone", "Granite", "Emerald", "Gold", "Copper"));
        data.resource_adjectives.put("desert", Arrays.asList("Sand", "Gold", "Cactus", "Oil", "Salt"));
        data.resource_adjectives.put("swamp", Arrays.asList("Peat", "Slime", "Mud", "Reed"));
        data.resource_adjectives.put("ocean", Arrays.asList("Coral", "Pearl", "Fish", "Salt"));

        // Default Nouns (Суффиксы)
        data.nouns.put("generic", Arrays.asList("Lands", "Expanse", "Region", "Territory"));
        data.nouns.put("forest", Arrays.asList("Woods", "Forest", "Grove", "Thicket", "Canopy"));
        data.nouns.put("mountain", Arrays.asList("Peaks", "Mountains", "Cliffs", "Highlands", "Summit", "Crags"));
        data.nouns.put("desert", Arrays.asList("Sands", "Desert", "Wastes", "Dunes", "Barrens"));
        data.nouns.put("swamp", Arrays.asList("Swamp", "Bog", "Marsh", "Mire", "Fen"));
        data.nouns.put("ocean", Arrays.asList("Ocean", "Sea", "Depths", "Waters"));

        // Default Generic Prefix
        data.generic_prefixes = Arrays.asList("West", "East", "North", "South", "Upper", "Lower");

        save(); // Записываем генерацию в файл сразу
    }

    /**
     * newBufferedWriter truncates an existing file. An IOException is only printed, so load
     * carries on with the data in memory.
     */
    private static void save() {
        try {
            Writer writer = Files.newBufferedWriter(CONFIG_PATH);
            GSON.toJson(data, writer);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
