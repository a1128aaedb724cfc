// Stand-in for Forge's RenderGuiOverlayEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft.*;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;

public class RenderGuiOverlayEvent {
    /**
     * Carries no partial tick, unlike Forge's Post.
     */
    public record Post(VanillaGuiOverlay getOverlay, Window getWindow, GuiGraphics getGuiGraphics) {}
}
