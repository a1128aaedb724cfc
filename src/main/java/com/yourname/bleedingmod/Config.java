/*
 * Defines bleedingChance, a value from 0 to 1 with default 0.5, on the spec SPEC, and on every
 * ModConfigEvent from the mod bus copies the loaded value into the static bleedingChance field so
 * code can read it as a plain double.
 */
package com.yourname.bleedingmod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = BleedingMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.DoubleValue BLEEDING_CHANCE = BUILDER
            .comment("Chance that a hit starts bleeding, before armour")
            .defineInRange("bleedingChance", 0.5, 0.0, 1.0);

    public static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Stays 0.0 until the first config event has fired.
     */
    public static double bleedingChance;

    @SubscribeEvent
    public static void onLoad(ModConfigEvent event) {
        bleedingChance = BLEEDING_CHANCE.get();
    }
}
