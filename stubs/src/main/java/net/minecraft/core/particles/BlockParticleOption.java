// Stand-in for a block particle.
package net.minecraft.core.particles;

public record BlockParticleOption(Object type, Object state) {}
