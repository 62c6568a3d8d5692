// Stand-in for Forge's EventBus: real dispatch by event class and superclasses, in priority order.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Object owner, EventPriority priority, boolean receiveCanceled, Type genericFilter,
                            Consumer<Event> handler) {
    }

    private final Map<Class<?>, List<Listener>> listeners = new ConcurrentHashMap<>();
    private final Map<Class<?>, List<Listener>> dispatchCache = new ConcurrentHashMap<>();
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());

    public EventBus() {
    }

    @Override
    public synchronized void register(Object target) {
        if (!registered.add(target)) {
            return;
        }
        if (target instanceof Class<?> cls) {
            for (Method method : cls.getMethods()) {
                if (Modifier.isStatic(method.getModifiers()) && findSubscription(cls, method) != null) {
                    registerMethod(cls, null, method, findSubscription(cls, method));
                }
            }
        } else {
            Class<?> cls = target.getClass();
            for (Method method : cls.getMethods()) {
                if (!Modifier.isStatic(method.getModifiers()) && findSubscription(cls, method) != null) {
                    registerMethod(target, target, method, findSubscription(cls, method));
                }
            }
        }
    }

    private static SubscribeEvent findSubscription(Class<?> cls, Method method) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            SubscribeEvent found = annotationOn(c, method);
            if (found != null) {
                return found;
            }
            for (Class<?> itf : c.getInterfaces()) {
                found = annotationOn(itf, method);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SubscribeEvent annotationOn(Class<?> c, Method method) {
        try {
            return c.getDeclaredMethod(method.getName(), method.getParameterTypes()).getAnnotation(SubscribeEvent.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private void registerMethod(Object owner, Object instance, Method method, SubscribeEvent subscription) {
        Class<?>[] params = method.getParameterTypes();
        if (params.length != 1) {
            throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent annotation, but requires "
                    + params.length + " arguments. Event handler methods must require a single argument only.");
        }
        Class<?> eventType = params[0];
        if (!Event.class.isAssignableFrom(eventType)) {
            throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent annotation, but takes an argument that is not an Event subtype : " + eventType);
        }
        Type filter = null;
        if (GenericEvent.class.isAssignableFrom(eventType)) {
            Type generic = method.getGenericParameterTypes()[0];
            if (generic instanceof ParameterizedType parameterized) {
                Type arg = parameterized.getActualTypeArguments()[0];
                if (arg instanceof Class<?>) {
                    filter = arg;
                } else if (arg instanceof ParameterizedType parameterizedArg) {
                    filter = parameterizedArg.getRawType();
                }
            }
        }
        try {
            method.setAccessible(true);
        } catch (RuntimeException ignored) {
            // Public methods of public classes stay callable without it.
        }
        Consumer<Event> handler = event -> invoke(method, instance, event);
        addListenerInternal(eventType, new Listener(owner, subscription.priority(), subscription.receiveCanceled(), filter, handler));
    }

    private static void invoke(Method method, Object instance, Event event) {
        try {
            // A listener's exception goes straight back to the poster, and a checked one is
            // wrapped in RuntimeException. Forge's post first hands it to the bus's exception
            // handler and then rethrows it.
            method.invoke(instance, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException runtime) {
                throw runtime;
            }
            if (cause instanceof Error error) {
                throw error;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot call event handler " + method, e);
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, false, consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        addListener(priority, false, consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Consumer<T> consumer) {
        Class<T> eventType = resolveEventType(consumer);
        addListener(priority, receiveCancelled, eventType, consumer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        // Nothing here rejects a GenericEvent subtype. Forge's plain addListener throws
        // IllegalArgumentException for one and requires addGenericListener.
        Consumer<Event> handler = event -> consumer.accept((T) event);
        addListenerInternal(eventType, new Listener(consumer, priority, receiveCancelled, null, handler));
    }

    @Override
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
        addGenericListener(genericClassFilter, EventPriority.NORMAL, consumer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, EventPriority priority, Consumer<T> consumer) {
        Class<T> eventType = resolveEventType(consumer);
        Consumer<Event> handler = event -> consumer.accept((T) event);
        addListenerInternal(eventType, new Listener(consumer, priority, false, genericClassFilter, handler));
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> resolveEventType(Consumer<?> consumer) {
        Class<?> eventType = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (eventType == TypeResolver.Unknown.class || !Event.class.isAssignableFrom(eventType)) {
            throw new IllegalStateException("Failed to resolve consumer event type: " + consumer);
        }
        return (Class<T>) eventType;
    }

    private synchronized void addListenerInternal(Class<?> eventType, Listener listener) {
        listeners.computeIfAbsent(eventType, k -> new ArrayList<>()).add(listener);
        dispatchCache.clear();
    }

    @Override
    public synchronized void unregister(Object object) {
        registered.remove(object);
        for (List<Listener> list : listeners.values()) {
            list.removeIf(listener -> listener.owner() == object);
        }
        dispatchCache.clear();
    }

    private List<Listener> listenersFor(Class<?> eventType) {
        List<Listener> cached = dispatchCache.get(eventType);
        if (cached != null) {
            return cached;
        }
        synchronized (this) {
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = eventType; c != null && Event.class.isAssignableFrom(c); c = c.getSuperclass()) {
                chain.add(0, c);
            }
            List<Listener> ordered = new ArrayList<>();
            for (EventPriority priority : EventPriority.values()) {
                for (Class<?> c : chain) {
                    for (Listener listener : listeners.getOrDefault(c, List.of())) {
                        if (listener.priority() == priority) {
                            ordered.add(listener);
                        }
                    }
                }
            }
            List<Listener> result = List.copyOf(ordered);
            dispatchCache.put(eventType, result);
            return result;
        }
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : listenersFor(event.getClass())) {
            if (event.isCanceled() && !listener.receiveCanceled()) {
                continue;
            }
            if (listener.genericFilter() != null
                    && (!(event instanceof GenericEvent<?> generic) || generic.getGenericType() != listener.genericFilter())) {
                continue;
            }
            // The phase is set again before every listener, so it repeats within one priority.
            // Forge sets it once per priority.
            event.setPhase(listener.priority());
            listener.handler().accept(event);
        }
        return event.isCancelable() && event.isCanceled();
    }
}
