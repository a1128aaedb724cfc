package com.yourname.bleedingmod;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BleedingEffect extends MobEffect {
    public BleedingEffect() {
        super(MobEffectCategory.HARMFUL, 0x8A0303);
        this.m_19472_(Attributes.f_22277_, "7107DE5E-7CE8-4030-940E-514C1F160890", 16.0, AttributeModifier.Operation.ADDITION);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Dano cresce com o nível do efeito
        entity.m_6469_(entity.m_269291_().m_269425_(), 1.0F + amplifier);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Intervalo variável: quanto maior o nível, menor o tempo entre danos
        int interval = 40 >> amplifier; // 40 ticks = 2 segundos
        // 40 >> amplifier gives 40, 20, 10, 5, 2, 1 for amplifiers 0 to 5; from 6 up the shift
        // yields 0 and every duration returns true.
        return interval > 0 ? duration % interval == 0 : true;
    }
}
