// Stand-in for the effect categories.
package net.minecraft.world.effect;

public enum MobEffectCategory { HARMFUL }
