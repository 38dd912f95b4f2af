// Stand-in for Minecraft 1.20.1, not its code: a biome; nothing of it is called.
package net.minecraft.world.level.biome;

public final class Biome {
}
