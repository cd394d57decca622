// Stand-in for Minecraft/Forge, written for this project.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new CopyOnWriteArrayList<>();

    // An object gives its instance @SubscribeEvent methods, a Class its static ones.
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass && m.getParameterCount() == 1)
                listeners.add(Map.entry(m.getParameterTypes()[0], e -> invoke(m, isClass ? null : target, e)));
    }

    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(Map.entry(type, e -> listener.accept(type.cast(e))));
    }

    // Listeners of the event's class and its superclasses, until one cancels it.
    public boolean post(Event event) {
        // Runs listeners in registration order with no priorities, and any event can be canceled;
        // Forge orders by priority and rejects canceling a non-cancelable event.
        for (Map.Entry<Class<?>, Consumer<Event>> l : listeners)
            if (!event.isCanceled() && l.getKey().isInstance(event)) l.getValue().accept(event);
        return event.isCanceled();
    }

    private static void invoke(Method m, Object target, Event event) {
        try {
            m.invoke(target, event);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            if (e.getCause() instanceof Error r) throw r;
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
