// Stand-in for Minecraft's Block, written for this mod: one kind of block, with its properties, its one state (the stand-in's blocks have no
// state properties) and the hooks of BlockBehaviour, plus m_141947_ (stepOn), which the level calls for an entity that stands on the block.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.registries.ForgeRegistries;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
	/** Every block state, by its id: the number that a level event carries for a block. */
	private static final List<BlockState> STATES_BY_ID = new ArrayList<>();
	private final BlockState defaultState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		this.defaultState = new BlockState(this);
		// Every Block made gets a state id here, in construction order, registered or not; the
		// game numbers only registered blocks' states.
		STATES_BY_ID.add(defaultState);
	}

	public final BlockState m_49966_() {
		return defaultState;
	}

	/** The id of a block state. */
	public static int m_49956_(BlockState state) {
		int id = STATES_BY_ID.indexOf(state);
		return id < 0 ? 0 : id;
	}

	/** The block's item: the BlockItem made for it, or null (air) when it has none. */
	@Override
	public Item m_5456_() {
		return Item.m_41439_(this);
	}

	/** An entity stands on the block (it is right under the entity's feet). */
	public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
	}

	/**
	 * Forge's harvest check: whether the player gets the block's drops. The stand-in has no tool tags, so a block whose properties ask for
	 * the right tool drops only by its own rule (an override), and any other block always drops.
	 */
	public boolean canHarvestBlock(BlockState state, BlockGetter level, BlockPos pos, Player player) {
		return !properties().requiresCorrectToolForDrops();
	}

	/** The block's id: one of the game's own, or one that a mod registered in ForgeRegistries.BLOCKS; null before registration. */
	public static ResourceLocation idOf(Block block) {
		ResourceLocation id = Blocks.idOf(block);
		return id != null ? id : ForgeRegistries.BLOCKS.getKey(block);
	}

	@Override
	public String toString() {
		return "Block{" + idOf(this) + "}";
	}
}
