/*
 * Bandage item in two variants that differ only in isClean. m_7203_ lets use begin only when the
 * player has BLEEDING or m_21223_() is below m_21233_(). m_5922_ then runs two parts. Where the
 * level's f_46443_ flag is false, it removes BLEEDING, passes 4.0 to m_5634_, plays a sound and,
 * for a dirty bandage, may add an extra effect. On both sides it takes one from the stack.
 */
package com.yourname.bleedingmod;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class BandageItem extends Item {
    /**
     * Set once by Registration: false for the dirty bandage, which alone can roll the extra
     * effect.
     */
    private final boolean isClean;

    public BandageItem(Properties props, boolean isClean) {
        super(props);
        this.isClean = isClean;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 40;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // If neither test holds, m_6672_ is never called and the other result holder is returned.
        if (player.m_21023_(Registration.BLEEDING.get()) || player.m_21223_() < player.m_21233_()) {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(player.m_21120_(hand));
        }
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {

        if (!level.f_46443_) {

            // Remove o sangramento
            entity.m_21195_(Registration.BLEEDING.get());

            // Cura imediata
            entity.m_5634_(4.0F);

            level.m_6263_(
                    null,
                    entity.m_20185_(),
                    entity.m_20186_(),
                    entity.m_20189_(),
                    SoundEvents.f_12639_,
                    SoundSource.PLAYERS,
                    1.0F,
                    1.0F);

            // Chance de infecção (20%) com bandagem suja
            if (!isClean && level.f_46441_.m_188501_() < 0.2f) {
                // 200 and 0 are the duration and amplifier of the added effect.
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0));
            }
        }

        // This sits outside the f_46443_ check, so the stack is cut on both sides; a player whose
        // m_150110_().f_35937_ is true keeps it.
        if (entity instanceof Player player && !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }

        return stack;
    }

}
