// Stand-in for a creative tab and its builder.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.function.*;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    public Component title;
    public Supplier<ItemStack> icon;
    BiConsumer<Object, Output> items;

    public static Builder builder() { return new Builder(); }

    public Output items() {
        Output output = new Output();
        // Passes null where the game passes display parameters.
        items.accept(null, output);
        return output;
    }

    /**
     * A list here; the game's Output is an interface.
     */
    public static class Output extends ArrayList<Item> {
        public void m_246326_(Item item) { add(item); }
    }

    public static class Builder {
        final CreativeModeTab tab = new CreativeModeTab();

        public Builder m_257941_(Component title) { tab.title = title; return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { tab.icon = icon; return this; }
        public Builder m_257501_(BiConsumer<Object, Output> items) { tab.items = items; return this; }
        public CreativeModeTab m_257652_() { return tab; }
    }
}
