/*
 * Tests RegionNameGenerator on a dark forest tagged is_forest and is_overworld, setting
 * NameConfig.data directly. The lookup order of word lists is traced by removing the winning key
 * one step at a time. The other tests check the fallback between the two adjective maps, the
 * category taken from tags, and that a seed always gives the same name. Each test that reads lists
 * first sets NameConfig.data or reloads it.
 */
package com.evrofen.rnpoin.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evrofen.rnpoin.config.NameConfig;

import host.ExampleHost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import org.junit.jupiter.api.Test;

class RegionNameGeneratorTest {
    private static final Holder<Biome> DARK_FOREST = ExampleHost.biome("minecraft:dark_forest", List.of("minecraft:is_forest", "minecraft:is_overworld"));

    /** Every word list comes from the given map and no prefix is drawn, so a list X gives the name "X X". */
    private static String nameFrom(Map<String, List<String>> lists) {
        NameConfig.data = new NameConfig.NameData();
        // The same map serves for both adjective kinds and the nouns, so every word drawn comes
        // from the one list that wins.
        NameConfig.data.adjectives = NameConfig.data.resource_adjectives = NameConfig.data.nouns = lists;
        return RegionNameGenerator.generateName(DARK_FOREST, 7L);
    }

    @Test
    void theMostSpecificListWins() {
        // A HashMap, because each step removes the key that just won and Map.of gives an immutable
        // map.
        Map<String, List<String>> lists = new HashMap<>(Map.of("minecraft:dark_forest", List.of("Exact"),
                "#minecraft:is_overworld", List.of("Tagged"), "#minecraft:is_ocean", List.of("Wrong"),
                "forest", List.of("Category"), "minecraft:forest", List.of("Alias"), "generic", List.of("Generic")));
        // Expected order: exact biome id, then a tag of the biome prefixed with #, then the
        // category, then minecraft: plus the category, then generic. #minecraft:is_ocean never
        // wins because the biome lacks that tag.
        for (String[] step : new String[][] {{"minecraft:dark_forest", "Exact Exact"}, {"#minecraft:is_overworld", "Tagged Tagged"},
                {"forest", "Category Category"}, {"minecraft:forest", "Alias Alias"}, {"generic", "Generic Generic"}}) {
            assertEquals(step[1], nameFrom(lists));
            lists.remove(step[0]);
        }
        lists.clear();
        // With no list left at all, the word Unknown is used.
        assertEquals("Unknown Unknown", nameFrom(lists));
    }

    @Test
    void anEmptyAdjectiveListFallsBackToTheOther() {
        // Eight seeds, so the result must hold whichever adjective map a seed would pick.
        for (long seed = 0; seed < 8; seed++) {
            NameConfig.data = new NameConfig.NameData();
            NameConfig.data.nouns = Map.of("generic", List.of("Lands"));
            NameConfig.data.adjectives = Map.of("generic", List.of("Old"));
            NameConfig.data.resource_adjectives = Map.of("generic", List.of());
            assertEquals("Old Lands", RegionNameGenerator.generateName(DARK_FOREST, seed));
            NameConfig.data.resource_adjectives = NameConfig.data.adjectives;
            // Now the plain adjective map has no key at all, not an empty list, and the fallback
            // still finds Old.
            NameConfig.data.adjectives = Map.of();
            assertEquals("Old Lands", RegionNameGenerator.generateName(DARK_FOREST, seed));
        }
    }

    @Test
    void theCategoryComesFromTheFirstMatchingTag() {
        assertEquals("forest", RegionNameGenerator.getCategory(DARK_FOREST));
        // The biome's tags are held in a HashSet, so the list order means nothing; river wins over
        // forest because the generator checks river first.
        assertEquals("river", RegionNameGenerator.getCategory(ExampleHost.biome("a:b", List.of("minecraft:is_forest", "minecraft:is_river"))));
        // forge:is_swamp wins over the ocean tag, so swamp is checked before ocean.
        assertEquals("swamp", RegionNameGenerator.getCategory(ExampleHost.biome("a:b", List.of("minecraft:is_ocean", "forge:is_swamp"))));
        assertEquals("generic", RegionNameGenerator.getCategory(ExampleHost.biome("a:b", List.of())));
    }

    @Test
    void theSameSeedGivesTheSameName() {
        // Restores data from the file so that the default word lists are used.
        NameConfig.load();
        List<String> names = IntStream.range(0, 20).mapToObj(seed -> RegionNameGenerator.generateName(DARK_FOREST, seed)).toList();
        assertEquals(names, IntStream.range(0, 20).mapToObj(seed -> RegionNameGenerator.generateName(DARK_FOREST, seed)).toList());
        // At least two different names across 20 seeds, so the seed does change the result.
        assertTrue(names.stream().distinct().count() > 1);
    }
}
