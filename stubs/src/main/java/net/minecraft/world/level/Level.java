// Stand-in for a level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final boolean f_46443_;
    public Random f_46441_ = new Random();
    public long time;
    public final List<Object> particles = new ArrayList<>(), sounds = new ArrayList<>();

    public Level(boolean client) { f_46443_ = client; }

    public boolean m_5776_() { return f_46443_; }
    public long m_46467_() { return time; }
    public void m_7106_(Object particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }

    public void m_6263_(Player except, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

    /**
     * A java.util.Random subclass here; the game's level uses RandomSource.
     */
    public static class Random extends java.util.Random {
        public float m_188501_() { return nextFloat(); }
    }
}
