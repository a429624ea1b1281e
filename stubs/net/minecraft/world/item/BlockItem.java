// Stand-in for Minecraft's BlockItem, written for this mod: the item of a block; a right-click on a block places it beside the clicked
// face (into the clicked spot when that is air).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		Item.f_41373_.put(block, this);
	}

	public Block m_40614_() {
		return block;
	}

	public Block getBlock() {
		return m_40614_();
	}

	/** Places the block: one taken off the stack unless the player builds instantly. */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		// Unlike Minecraft, only air is replaced, and the block's default state is placed.
		BlockPos pos = level.m_8055_(context.m_8083_()).m_60795_() ? context.m_8083_() : context.m_8083_().m_121945_(context.m_43719_());
		if (!level.m_8055_(pos).m_60795_())
			return InteractionResult.FAIL;
		level.m_7731_(pos, block.m_49966_(), 3);
		Player player = context.m_43723_();
		if (player == null || !player.m_150110_().f_35937_)
			context.m_43722_().m_41774_(1);
		return InteractionResult.m_19078_(level.m_5776_());
	}
}
