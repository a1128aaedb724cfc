package com.yourname.bleedingmod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the three DeferredRegisters and every entry the mod adds: two bandages, the bleeding
 * effect and a creative tab listing both bandages. Each entry is built lazily by its supplier once
 * its register is hooked to the mod bus. Because of that, get() on any of them is valid only after
 * registration has run.
 */
public class Registration {

    // ================= DeferredRegisters =================
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(
            ForgeRegistries.ITEMS,
            BleedingMod.MODID);

    /**
     * Effect register whose bleeding entry is the BLEEDING object read by the items, events and
     * overlay.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(
            ForgeRegistries.MOB_EFFECTS,
            BleedingMod.MODID);

    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(
            Registries.f_279569_,
            BleedingMod.MODID);

    // ================= Itens =================
    public static final RegistryObject<Item> DIRTY_BANDAGE = ITEMS.register(
            "dirty_bandage",
            () -> new BandageItem(
                    new Item.Properties().m_41487_(16), // até 16 por stack
                    false));

    /**
     * Same stack limit of 16 as the dirty bandage; only the isClean flag differs.
     */
    public static final RegistryObject<Item> CLEAN_BANDAGE = ITEMS.register(
            "clean_bandage",
            () -> new BandageItem(
                    new Item.Properties().m_41487_(16),
                    true));

    // ================= Efeitos =================
    public static final RegistryObject<MobEffect> BLEEDING = EFFECTS
            .register(
                    "bleeding",
                    BleedingEffect::new);

    // ================= CreativeModeTab =================
    public static final RegistryObject<CreativeModeTab> BLEEDING_TAB = CREATIVE_TABS.register(
            "bleeding_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.bleedingmod"))
                    .m_257737_(() -> new ItemStack(CLEAN_BANDAGE.get()))
                    .m_257501_((params, output) -> {
                        // Dirty comes before clean in the tab, while the tab icon uses the clean
                        // bandage.
                        output.m_246326_(DIRTY_BANDAGE.get());
                        output.m_246326_(CLEAN_BANDAGE.get());
                    })
                    .m_257652_());

    // ================= Registro Geral =================
    public static void register(IEventBus eventBus) {
        // Hooks all three registers to the given bus, which must be the mod event bus at
        // construction time.
        ITEMS.register(eventBus);
        EFFECTS.register(eventBus);
        CREATIVE_TABS.register(eventBus);
    }
}
