// Stand-in for an active effect.
package net.minecraft.world.effect;

public class MobEffectInstance {
    public final MobEffect effect;
    public final int amplifier;
    public int duration;

    /**
     * The trailing flags are ignored here.
     */
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean... ambientVisibleIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
