// Stand-in for Minecraft's EntityModelSet, written for this mod: the model layers the client knows (the game's own, then each one a mod
// registered through EntityRenderersEvent.RegisterLayerDefinitions), baked into parts on request. A layer nobody registered cannot be baked,
// as in the game.
package net.minecraft.client.model.geom;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	/** The layer definitions registered by mods, kept in registration order. */
	private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> MOD_LAYERS = Collections.synchronizedMap(new LinkedHashMap<>());
	private Map<ModelLayerLocation, LayerDefinition> roots = Map.of();

	/** A mod's layer (EntityRenderersEvent.RegisterLayerDefinitions); a second definition under the same name is refused. */
	public static void registerModLayer(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
		if (MOD_LAYERS.putIfAbsent(location, definition) != null)
			throw new IllegalStateException("Duplicate registration for " + location);
	}

	/** Forgets the mods' layers: a new loading in the same process registers them again. */
	public static void clearModLayers() {
		MOD_LAYERS.clear();
	}

	/** Builds every layer definition: the game's own, then the mods' (each supplier is asked here, as when the game reloads its resources). */
	public void reload() {
		Map<ModelLayerLocation, LayerDefinition> all = new LinkedHashMap<>();
		// Only these four of the game's own layers are known here; the game builds every layer it
		// has.
		all.put(ModelLayers.f_171162_, LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, false), 64, 64));
		all.put(ModelLayers.f_171171_, LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, true), 64, 64));
		all.put(ModelLayers.f_171166_, LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5F), 0.0F), 64, 32));
		all.put(ModelLayers.f_171167_, LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0.0F), 64, 32));
		synchronized (MOD_LAYERS) {
			MOD_LAYERS.forEach((location, definition) -> all.put(location, definition.get()));
		}
		roots = all;
	}

	/** A new root part of the layer; fails for a layer that no one registered. */
	public ModelPart m_171103_(ModelLayerLocation location) {
		LayerDefinition definition = roots.get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.m_171564_();
	}
}
