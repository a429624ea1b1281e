// Stand-in for Minecraft's ModelLayers, written for this mod: the game's own model layers that the stand-in's renderers bake (the player's
// body, wide-armed and slim, and the two layers of armor drawn on a humanoid).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only four of the game's many layers.
 */
public class ModelLayers {
	public static final ModelLayerLocation f_171162_ = register("player");
	public static final ModelLayerLocation f_171166_ = register("player", "inner_armor");
	public static final ModelLayerLocation f_171167_ = register("player", "outer_armor");
	public static final ModelLayerLocation f_171171_ = register("player_slim");

	private static ModelLayerLocation register(String model) {
		return register(model, "main");
	}

	private static ModelLayerLocation register(String model, String layer) {
		return new ModelLayerLocation(new ResourceLocation("minecraft", model), layer);
	}
}
