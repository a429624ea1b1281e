/*
 * Defines a block whose harvest check depends on the pickaxe in the player's inventory, with a
 * constructor-set property chain and an override that returns 15 for any arguments.
 */
package alrorix.deephantom15.com.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class RealmBlockBlock extends Block {
	public RealmBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_()
				.m_280658_(NoteBlockInstrument.BASEDRUM)
				.m_60918_(SoundType.f_56743_).m_60913_(1f, 64f).m_60999_());
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world,
			BlockPos pos, Player player) {
		// The (Object) cast lets the pattern match bind the stack. The match only fails when the
		// inventory returns null.
		if ((Object) player.m_150109_().m_36056_() instanceof ItemStack stack) {
			if (stack.m_41720_() instanceof PickaxeItem tieredItem) {
				// A pickaxe decides the result on its own: a tier value of 3 gives false and 4
				// gives true, and the inherited rule is never asked.
				return tieredItem.m_43314_().m_6604_() >= 4;
			}
		}
		// Anything that is not a PickaxeItem, empty hands included, falls back to the parent's
		// harvest rule.
		return super.canHarvestBlock(state, world, pos, player);
	}
}
