// Stand-in for Minecraft 1.20.1, not its code: the blending switch; the stand-in's GuiGraphics
// only writes down what is drawn, so there is nothing to blend.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void enableBlend() {
    }

    public static void disableBlend() {
    }
}
