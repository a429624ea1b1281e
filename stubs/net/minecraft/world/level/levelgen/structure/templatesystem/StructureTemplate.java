// Stand-in for Minecraft's StructureTemplate, written for this mod: structures are scenes and are not written, so every template is empty and places nothing.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public class StructureTemplate {
	private final ResourceLocation id;

	public StructureTemplate(ResourceLocation id) {
		this.id = id;
	}

	/** Places the template's blocks (none) at the position; true as the game answers for a template that was placed. */
	public boolean m_230328_(ServerLevelAccessor level, BlockPos position, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		return true;
	}

	public ResourceLocation id() {
		return id;
	}
}
