// Stand-in for the HUD overlays, in drawing order.
package net.minecraftforge.client.gui.overlay;

public enum VanillaGuiOverlay {
    VIGNETTE, HOTBAR;

    public String id() { return name(); }
}
