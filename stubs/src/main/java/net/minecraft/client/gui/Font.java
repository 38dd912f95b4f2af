// Stand-in for Minecraft 1.20.1, not its code: a font whose every character is 6 GUI pixels wide.
package net.minecraft.client.gui;

public class Font {
    public int m_92895_(String text) {
        return text.length() * 6;
    }
}
