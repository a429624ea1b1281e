// Stand-in for Forge's BuildCreativeModeTabContentsEvent, written for this mod: posted on the mod bus as each creative tab builds its
// contents; listeners add stacks to the tab (the event is the tab's output).
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
	private final CreativeModeTab tab;
	private final ResourceKey<CreativeModeTab> tabKey;
	private final CreativeModeTab.ItemDisplayParameters parameters;
	private final CreativeModeTab.Output output;

	public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey, CreativeModeTab.ItemDisplayParameters parameters, CreativeModeTab.Output output) {
		this.tab = tab;
		this.tabKey = tabKey;
		this.parameters = parameters;
		this.output = output;
	}

	public CreativeModeTab getTab() {
		return tab;
	}

	/** The tab's key: one object per key, so it compares with ==. */
	public ResourceKey<CreativeModeTab> getTabKey() {
		return tabKey;
	}

	public CreativeModeTab.ItemDisplayParameters getParameters() {
		return parameters;
	}

	public boolean hasPermissions() {
		return parameters.hasPermissions();
	}

	/** Adds a stack to the tab. */
	@Override
	public void m_246267_(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
		output.m_246267_(stack, visibility);
	}
}
