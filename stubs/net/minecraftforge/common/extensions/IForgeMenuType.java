// Stand-in for Forge's IForgeMenuType, written for this mod: what Forge adds to MenuType: a type whose client-side factory also reads the
// extra data the server sends when the menu opens.
package net.minecraftforge.common.extensions;

import net.minecraftforge.network.IContainerFactory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public interface IForgeMenuType<T> {
	static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
		return new MenuType<>(factory);
	}

	T create(int windowId, Inventory playerInv, FriendlyByteBuf extraData);
}
