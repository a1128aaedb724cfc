// Stand-in for Forge's LivingHurtEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageTypes.DamageSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * The amount is read-only here, unlike Forge, which also offers setAmount.
 */
public record LivingHurtEvent(LivingEntity getEntity, DamageSource getSource, float amount) {}
