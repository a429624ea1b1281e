// Stand-in for Minecraft's CreativeModeTab, written for this mod: a tab of the creative inventory: its title, icon and the items it lists,
// which its generator and Forge's BuildCreativeModeTabContentsEvent put in when its contents are built.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Component displayName;
	private final Supplier<ItemStack> iconGenerator;
	private final CreativeModeTab.DisplayItemsGenerator displayItemsGenerator;
	private final boolean hasSearchBar;
	private final List<ItemStack> displayItems = new ArrayList<>();
	private ItemStack iconItemStack;

	CreativeModeTab(CreativeModeTab.Builder builder) {
		this.displayName = builder.displayName;
		this.iconGenerator = builder.iconGenerator;
		this.displayItemsGenerator = builder.displayItemsGenerator;
		this.hasSearchBar = builder.hasSearchBar;
	}

	/** Forge's builder of a tab. */
	public static CreativeModeTab.Builder builder() {
		return new CreativeModeTab.Builder();
	}

	public Component m_40786_() {
		return displayName;
	}

	/** The icon's stack, made on first use. */
	public ItemStack m_40787_() {
		if (iconItemStack == null)
			iconItemStack = iconGenerator.get();
		return iconItemStack;
	}

	public boolean hasSearchBar() {
		return hasSearchBar;
	}

	/** The stacks the tab lists, as last built, in order. */
	public Collection<ItemStack> m_260957_() {
		return Collections.unmodifiableList(displayItems);
	}

	/** Whether the tab lists a stack of the same item and tag. */
	public boolean m_260873_(ItemStack stack) {
		for (ItemStack listed : displayItems)
			if (ItemStack.m_150942_(listed, stack))
				return true;
		return false;
	}

	/**
	 * Builds the tab's list: its generator's stacks, then what listeners of Forge's BuildCreativeModeTabContentsEvent add (posted on the mod
	 * bus of the mod being loaded, with the tab's key). A stack of an item and tag that the tab already lists is refused, as in the game.
	 */
	public void m_269498_(CreativeModeTab.ItemDisplayParameters parameters, ResourceKey<CreativeModeTab> key) {
		displayItems.clear();
		// The visibility is dropped here. Unlike Minecraft, a SEARCH_TAB_ONLY stack goes into the
		// tab's own list, and no separate search list is kept.
		CreativeModeTab.Output output = (stack, visibility) -> accept(stack);
		displayItemsGenerator.m_257865_(parameters, output);
		// Only the mod bus of the mod being loaded gets the event, and none when no mod is
		// loading. Forge posts the event to every mod's bus.
		FMLJavaModLoadingContext context = FMLJavaModLoadingContext.get();
		if (context != null)
			context.getModEventBus().post(new BuildCreativeModeTabContentsEvent(this, key, parameters, output));
	}

	private void accept(ItemStack stack) {
		if (stack.m_41613_() != 1)
			throw new IllegalArgumentException("The stack count must be 1");
		if (m_260873_(stack))
			throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab: " + displayName.getString());
		displayItems.add(stack);
	}

	@Override
	public String toString() {
		return displayName.getString();
	}

	public static class Builder {
		private Component displayName = Component.m_237113_("");
		private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
		private CreativeModeTab.DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
		};
		private boolean hasSearchBar;

		public CreativeModeTab.Builder m_257941_(Component displayName) {
			this.displayName = displayName;
			return this;
		}

		public CreativeModeTab.Builder m_257737_(Supplier<ItemStack> icon) {
			this.iconGenerator = icon;
			return this;
		}

		public CreativeModeTab.Builder m_257501_(CreativeModeTab.DisplayItemsGenerator generator) {
			this.displayItemsGenerator = generator;
			return this;
		}

		public CreativeModeTab.Builder withSearchBar() {
			this.hasSearchBar = true;
			return this;
		}

		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(this);
		}
	}

	/** Puts the tab's stacks into its output. */
	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void m_257865_(CreativeModeTab.ItemDisplayParameters parameters, CreativeModeTab.Output output);
	}

	/** What the tab's contents are built for: whether the player may see operator items. */
	public record ItemDisplayParameters(boolean hasPermissions) {
	}

	/** Where a stack is shown: the tab, the search tab, or both. */
	public enum TabVisibility {
		PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY
	}

	/** Takes the stacks a tab lists. */
	@FunctionalInterface
	public interface Output {
		void m_246267_(ItemStack stack, CreativeModeTab.TabVisibility visibility);

		/** Lists a stack of one of the item. */
		default void m_246326_(ItemLike item) {
			m_246267_(new ItemStack(item), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
		}

		default void m_246342_(ItemStack stack) {
			m_246267_(stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
		}
	}
}
