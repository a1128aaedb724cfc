// Stand-in for chat text.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.UnaryOperator;

/**
 * A class here, while the game's Component is an interface built through static factories.
 */
public class Component {
    public static final Map<String, String> LANG = new HashMap<>();
    public final List<Component> siblings = new ArrayList<>();
    public Style style = new Style(null);
    final String key;
    final Object[] args;

    Component(String key, Object[] args) { this.key = key; this.args = args; }

    public static Component m_237115_(String key) { return m_237110_(key); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, args); }
    public Component m_130946_(String text) { return m_7220_(new Component(text, null)); }
    public Component m_7220_(Component sibling) { siblings.add(sibling); return this; }
    public Component m_130938_(UnaryOperator<Style> change) { style = change.apply(style); return this; }

    public String text() {
        String s = args == null ? key : String.format(LANG.getOrDefault(key, key), args);
        for (Component c : siblings) s += c.text();
        return s;
    }

    public record Style(ClickEvent click) {
        public Style m_131142_(ClickEvent click) { return new Style(click); }
    }
}
