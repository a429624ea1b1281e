// Stand-in for Forge's event bus implementation, written for this mod: calls listeners by priority (highest first), and those of one priority
// in the order they were registered.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, EventPriority priority, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass)
				continue;
			if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				throw new IllegalArgumentException(method + " must take one Event");
			Object owner = isClass ? null : target;
			add(new Listener(method.getParameterTypes()[0], method.getAnnotation(SubscribeEvent.class).priority(), event -> {
				try {
					method.invoke(owner, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}));
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
		add(new Listener(type, EventPriority.NORMAL, event -> listener.accept((T) event)));
	}

	/** Adds a listener after those of its priority and higher. */
	private void add(Listener listener) {
		int index = listeners.size();
		while (index > 0 && listeners.get(index - 1).priority.compareTo(listener.priority) > 0)
			index--;
		listeners.add(index, listener);
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : listeners)
			if (listener.type.isInstance(event))
				listener.call.accept(event);
		return event.isCanceled();
	}

	/** How many listeners the bus holds. */
	public int listenerCount() {
		return listeners.size();
	}

	/** Drops every listener: a new game in the same process starts from an empty bus. */
	public void clear() {
		listeners.clear();
	}
}
