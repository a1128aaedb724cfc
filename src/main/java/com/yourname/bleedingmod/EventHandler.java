/*
 * Forge-bus handlers that give players bleeding when hurt, draw blood particles around any living
 * entity that has it, and start an update check on login. Hurt handling scales
 * Config.bleedingChance down by armorValue. The tick handler runs only where the level's f_46443_
 * flag is set and uses isMoving to add drops at the feet.
 */
package com.yourname.bleedingmod;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = BleedingMod.MODID)
public class EventHandler {

        // Chance de sangramento ao sofrer dano, reduzida pela armadura
        @SubscribeEvent
        public static void onLivingHurt(LivingHurtEvent event) {
                LivingEntity entity = event.getEntity();

                if (!(entity instanceof Player player))
                        return;

                // Damage of type DamageTypes.f_268515_ never starts bleeding.
                if (event.getSource().m_276093_(DamageTypes.f_268515_))
                        return;

                double baseChance = Config.bleedingChance;
                int armorValue = player.m_21230_();
                // Each point cuts 4% of the base chance: with a base of 0.5 and armorValue 10, 0.5
                // * (1 - 0.4) = 0.3. At 25 or more the product is zero or negative, hence the
                // clamp.
                double reduction = armorValue * 0.04;
                double finalChance = baseChance * (1.0 - reduction);

                if (finalChance < 0.0)
                        finalChance = 0.0;

                if (Math.random() < finalChance) {
                        // Each successful roll adds a new instance at amplifier 0, so bleeding
                        // from hits never starts above the first level.
                        player.m_7292_(new MobEffectInstance(
                                        Registration.BLEEDING.get(),
                                        600, // 30 segundos
                                        0,
                                        false,
                                        false,
                                        true));
                }
        }

        // Partículas e efeitos de tick
        @SubscribeEvent
        public static void onEntityTick(LivingEvent.LivingTickEvent event) {
                LivingEntity entity = event.getEntity();

                // Runs for every living entity, not only players, but only where f_46443_ is true,
                // the opposite branch from the one BandageItem does its work in.
                if (entity.m_21023_(Registration.BLEEDING.get())
                                && entity.m_9236_().f_46443_) {

                        if (entity.m_9236_().f_46441_.m_188501_() < 0.2f) {
                                // Horizontal offsets fall within half of m_20205_ either side and
                                // the height anywhere up to m_20206_, with a downward speed of
                                // 0.05.
                                double x = entity.m_20185_() + (Math.random() - 0.5) * entity.m_20205_();
                                double y = entity.m_20186_() + Math.random() * entity.m_20206_();
                                double z = entity.m_20189_() + (Math.random() - 0.5) * entity.m_20205_();

                                entity.m_9236_().m_7106_(
                                                new BlockParticleOption(
                                                                ParticleTypes.f_123794_,
                                                                Blocks.f_50504_.m_49966_()),
                                                x, y, z,
                                                0, -0.05, 0);
                        }

                        // Drops at the feet need both m_20096_() and movement, then pass a 15%
                        // roll, landing within 0.1 of the center and 0.05 above its y.
                        if (entity.m_20096_() && isMoving(entity)) {
                                if (entity.m_9236_().f_46441_.m_188501_() < 0.15f) {
                                        entity.m_9236_().m_7106_(
                                                        new DustParticleOptions(
                                                                        new Vector3f(0.6f, 0.0f, 0.0f), 1.5f),
                                                        entity.m_20185_() + (Math.random() - 0.5) * 0.2,
                                                        entity.m_20186_() + 0.05,
                                                        entity.m_20189_() + (Math.random() - 0.5) * 0.2,
                                                        0, 0, 0);
                                }
                        }
                }
        }

        // Verifica movimentação
        private static boolean isMoving(LivingEntity entity) {
                // Only x and z are compared against f_19854_ and f_19856_, so vertical motion
                // alone never counts. A shift of 0.02 on either axis returns true; 0.01 exactly
                // does not.
                return Math.abs(entity.m_20185_() - entity.f_19854_) > 0.01 ||
                                Math.abs(entity.m_20189_() - entity.f_19856_) > 0.01;
        }

        // Chama o UpdateChecker ao logar no servidor
        @SubscribeEvent
        public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
                // Runs for every login, separately from the join-level listener in BleedingMod.
                UpdateChecker.checkForUpdates(event.getEntity());
        }
}
