// Stand-in for the damage types, with the damage sources.
package net.minecraft.world.damagesource;

/**
 * Nests DamageSource and DamageSources, which are separate top-level classes in the game.
 */
public class DamageTypes {
    public static final String f_268515_ = "f_268515_";

    public record DamageSource(String type) {
        public boolean m_276093_(String other) { return type.equals(other); }
    }

    public static class DamageSources {
        public final DamageSource hit = new DamageSource("generic");

        public DamageSource m_269425_() { return new DamageSource(f_268515_); }
    }
}
