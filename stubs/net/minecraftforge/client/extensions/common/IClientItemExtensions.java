// Stand-in for Forge's IClientItemExtensions, written for this mod: how the client draws an item beyond its plain model: the model armor is
// drawn with when worn, and a custom renderer for the item itself. An item hands its extensions over in initializeClient; of(...) asks the
// item once and keeps what it was given.
package net.minecraftforge.client.extensions.common;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	/** The extensions of an item that gives none: armor drawn on the original model, no custom renderer. */
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	/** The extensions of the stack's item. */
	static IClientItemExtensions of(ItemStack stack) {
		return of(stack.m_41720_());
	}

	/** The extensions the item handed over in its initializeClient (the last, when it handed over several), or DEFAULT. */
	static IClientItemExtensions of(@Nullable Item item) {
		return item == null ? DEFAULT : ClientItemExtensionsCache.of(item);
	}

	/** The model a worn armor piece is drawn with, given the model it would be drawn with otherwise. */
	default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
		return original;
	}

	/** The renderer that draws the item itself, or null when it is drawn from its plain model. */
	@Nullable
	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		return null;
	}
}

/** The extensions each item handed over, asked for once per item. */
final class ClientItemExtensionsCache {
	private static final Map<Item, IClientItemExtensions> BY_ITEM = Collections.synchronizedMap(new WeakHashMap<>());

	private ClientItemExtensionsCache() {
	}

	static IClientItemExtensions of(Item item) {
		return BY_ITEM.computeIfAbsent(item, key -> {
			IClientItemExtensions[] given = {IClientItemExtensions.DEFAULT};
			// The item is asked on first lookup here, while Forge asks it once, as the item is
			// constructed on the client.
			key.initializeClient(extensions -> given[0] = extensions);
			return given[0];
		});
	}
}
