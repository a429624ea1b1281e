// Stand-in for Forge's RegisterCapabilitiesEvent, written for this mod: posted on the mod bus while the mod loads.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	private final List<Class<?>> registered = new ArrayList<>();

	public <T> void register(Class<T> type) {
		registered.add(type);
	}

	public List<Class<?>> registered() {
		return registered;
	}
}
