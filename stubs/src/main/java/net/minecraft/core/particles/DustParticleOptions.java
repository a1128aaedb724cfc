// Stand-in for a dust particle.
package net.minecraft.core.particles;

public record DustParticleOptions(org.joml.Vector3f colour, float scale) {}
