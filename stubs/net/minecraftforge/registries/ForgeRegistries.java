// Stand-in for Forge's ForgeRegistries, written for this mod: the game's registries that the mod's deferred registers fill.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block", null);
	public static final ForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>("mob_effect", null);
	/**
	 * An unknown sound name makes a sound here, while Forge's registry gives null for it.
	 */
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event", SoundEvent::m_262824_);
	public static final ForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>("particle_type", null);
	/** Entity types; a type learns the id it is registered under (its name and its tags go by that id). */
	public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type", null) {
		@Override
		public void register(ResourceLocation key, EntityType<?> value) {
			value.setRegistryId(key);
			super.register(key, value);
		}
	};
	public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>("block_entity_type", null);
	public static final ForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>("menu", null);
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item", null);
	/** Not one of Forge's (mods reach it through Registries.CREATIVE_MODE_TAB), kept here with the others so that it is filled in turn. */
	public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>("creative_mode_tab", null);

	/** The registry of a registry key (Registries' keys name the same registries), or null. */
	public static ForgeRegistry<?> byKey(ResourceKey<?> key) {
		for (ForgeRegistry<?> registry : all())
			if (registry.getRegistryName().equals(key.m_135782_()))
				return registry;
		return null;
	}

	/** Every registry, in the order the game fills them. */
	public static List<ForgeRegistry<?>> all() {
		return List.of(BLOCKS, ITEMS, MOB_EFFECTS, SOUND_EVENTS, PARTICLE_TYPES, ENTITY_TYPES, BLOCK_ENTITY_TYPES, MENU_TYPES, CREATIVE_MODE_TABS);
	}
}
