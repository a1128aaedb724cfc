/*
 * Mod entry point whose constructor wires everything at load. It registers the common config and
 * hooks the effect, item and tab registers from Registration to the mod event bus. It also puts
 * EventHandler and ModEvents on the Forge bus and adds a listener that runs the update check for
 * players joining a level whose m_5776_() is true.
 */
package com.yourname.bleedingmod;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(BleedingMod.MODID)
public class BleedingMod {

    public static final String MODID = "bleedingmod";

    public BleedingMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Registra configuração
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        // Registra seus objetos (Effects, Items, CreativeTabs)
        Registration.EFFECTS.register(bus);
        Registration.ITEMS.register(bus);
        Registration.CREATIVE_TABS.register(bus);

        // Registra seus eventos do próprio mod
        MinecraftForge.EVENT_BUS.register(EventHandler.class);
        MinecraftForge.EVENT_BUS.register(ModEvents.class);

        // Listener para avisar jogadores sobre atualização ao entrar no mundo
        MinecraftForge.EVENT_BUS
                .addListener((EntityJoinLevelEvent event) -> {
                    // Non-player entities and levels where m_5776_() is false are ignored, so only
                    // players trigger the check here.
                    if (event.getLevel().m_5776_() && event.getEntity() instanceof Player player) {
                        UpdateChecker.checkForUpdates(player);
                    }
                });
    }
}
