// Stand-in for Minecraft's CreativeModeTabs, written for this mod: the keys of the game's own creative tabs (the one the mod adds to), and
// the building of every tab's contents, the game's and the registered ones.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraftforge.registries.ForgeRegistries;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	/** The natural blocks tab. */
	public static final ResourceKey<CreativeModeTab> f_256776_ = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("natural_blocks"));
	/** The game's own tabs: their items are the game's, which the stand-in does not hold, so they list only what mods add. */
	private static final Map<ResourceKey<CreativeModeTab>, CreativeModeTab> GAME_TABS = new LinkedHashMap<>();

	static {
		GAME_TABS.put(f_256776_, CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.natural")).m_257652_());
	}

	/** Every tab with its key: the game's, then the registered ones in registration order. */
	public static Map<ResourceKey<CreativeModeTab>, CreativeModeTab> allTabs() {
		Map<ResourceKey<CreativeModeTab>, CreativeModeTab> tabs = new LinkedHashMap<>(GAME_TABS);
		for (ResourceLocation id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys())
			tabs.put(ResourceKey.m_135785_(Registries.f_279569_, id), ForgeRegistries.CREATIVE_MODE_TABS.getValue(id));
		return tabs;
	}

	/** Builds every tab's contents (the host does this once the registries are filled, as the game does on opening the inventory). */
	public static void buildAllTabContents(boolean hasPermissions) {
		CreativeModeTab.ItemDisplayParameters parameters = new CreativeModeTab.ItemDisplayParameters(hasPermissions);
		allTabs().forEach((key, tab) -> tab.m_269498_(parameters, key));
	}

	/**
	 * A stack of a registered item as the creative inventory hands it out: a copy of the first tab stack of that item (with the tab's tag),
	 * or a plain stack when no tab lists it; count items in it. Null when no item has that id.
	 */
	@Nullable
	public static ItemStack stackFromTabs(ResourceLocation id, int count) {
		if (!ForgeRegistries.ITEMS.containsKey(id))
			return null;
		Item item = ForgeRegistries.ITEMS.getValue(id);
		for (CreativeModeTab tab : allTabs().values())
			for (ItemStack listed : tab.m_260957_())
				if (listed.m_41720_() == item) {
					ItemStack stack = listed.m_41777_();
					stack.m_41764_(count);
					return stack;
				}
		return new ItemStack(item, count);
	}

	/** The tabs that list the item, by key. */
	public static List<ResourceKey<CreativeModeTab>> tabsListing(Item item) {
		List<ResourceKey<CreativeModeTab>> keys = new ArrayList<>();
		allTabs().forEach((key, tab) -> {
			for (ItemStack listed : tab.m_260957_())
				if (listed.m_41720_() == item) {
					keys.add(key);
					return;
				}
		});
		return keys;
	}
}
