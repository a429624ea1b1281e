// Stand-in for Minecraft's BlockBehaviour, written for this mod: a block's properties and the hooks the level calls on it: when it is set
// (m_6807_ onPlace) or replaced (m_6810_ onRemove), when a tick it scheduled comes (m_213897_ tick) or a random tick falls on it
// (m_213898_ randomTick), when an entity stands in it (m_7892_ entityInside), when a neighbour changes (m_6861_ neighborChanged) and when a
// player right-clicks it (m_6227_ use).
// By default each hook does nothing; the mod's blocks override the ones they use.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The game's default onRemove (m_6810_) removes the block entity at pos when the new state is of
 * another block; here it does nothing.
 */
public abstract class BlockBehaviour {
	private final BlockBehaviour.Properties properties;

	public BlockBehaviour(BlockBehaviour.Properties properties) {
		this.properties = properties;
	}

	/** The block was set at pos where oldState stood (server side). */
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
	}

	/** The block at pos is being replaced by newState. */
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
	}

	/** A tick that the block scheduled (LevelAccessor.m_186460_) has come. */
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	/** A random tick fell on the block (only blocks whose properties ask for random ticks get them); by default it acts as a tick. */
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		m_213897_(state, level, pos, random);
	}

	/** Whether the block gets random ticks. */
	public boolean m_6724_(BlockState state) {
		return properties.isRandomlyTicking;
	}

	/** An entity's box is inside the block's space. */
	public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
	}

	/** The block at neighborPos, next to pos, changed to a block of neighborBlock. */
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
	}

	/** A player right-clicks the block with a hand (the block's own use, before the held item's): PASS lets the item act. */
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	/** How much light the block stops, 0 to 15: a full opaque block stops all of it. */
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		// Only 0 or 15 here, by canOcclude; the game gives the level's maximum for a solid render,
		// else 0 where sky light passes, else 1.
		return properties.canOcclude ? 15 : 0;
	}

	/** How the block is drawn: by its model, by default. */
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	public BlockBehaviour.Properties properties() {
		return properties;
	}

	/** What a block is made with: its sound, hardness, light, collision and the other settings the game reads. */
	public static class Properties {
		NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
		SoundType soundType = SoundType.f_56742_;
		float destroyTime;
		float explosionResistance;
		ToIntFunction<BlockState> lightEmission = state -> 0;
		boolean requiresCorrectToolForDrops;
		boolean hasCollision = true;
		boolean canOcclude = true;
		boolean isRandomlyTicking;
		boolean noLootTable;
		PushReaction pushReaction = PushReaction.NORMAL;

		private Properties() {
		}

		public static BlockBehaviour.Properties m_284310_() {
			return new BlockBehaviour.Properties();
		}

		public BlockBehaviour.Properties m_280658_(NoteBlockInstrument instrument) {
			this.instrument = instrument;
			return this;
		}

		public BlockBehaviour.Properties m_60918_(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		/** How long the block takes to break (-1: unbreakable) and how well it stands explosions. */
		public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		public BlockBehaviour.Properties m_60978_(float strength) {
			return m_60913_(strength, strength);
		}

		/** The light the block gives, by state. */
		public BlockBehaviour.Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}

		/** The block drops only when broken with the right tool. */
		public BlockBehaviour.Properties m_60999_() {
			this.requiresCorrectToolForDrops = true;
			return this;
		}

		/** Entities pass through the block; it hides nothing behind it either. */
		public BlockBehaviour.Properties m_60910_() {
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}

		/** The block does not hide what is behind it (glass, models smaller than a block). */
		public BlockBehaviour.Properties m_60955_() {
			this.canOcclude = false;
			return this;
		}

		public BlockBehaviour.Properties m_60977_() {
			this.isRandomlyTicking = true;
			return this;
		}

		public BlockBehaviour.Properties m_222994_() {
			this.noLootTable = true;
			return this;
		}

		public BlockBehaviour.Properties m_278166_(PushReaction pushReaction) {
			this.pushReaction = pushReaction;
			return this;
		}

		public NoteBlockInstrument instrument() {
			return instrument;
		}

		public SoundType soundType() {
			return soundType;
		}

		public float destroyTime() {
			return destroyTime;
		}

		public float explosionResistance() {
			return explosionResistance;
		}

		public int lightEmission(BlockState state) {
			return lightEmission.applyAsInt(state);
		}

		public boolean requiresCorrectToolForDrops() {
			return requiresCorrectToolForDrops;
		}

		public boolean hasCollision() {
			return hasCollision;
		}

		public boolean canOcclude() {
			return canOcclude;
		}

		public boolean noLootTable() {
			return noLootTable;
		}

		public PushReaction pushReaction() {
			return pushReaction;
		}
	}
}
