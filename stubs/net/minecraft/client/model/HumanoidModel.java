// Stand-in for Minecraft's HumanoidModel, written for this mod: the model of a body shaped like a player's, as armor is drawn on it; in the
// stand-in a model holds no parts (art is never loaded): what a GeckoLib armor renderer returns in its place.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
	public HumanoidModel() {
	}
}
