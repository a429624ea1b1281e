// Stand-in for Forge's ForgeRegistries, written for this mod: the game's registries that the mod's deferred registers fill.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event", SoundEvent::m_262824_);
	public static final ForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>("particle_type", null);
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item", null);

	/** Every registry, in the order the game fills them. */
	public static List<ForgeRegistry<?>> all() {
		return List.of(SOUND_EVENTS, PARTICLE_TYPES, ITEMS);
	}
}
