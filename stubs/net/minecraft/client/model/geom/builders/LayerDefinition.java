// Stand-in for Minecraft's LayerDefinition, written for this mod: a model's mesh with its texture size, as registered for a model layer;
// baking it gives the root part a model is made from.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
	private final MeshDefinition mesh;
	private final int texWidth;
	private final int texHeight;

	private LayerDefinition(MeshDefinition mesh, int texWidth, int texHeight) {
		this.mesh = mesh;
		this.texWidth = texWidth;
		this.texHeight = texHeight;
	}

	public static LayerDefinition m_171565_(MeshDefinition mesh, int texWidth, int texHeight) {
		return new LayerDefinition(mesh, texWidth, texHeight);
	}

	/** A new root part of the mesh (each bake makes its own parts, so models do not share poses). */
	public ModelPart m_171564_() {
		return mesh.m_171576_().m_171583_(texWidth, texHeight);
	}
}
