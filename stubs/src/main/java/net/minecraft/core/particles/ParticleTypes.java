// Stand-in for the particle types.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String f_123794_ = "f_123794_";
}
