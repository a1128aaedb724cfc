// Stand-in for an effect and its attribute modifiers.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
    public final Map<String, Double> modifiers = new HashMap<>();

    public MobEffect(MobEffectCategory category, int colour) {}

    public MobEffect m_19472_(String attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        // Keeps only the attribute and amount; the game's modifiers also keep the uuid and
        // operation.
        modifiers.put(attribute, amount);
        return this;
    }

    public void m_6742_(LivingEntity entity, int amplifier) {}
    public boolean m_6584_(int duration, int amplifier) { return false; }
}
