// Stand-in for Minecraft's MenuType, written for this mod: a kind of menu, registered by name, that makes its menus on the client from the
// container id and (with Forge's factory) the extra data the server sent when it opened one.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
	private final MenuSupplier<T> constructor;

	public MenuType(MenuSupplier<T> constructor) {
		this.constructor = constructor;
	}

	/** A menu of this type without extra data. */
	public T create(int containerId, Inventory inventory) {
		return constructor.create(containerId, inventory);
	}

	/** A menu of this type from the extra data sent with it: Forge's factory reads it, a plain supplier ignores it. */
	@Override
	public T create(int containerId, Inventory inventory, @Nullable FriendlyByteBuf extraData) {
		if (constructor instanceof IContainerFactory<T> factory)
			return factory.create(containerId, inventory, extraData);
		return constructor.create(containerId, inventory);
	}

	public interface MenuSupplier<T extends AbstractContainerMenu> {
		T create(int containerId, Inventory inventory);
	}
}
