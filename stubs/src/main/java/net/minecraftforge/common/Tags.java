// Stand-in for Forge 47, not its code: the Forge biome tags the mod reads.
package net.minecraftforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public class Tags {
    public static class Biomes {
        public static final TagKey<Biome> IS_DESERT = TagKey.m_203882_(Registries.f_256952_, ResourceLocation.m_135820_("forge:is_desert"));
        public static final TagKey<Biome> IS_SWAMP = TagKey.m_203882_(Registries.f_256952_, ResourceLocation.m_135820_("forge:is_swamp"));
    }
}
