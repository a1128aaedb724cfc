// Stand-in for RenderSystem: keeps its state.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static boolean depthTest = true, depthMask = true, blend;

    public static void disableDepthTest() { depthTest = false; }
    public static void enableDepthTest() { depthTest = true; }
    public static void depthMask(boolean mask) { depthMask = mask; }
    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    /**
     * Empty here; RenderSystem's sets the usual alpha blend function.
     */
    public static void defaultBlendFunc() {}
}
