/*
 * Builds a two- or three-word region name from config word lists, chosen by the biome and a seed
 * given by the caller. generateName finds the biome's id and a coarse category. It then asks
 * getList for the best-matching list in each NameConfig map: exact id first, then tags, category,
 * minecraft-prefixed category, and finally generic. Every word is drawn from one Random seeded by
 * the caller, so the order of the draws fixes the result.
 */
package com.evrofen.rnpoin.world;

import com.evrofen.rnpoin.RNPOIN;
import com.evrofen.rnpoin.config.NameConfig;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.Tags;

public class RegionNameGenerator {

    // Детерминированность за счет seed (Zone + Biome), который передает RegionManager.

    public static String generateName(Holder<Biome> biomeHolder, long seed) {
        // Loads the config lazily so the NameConfig.data reads below don't fail on first use.
        if (NameConfig.data == null) NameConfig.load();

        // Random создаем заново по seed при каждом вызове.
        Random r = new Random(seed);

        // specificId stays null for a holder with no registry key, which makes getList skip its
        // exact-id step.
        String specificId = biomeHolder.m_203543_()
                .map(key -> key.m_135782_().toString())
                .orElse(null);
        String category = getCategory(biomeHolder);

        List<String> resources = getList(biomeHolder, NameConfig.data.resource_adjectives, specificId, category);
        List<String> adjectives = getList(biomeHolder, NameConfig.data.adjectives, specificId, category);

        // The coin, the picks and the 15% prefix roll consume the Random in this fixed order, so
        // reordering these calls changes every name for a given seed.
        boolean useResources = r.nextBoolean();

        // Логика fallback
        if (useResources && (resources == null || resources.isEmpty())) {
            useResources = false;
        }
        // If the adjectives are empty but resources exist, resources are used even when the coin
        // said false; if both are empty, pick yields Unknown.
        if (!useResources && (adjectives == null || adjectives.isEmpty()) && resources != null && !resources.isEmpty()) {
            useResources = true;
        }

        String adj = useResources ? pick(r, resources) : pick(r, adjectives);
        String noun = pick(r, getList(biomeHolder, NameConfig.data.nouns, specificId, category));

        // Префикс
        if (r.nextFloat() < 0.15f && !NameConfig.data.generic_prefixes.isEmpty()) {
            // A nextFloat below 0.15f, for example 0.1, adds a leading word; this branch returns
            // before the Unknown check below.
            String prefix = pick(r, NameConfig.data.generic_prefixes);
            // Пример: "Sacred Undaunted Hills"
            return prefix + " " + adj + " " + noun;
        }

        if (adj.equals("Unknown") || noun.equals("Unknown")) {
            RNPOIN.LOGGER.info("Generated UNKNOWN name: adj='{}', noun='{}'. Context: ID={}, Category={}", adj, noun, specificId, category);
        }

        return adj + " " + noun;
    }

    /**
     * Returns the list for the most specific key present, or the generic list, which may be null
     * or empty; pick treats null and empty alike.
     */
    private static List<String> getList(Holder<Biome> biomeHolder, Map<String, List<String>> map, String specificId, String category) {

        // 1. Приоритет: Точный ID (minecraft:plains, modid:my_biome)
        if (specificId != null && map.containsKey(specificId)) {
            return map.get(specificId);
        }

        // 2. Приоритет: Теги (#minecraft:is_overworld, #modid:cold)
        for (Map.Entry<String, List<String>> e : map.entrySet()) {
            String k = e.getKey();
            // Tag keys are tried in the map's iteration order, so when a biome has two configured
            // tags, whichever entry comes first wins.
            if (k.startsWith("#")) {
                String raw = k.substring(1); // Убираем #
                ResourceLocation rl = ResourceLocation.m_135820_(raw);
                // An entry whose text after # gives null here is skipped, and the search goes on
                // with the next entry.
                if (rl != null) {
                    // Тег в реестре биомов
                    TagKey<Biome> tag = TagKey.m_203882_(Registries.f_256952_, rl);

                    if (biomeHolder.m_203656_(tag)) {
                        return e.getValue();
                    }
                }
            }
        }

        // 3. Приоритет: Категория (river, forest)
        if (map.containsKey(category)) {
            return map.get(category);
        }

        // 4. Приоритет: Алиас категории (minecraft:forest)
        String alias = "minecraft:" + category;
        // For example, category forest also matches a config key written minecraft:forest.
        if (map.containsKey(alias)) {
            return map.get(alias);
        }

        // 5. Fallback (Generic)
        List<String> generic = map.get("generic");
        // This only logs; the null or empty list is still returned, and pick turns it into
        // Unknown.
        if (generic == null || generic.isEmpty()) {
            RNPOIN.LOGGER.warn("RNPOIN: No entries for key={}, alias={}, category={}, and missing generic. Returning Unknown.",
                    specificId, alias, category);
        }
        return generic;
    }

    /**
     * Tags are tested in a fixed order, so a biome carrying several of them gets the first match.
     * A biome with none gets generic, which getList then finds as a plain key at its category
     * step.
     */
    public static String getCategory(Holder<Biome> biome) {
        // Используем ванильные и Forge теги
        if (biome.m_203656_(BiomeTags.f_207605_)) return "river";
        if (biome.m_203656_(BiomeTags.f_207611_)) return "forest";
        if (biome.m_203656_(BiomeTags.f_207606_)) return "mountain";
        if (biome.m_203656_(Tags.Biomes.IS_DESERT)) return "desert";
        if (biome.m_203656_(Tags.Biomes.IS_SWAMP)) return "swamp";
        if (biome.m_203656_(BiomeTags.f_207603_)) return "ocean";
        return "generic";
    }

    private static String pick(Random r, List<String> list) {
        // A null or empty list yields the literal Unknown, which generateName checks when logging;
        // otherwise nextInt(size) picks uniformly, so a size of 4 gives an index from 0 to 3.
        if (list == null || list.isEmpty()) return "Unknown";
        return list.get(r.nextInt(list.size()));
    }
}
