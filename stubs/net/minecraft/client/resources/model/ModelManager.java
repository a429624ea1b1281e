// Stand-in for Minecraft's ModelManager, written for this mod: the client's baked block and item models. Art is never loaded, so it holds
// none; renderers (the armor layer) are only handed it.
package net.minecraft.client.resources.model;

public class ModelManager {
	public ModelManager() {
	}
}
