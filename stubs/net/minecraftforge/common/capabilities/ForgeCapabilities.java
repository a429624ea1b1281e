// Stand-in for Forge's ForgeCapabilities, written for this mod: the capabilities Forge itself defines.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.items.IItemHandler;

public class ForgeCapabilities {
	/** The item slots of a game object (a player's: main, armor, offhand). */
	public static final Capability<IItemHandler> ITEM_HANDLER = CapabilityManager.get(new CapabilityToken<IItemHandler>() {
	});
}
