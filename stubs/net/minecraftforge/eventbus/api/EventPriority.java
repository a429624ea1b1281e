// Stand-in for Forge's EventPriority, written for this mod: the order in which a bus calls the listeners of one event, highest first.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
