// Stand-in for Forge's IEventBus, written for this mod.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** Registers the static @SubscribeEvent methods of a class, or the instance methods of an object. */
	void register(Object target);

	<T extends Event> void addListener(Class<T> type, Consumer<T> listener);

	/** Calls every listener whose parameter type the event is; true if the event was canceled. */
	boolean post(Event event);
}
