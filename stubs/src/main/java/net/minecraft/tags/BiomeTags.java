// Stand-in for Minecraft 1.20.1, not its code: the biome tags the mod reads.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

/**
 * Holds only four of the game's many biome tags.
 */
public class BiomeTags {
    public static final TagKey<Biome> f_207603_ = create("is_ocean");
    public static final TagKey<Biome> f_207605_ = create("is_river");
    public static final TagKey<Biome> f_207606_ = create("is_mountain");
    public static final TagKey<Biome> f_207611_ = create("is_forest");

    private static TagKey<Biome> create(String name) {
        return TagKey.m_203882_(Registries.f_256952_, ResourceLocation.m_135820_(name));
    }
}
