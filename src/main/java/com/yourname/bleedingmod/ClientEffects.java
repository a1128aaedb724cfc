/*
 * Draws a pulsing blood texture over the whole screen while the local player has BLEEDING. It
 * hooks every GUI overlay's post-render event but draws only once per frame, right after the
 * vignette, and restores the render state it changes.
 */
package com.yourname.bleedingmod;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BleedingMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientEffects {

    private static final ResourceLocation BLOOD_OVERLAY = ResourceLocation.fromNamespaceAndPath(
            BleedingMod.MODID,
            "textures/misc/blood_overlay.png");

    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();

        if (mc.f_91074_ == null || !mc.f_91074_.m_21023_(Registration.BLEEDING.get()))
            return;

        // Desenha a sobreposição logo após a vinheta
        if (event.getOverlay().id().equals(VanillaGuiOverlay.VIGNETTE.id())) {
            // Obtém as dimensões da tela
            int width = event.getWindow().m_85445_();
            int height = event.getWindow().m_85446_();

            // Alpha swings between 0.20 and 0.50 around 0.35, and one full pulse spans about 42
            // units of m_46467_(). For example, at 10 the sine of 1.5 gives about 0.50.
            float alpha = (float) Math.sin(mc.f_91073_.m_46467_() * 0.15f) * 0.15f + 0.35f;

            // Depth is off so the quad sits over everything already drawn, and blending lets the
            // alpha fade it.
            RenderSystem.disableDepthTest();
            RenderSystem.depthMask(false);
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();

            event.getGuiGraphics().m_280246_(1f, 1f, 1f, alpha);
            event.getGuiGraphics().m_280163_(
                    BLOOD_OVERLAY,
                    0, 0,
                    0.0f, 0.0f,
                    width, height,
                    width, height);
            // Reset to opaque white so later overlays are not drawn with the fade.
            event.getGuiGraphics().m_280246_(1f, 1f, 1f, 1f);

            RenderSystem.disableBlend();
            RenderSystem.depthMask(true);
            RenderSystem.enableDepthTest();
        }
    }
}
