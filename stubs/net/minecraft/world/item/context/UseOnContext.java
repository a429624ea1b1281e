// Stand-in for Minecraft's UseOnContext, written for this mod: a right-click with an item on a block: who, with which hand and stack,
// on which block and face.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft, no hit result is kept, so there is no exact click point.
 */
public class UseOnContext {
	private final Level level;
	@Nullable
	private final Player player;
	private final InteractionHand hand;
	private final ItemStack stack;
	private final BlockPos clickedPos;
	private final Direction clickedFace;

	public UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockPos clickedPos, Direction clickedFace) {
		this.level = level;
		this.player = player;
		this.hand = hand;
		this.stack = stack;
		this.clickedPos = clickedPos;
		this.clickedFace = clickedFace;
	}

	/** A player's click with the stack in its hand. */
	public UseOnContext(Player player, InteractionHand hand, BlockPos clickedPos, Direction clickedFace) {
		this(player.m_9236_(), player, hand, player.m_21120_(hand), clickedPos, clickedFace);
	}

	public Level m_43725_() {
		return level;
	}

	@Nullable
	public Player m_43723_() {
		return player;
	}

	public InteractionHand m_43724_() {
		return hand;
	}

	public ItemStack m_43722_() {
		return stack;
	}

	public BlockPos m_8083_() {
		return clickedPos;
	}

	public Direction m_43719_() {
		return clickedFace;
	}
}
