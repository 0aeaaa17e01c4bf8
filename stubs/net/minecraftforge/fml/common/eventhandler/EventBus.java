// Stand-in for Forge's net.minecraftforge.fml.common.eventhandler.EventBus: calls each
// @SubscribeEvent method whose parameter takes the posted event, static ones for a registered
// class, and stops once a cancelable event is cancelled.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private final List<Object[]> listeners = new CopyOnWriteArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        // Listeners run in registration order here, unlike Forge, which sorts them by
        // EventPriority.
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass
                    && method.getParameterCount() == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                listeners.add(new Object[]{isClass ? null : target, method});
            }
        }
    }

    public void unregister(Object target) {
        listeners.removeIf(listener -> listener[0] == target);
    }

    /** Returns whether the event was cancelled. */
    public boolean post(Event event) {
        for (Object[] listener : listeners) {
            Method method = (Method) listener[1];
            // Skips every later listener, unlike Forge, which still calls those subscribed with
            // receiveCanceled set.
            if (event.isCanceled()) break;
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.invoke(listener[0], event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
            }
        }
        return event.isCanceled();
    }
}
