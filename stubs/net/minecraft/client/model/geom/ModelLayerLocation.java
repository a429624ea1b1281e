// Stand-in for Minecraft's ModelLayerLocation, written for this mod: the name a model's layer definition is registered under (the model's id
// and a layer name such as "main"); a renderer bakes the layer by this name.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayerLocation {
	private final ResourceLocation model;
	private final String layer;

	public ModelLayerLocation(ResourceLocation model, String layer) {
		this.model = model;
		this.layer = layer;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ModelLayerLocation location && location.model.equals(model) && location.layer.equals(layer);
	}

	@Override
	public int hashCode() {
		return 31 * model.hashCode() + layer.hashCode();
	}

	@Override
	public String toString() {
		return model + "#" + layer;
	}
}
