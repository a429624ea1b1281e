// Stand-in for Forge's RegisterKeyMappingsEvent, written for this mod: posted on the mod bus while the client loads, after common setup; each mapping registered is bound to its key, and only bound mappings get pressed.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent extends Event {
	/** A new registration: the mappings bound by an earlier loading in this process are unbound first. */
	public RegisterKeyMappingsEvent() {
		KeyMapping.unbindAll();
	}

	public void register(KeyMapping key) {
		KeyMapping.bind(key);
	}
}
