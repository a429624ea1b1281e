// Stand-in for Minecraft's BowItem, written for this mod: the bow; the mod's own bows use its draw strength for the ticks they were drawn.
package net.minecraft.world.item;

/**
 * Unlike Minecraft's bow, this one is never drawn or shot.
 */
public class BowItem extends ProjectileWeaponItem {
	public BowItem(Item.Properties properties) {
		super(properties);
	}

	/** How strongly a bow drawn for this many ticks shoots: rising from 0 to 1 (fully drawn) at 20 ticks, and no more after. */
	public static float m_40661_(int ticksDrawn) {
		float f = (float) ticksDrawn / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		return Math.min(f, 1.0F);
	}
}
