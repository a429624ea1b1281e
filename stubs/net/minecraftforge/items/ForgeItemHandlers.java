// Stand-in for Forge's own item handler capability on players, written for this mod: attaches to each player an ITEM_HANDLER provider over that player's inventory.
package net.minecraftforge.items;

import javax.annotation.Nullable;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.items.wrapper.PlayerInvWrapper;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class ForgeItemHandlers {
	public static final ResourceLocation KEY = new ResourceLocation("forge", "player_inventory");

	/** Listens on the Forge bus for players being made; call once the bus is fresh for a game. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void register() {
		MinecraftForge.EVENT_BUS.addListener(AttachCapabilitiesEvent.class, (AttachCapabilitiesEvent event) -> {
			if (event.getObject() instanceof Player player)
				event.addCapability(KEY, new PlayerItemHandlerProvider(player));
		});
	}

	/** Answers ITEM_HANDLER with the player's inventory; the inventory is read on first use (the player is still being made when this is attached). */
	private static class PlayerItemHandlerProvider implements ICapabilityProvider {
		private final LazyOptional<IItemHandler> handler;

		PlayerItemHandlerProvider(Player player) {
			this.handler = LazyOptional.of(() -> new PlayerInvWrapper(player.m_150109_()));
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
			// Side is ignored; Forge gives main slots for vertical sides, equipment for
			// horizontal, all for null.
			return cap == ForgeCapabilities.ITEM_HANDLER ? handler.cast() : LazyOptional.empty();
		}
	}
}
