// Stand-in for a living entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public class LivingEntity {
    public final Level level;
    public float health = 20;
    public int armor, useTicks;
    public double x, y, z, f_19854_, f_19856_;
    public ItemStack hand;
    public Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    public LivingEntity(Level level) { this.level = level; }

    public float m_21223_() { return health; }
    public float m_21233_() { return 20; }
    public int m_21230_() { return armor; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public boolean m_20096_() { return true; }
    public float m_20205_() { return 0.6f; }
    public float m_20206_() { return 1.8f; }
    public Level m_9236_() { return level; }
    public ItemStack m_21120_(InteractionHand h) { return hand; }
    public DamageSources m_269291_() { return new DamageSources(); }

    public void m_6469_(DamageSource source, float amount) {
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this, source, amount));
        // Health drops by the full amount even if a handler cancels the LivingHurtEvent or changes
        // its amount, which Forge would honour.
        health = Math.max(0, health - amount);
    }

    public void m_7292_(MobEffectInstance i) { effects.put(i.effect, i); }
    public void m_21195_(MobEffect e) { effects.remove(e); }
    public boolean m_21023_(MobEffect e) { return effects.containsKey(e); }
    public void m_5634_(float amount) { health = Math.min(m_21233_(), health + amount); }
    public void m_6672_(InteractionHand h) { useTicks = hand.item.m_8105_(hand); }

    public double attribute(String name) {
        // Sums only the effect modifiers, with no base value as the game's attributes have.
        return effects.keySet().stream().mapToDouble(e -> e.modifiers.getOrDefault(name, 0.0)).sum();
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
        if (level.f_46443_) return;
        for (MobEffectInstance i : List.copyOf(effects.values())) {
            if (i.effect.m_6584_(i.duration, i.amplifier)) i.effect.m_6742_(this, i.amplifier);
            if (--i.duration <= 0) effects.remove(i.effect, i);
        }
        if (useTicks > 0 && --useTicks == 0 && (hand = hand.item.m_5922_(hand, level, this)).count < 1) hand = null;
    }
}
