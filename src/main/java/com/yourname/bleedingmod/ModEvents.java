/*
 * Adds red dust particles around any living entity with BLEEDING, spawned through ServerLevel on
 * about one tick in ten.
 */
package com.yourname.bleedingmod;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = BleedingMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        Level level = entity.m_9236_();

        // Faz as partículas aparecerem somente no lado do servidor
        if (!level.m_5776_() && entity.m_21023_(Registration.BLEEDING.get()) && level.f_46441_.m_188501_() < 0.1f) {
            // The cast holds because the check above passes only when m_5776_() is false.
            ServerLevel serverLevel = (ServerLevel) level;

            // Color 0.6, 0, 0 gives a dark red at scale 1.2, a bit smaller than the 1.5 drops in
            // EventHandler.
            DustParticleOptions bloodParticle = new DustParticleOptions(
                    new Vector3f(0.6f, 0.0f, 0.0f), 1.2f);

            serverLevel.m_8767_(bloodParticle,
                    entity.m_20185_(),
                    entity.m_20186_() + 0.5,
                    entity.m_20189_(),
                    1, 0.1D, 0.1D, 0.1D, 0.05D);
        }
    }
}
