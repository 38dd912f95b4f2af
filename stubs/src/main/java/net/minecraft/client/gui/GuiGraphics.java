// Stand-in for Minecraft 1.20.1, not its code: "draws" each string by writing down its text, its place
// on the screen under the pose's scale, and its ARGB colour, so that what is drawn can be read back.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    public final List<String> drawn = new ArrayList<>();

    public PoseStack m_280168_() {
        return pose;
    }

    public int m_280056_(Font font, String text, int x, int y, int argb, boolean shadow) {
        float[] scale = pose.scale();
        drawn.add(String.format("\"%s\" x=%d y=%d color=%08X", text, (int) (x * scale[0]), (int) (y * scale[1]), argb));
        return x + font.m_92895_(text);
    }
}
