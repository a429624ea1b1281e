// Stand-in for Forge's MinecraftForge, written for this mod: holds the game's (Forge) event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
