// Stand-in for the Minecraft client.
package net.minecraft.client;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    public Player f_91074_;
    public Level f_91073_;

    public static Minecraft m_91087_() { return INSTANCE; }

    public record Window(int m_85445_, int m_85446_) {}

    public record Draw(ResourceLocation texture, int width, int height, float[] colour) {}

    public static class GuiGraphics {
        public float[] colour = {1, 1, 1, 1};
        public final List<Draw> draws = new ArrayList<>();

        public void m_280246_(float r, float g, float b, float a) { colour = new float[] {r, g, b, a}; }

        public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
            // Only checks that the texture exists on the classpath and prints a line if not;
            // nothing is loaded or drawn.
            if (Minecraft.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null)
                System.out.println("missing texture " + texture);
            draws.add(new Draw(texture, w, h, colour));
        }
    }
}
