// Stand-in for Forge 47, not its code: handed to overlays; nothing of it is called.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {
}
