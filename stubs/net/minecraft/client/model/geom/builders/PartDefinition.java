// Stand-in for Minecraft's PartDefinition, written for this mod: one part of a model as its createBodyLayer defines it: its cubes, its pose
// relative to its parent, and its named children; baking makes the ModelPart tree a renderer draws.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final List<CubeDefinition> cubes;
	private final PartPose partPose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(List<CubeDefinition> cubes, PartPose partPose) {
		this.cubes = cubes;
		this.partPose = partPose;
	}

	/** Adds the child under the name (replacing one of the same name) and returns it. */
	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition(cubes.m_171557_(), pose);
		children.put(name, child);
		return child;
	}

	/** The part and its children made for a texture of the size, each in its pose. */
	public ModelPart m_171583_(int texWidth, int texHeight) {
		Map<String, ModelPart> baked = new LinkedHashMap<>();
		children.forEach((name, child) -> baked.put(name, child.m_171583_(texWidth, texHeight)));
		ModelPart part = new ModelPart(cubes.stream().map(cube -> cube.m_171455_(texWidth, texHeight)).toList(), baked);
		part.m_171322_(partPose);
		return part;
	}
}
