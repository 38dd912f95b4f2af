// Stand-in for Minecraft 1.20.1, not its code: the text colours the mod uses.
package net.minecraft;

public enum ChatFormatting {
    GOLD, YELLOW, WHITE, GREEN
}
