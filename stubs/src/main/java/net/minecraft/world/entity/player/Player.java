// Stand-in for a player: abilities and chat.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final Abilities abilities = new Abilities();
    public final List<Component> chat = new CopyOnWriteArrayList<>();

    public Player(Level level) { super(level); }

    public Abilities m_150110_() { return abilities; }

    public void m_213846_(Component message) {
        chat.add(message);
        String s = "chat: " + message.text();
        for (Component c : message.siblings) if (c.style.click() != null) s += " <" + c.style.click().value() + ">";
        System.out.println(s);
    }

    /**
     * Nested here; the game has a separate Abilities class.
     */
    public static class Abilities {
        public boolean f_35937_;
    }
}
