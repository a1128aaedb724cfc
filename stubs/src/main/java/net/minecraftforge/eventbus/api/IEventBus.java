// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {
    final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();
    final Set<Object> targets = new HashSet<>();

    public void register(Object target) {
        if (!targets.add(target)) return;
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass)
                listeners.add(Map.entry(m.getParameterTypes()[0], e -> {
                    try {
                        m.invoke(isClass ? null : target, e);
                    } catch (ReflectiveOperationException x) {
                        throw new RuntimeException(x.getCause());
                    }
                }));
    }

    public <T> void addListener(Consumer<T> listener) {
        listeners.add(Map.entry(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Object>) listener));
    }

    /**
     * Runs matching listeners in registration order and returns nothing, unlike Forge, where post
     * reports cancellation and listeners have priorities.
     */
    public void post(Object event) {
        for (Map.Entry<Class<?>, Consumer<Object>> l : listeners) if (l.getKey().isInstance(event)) l.getValue().accept(event);
    }
}
