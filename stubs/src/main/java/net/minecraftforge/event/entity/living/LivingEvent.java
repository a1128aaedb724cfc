// Stand-in for Forge's LivingEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingEvent {
    /**
     * Not a subclass of LivingEvent here, unlike Forge.
     */
    public record LivingTickEvent(LivingEntity getEntity) {}
}
