// Stand-in for Minecraft's Level, written for this mod: one dimension of one side, with its blocks, its entities, and a record of the
// particles and sounds it was asked for.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	/** The surface of a column that holds no block: the ground the launcher's player starts on. */
	public static final int GROUND_HEIGHT = 64;
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final ResourceKey<Level> dimension;
	private final List<Entity> entities = new ArrayList<>();
	/** The blocks that were set, air left out: every other position holds air. */
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final GameRules ownRules = new GameRules();
	private final List<ParticleEmission> particles = new ArrayList<>();
	private final List<SoundPlayed> sounds = new ArrayList<>();

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.f_46443_ = isClientSide;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public ResourceKey<Level> dimension() {
		return m_46472_();
	}

	/** The server that runs this level; none on the client. */
	@Nullable
	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	public MinecraftServer getServer() {
		return m_7654_();
	}

	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	/** The world's data: its game rules (a client level keeps its own copy; a server level shares its server's). */
	@Override
	public LevelData m_6106_() {
		return () -> ownRules;
	}

	// Blocks

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	/** Sets a block: the old one is told it goes (m_6810_), a block entity is made for an EntityBlock, and on the server the new block is told
	 * it was placed (m_6807_, where it may schedule its ticks) and, with flag 1, its neighbours that it changed (m_6861_). Setting the state
	 * that is already there changes nothing and returns false. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		blockChanged(pos, old, state, flags);
		return true;
	}

	/** The positions of the blocks that were set (air left out). */
	public Set<BlockPos> blockPositions() {
		return Collections.unmodifiableSet(blocks.keySet());
	}

	/** One above the column's top block, or the ground height when no block stands higher than the ground. */
	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		// The heightmap type is ignored here; the game's types differ in which blocks count toward
		// the surface.
		int height = GROUND_HEIGHT;
		for (BlockPos pos : blocks.keySet())
			if (pos.m_123341_() == x && pos.m_123343_() == z && pos.m_123342_() + 1 > height)
				height = pos.m_123342_() + 1;
		return height;
	}

	/** Whether a block's space stops an entity moving into it: a block with collision; where no block is set, the ground below the ground
	 * height (as the height map counts it) stops a fall. */
	public boolean blocksMotion(BlockPos pos, boolean falling) {
		BlockState state = m_8055_(pos);
		return state.m_60795_() ? falling && pos.m_123342_() < GROUND_HEIGHT : state.m_60734_().properties().hasCollision();
	}

	@Override
	public void m_46796_(int event, BlockPos pos, int data) {
	}

	// Block entities, block ticks and the blocks that entities touch

	/** Block entities, by position: made when an EntityBlock is set, dropped when its block is replaced. */
	private final Map<BlockPos, net.minecraft.world.level.block.entity.BlockEntity> blockEntities = new HashMap<>();
	/** Ticks that blocks asked for, by position and block, with the block tick at which each is due. */
	private final Map<ScheduledBlockTick, Long> scheduledBlockTicks = new java.util.LinkedHashMap<>();
	/** The block ticks this level has run (only a server level runs them). */
	private long blockTickCount;

	private record ScheduledBlockTick(BlockPos pos, net.minecraft.world.level.block.Block block) {
	}

	private void blockChanged(BlockPos pos, BlockState old, BlockState state, int flags) {
		net.minecraft.world.level.block.Block block = state.m_60734_();
		// Here m_6810_ and m_6807_ run only when the block changes; a game server calls both on
		// any state change.
		if (old.m_60734_() != block) {
			if (!m_5776_())
				old.m_60734_().m_6810_(old, this, pos, state, false);
			net.minecraft.world.level.block.entity.BlockEntity oldEntity = blockEntities.remove(pos);
			if (oldEntity != null)
				oldEntity.m_7651_();
			if (block instanceof net.minecraft.world.level.block.EntityBlock entityBlock) {
				net.minecraft.world.level.block.entity.BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
				if (blockEntity != null) {
					blockEntity.m_142339_(this);
					blockEntities.put(pos, blockEntity);
				}
			}
			if (!m_5776_())
				block.m_6807_(state, this, pos, old, false);
		}
		// Only flag 1 is read here; the game also sends the change to clients for flag 2.
		if (!m_5776_() && (flags & 1) != 0) {
			int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
			for (BlockPos neighbour : List.of(new BlockPos(x - 1, y, z), new BlockPos(x + 1, y, z), new BlockPos(x, y - 1, z), new BlockPos(x, y + 1, z),
					new BlockPos(x, y, z - 1), new BlockPos(x, y, z + 1))) {
				BlockState neighbourState = m_8055_(neighbour);
				neighbourState.m_60734_().m_6861_(neighbourState, this, neighbour, block, pos, false);
			}
		}
	}

	@Override
	@Nullable
	public net.minecraft.world.level.block.entity.BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** Asks for a tick of the block at pos in delay ticks (m_213897_ then runs, if that block is still there); one at a time per block and
	 * position, as in the game. */
	@Override
	public void m_186460_(BlockPos pos, net.minecraft.world.level.block.Block block, int delay) {
		scheduledBlockTicks.putIfAbsent(new ScheduledBlockTick(pos, block), blockTickCount + delay);
	}

	/** Whether a tick of that block at pos is waiting. */
	public boolean hasScheduledTick(BlockPos pos, net.minecraft.world.level.block.Block block) {
		return scheduledBlockTicks.containsKey(new ScheduledBlockTick(pos, block));
	}

	/** A server level's block ticks: the scheduled ticks that are due, then the random ticks (the game's default speed: 3 a tick in each
	 * 16x16x16 section, so each block that asks for them has 3 chances in 4096). */
	private void tickBlocks() {
		if (!(this instanceof net.minecraft.server.level.ServerLevel level))
			return;
		blockTickCount++;
		List<ScheduledBlockTick> due = new ArrayList<>();
		scheduledBlockTicks.forEach((scheduled, when) -> {
			if (when <= blockTickCount)
				due.add(scheduled);
		});
		for (ScheduledBlockTick scheduled : due) {
			scheduledBlockTicks.remove(scheduled);
			BlockState state = m_8055_(scheduled.pos());
			if (state.m_60734_() == scheduled.block())
				scheduled.block().m_213897_(state, level, scheduled.pos(), f_46441_);
		}
		for (Map.Entry<BlockPos, BlockState> entry : List.copyOf(blocks.entrySet())) {
			net.minecraft.world.level.block.Block block = entry.getValue().m_60734_();
			// The 3 is fixed here; the game takes it from the randomTickSpeed rule each tick.
			if (block.m_6724_(entry.getValue()) && f_46441_.m_188503_(4096) < 3 && m_8055_(entry.getKey()) == entry.getValue())
				block.m_213898_(entry.getValue(), level, entry.getKey(), f_46441_);
		}
	}

	/** What an entity's movement does in the game with the blocks it touches: the block right under its feet is stepped on (m_141947_), and
	 * each block that its box is in has it inside (m_7892_). */
	private void touchBlocks(Entity entity) {
		BlockPos under = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.2, entity.m_20189_());
		BlockState underState = m_8055_(under);
		if (!underState.m_60795_())
			underState.m_60734_().m_141947_(this, under, underState, entity);
		AABB box = boxOf(entity);
		for (int x = (int) Math.floor(box.f_82288_ + 0.001); x <= (int) Math.floor(box.f_82291_ - 0.001); x++)
			for (int y = (int) Math.floor(box.f_82289_ + 0.001); y <= (int) Math.floor(box.f_82292_ - 0.001); y++)
				for (int z = (int) Math.floor(box.f_82290_ + 0.001); z <= (int) Math.floor(box.f_82293_ - 0.001); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					BlockState state = m_8055_(pos);
					if (!state.m_60795_() && entity.m_9236_() == this)
						state.m_60734_().m_7892_(state, this, pos, entity);
				}
	}

	// Entities

	/** The entity of this level with that id, or null. */
	public Entity m_6815_(int id) {
		for (Entity entity : entities())
			if (entity.m_19879_() == id)
				return entity;
		return null;
	}

	/** Adds an entity to this level. */
	public boolean m_7967_(Entity entity) {
		// Always true, even for an entity already here; the game posts Forge's
		// EntityJoinLevelEvent, which can cancel it.
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	public boolean addFreshEntity(Entity entity) {
		return m_7967_(entity);
	}

	/** Takes an entity out of this level (what Entity.discard and a death end in). */
	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	/** The entities of this level, in the order they were added. */
	public List<Entity> entities() {
		return entities;
	}

	/** An entity is found by its box: as wide and high as the entity (m_20205_, m_20206_), standing on its position. */
	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities) {
			if (!type.isInstance(entity))
				continue;
			T t = type.cast(entity);
			if (boxOf(entity).m_82381_(box) && filter.test(t))
				found.add(t);
		}
		return found;
	}

	private static AABB boxOf(Entity entity) {
		double x = entity.m_20185_(), y = entity.m_20186_(), z = entity.m_20189_(), halfWidth = entity.m_20205_() / 2.0;
		return new AABB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + entity.m_20206_(), z + halfWidth);
	}

	// Explosions

	/**
	 * An explosion of the given power at a point, set off by source (which it spares). Each other entity within twice the power takes
	 * damageSource's damage, the more the nearer ((i*i + i) / 2 * 7 * 2 * power + 1, where i falls from 1 at the centre to 0 at twice the
	 * power), and is pushed away by i. With interaction BLOCK or TNT every block within the power of the point is broken (bedrock stays); NONE spares
	 * them, and so does MOB (the stand-in keeps no mob griefing rule). The stand-in draws nothing, lights no fire, and no block shields an entity.
	 */
	public void m_254877_(@Nullable Entity source, @Nullable DamageSource damageSource, @Nullable ExplosionDamageCalculator calculator, double x, double y,
			double z, float power, boolean fire, ExplosionInteraction interaction) {
		// Returns on the client and posts no Forge ExplosionEvent; the game runs explosions on
		// both sides and posts them.
		if (m_5776_())
			return;
		double reach = power * 2.0;
		DamageSource damage = damageSource != null ? damageSource
				: new DamageSource(m_9598_().m_175515_(Registries.f_268580_)
						.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", "explosion"))), source);
		for (Entity entity : m_6443_(Entity.class, new AABB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1), e -> e != source)) {
			double distance = Math.sqrt(entity.m_20275_(x, y, z)) / reach;
			if (distance > 1)
				continue;
			double dx = entity.m_20185_() - x, dy = entity.m_20188_() - y, dz = entity.m_20189_() - z;
			double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
			double impact = 1 - distance;
			entity.m_6469_(damage, (float) (int) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
			if (length != 0)
				entity.m_20256_(entity.m_20184_().m_82520_(dx / length * impact, dy / length * impact, dz / length * impact));
		}
		if (interaction == ExplosionInteraction.BLOCK || interaction == ExplosionInteraction.TNT) {
			int r = (int) Math.ceil(power);
			BlockPos centre = BlockPos.m_274561_(x, y, z);
			for (int bx = -r; bx <= r; bx++)
				for (int by = -r; by <= r; by++)
					for (int bz = -r; bz <= r; bz++) {
						BlockPos pos = new BlockPos(centre.m_123341_() + bx, centre.m_123342_() + by, centre.m_123343_() + bz);
						double cx = pos.m_123341_() + 0.5 - x, cy = pos.m_123342_() + 0.5 - y, cz = pos.m_123343_() + 0.5 - z;
						if (cx * cx + cy * cy + cz * cz <= power * power && !m_8055_(pos).m_60795_() && m_8055_(pos).m_60734_() != Blocks.f_50752_)
							m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
					}
		}
	}

	public void explode(@Nullable Entity source, @Nullable DamageSource damageSource, @Nullable ExplosionDamageCalculator calculator, double x, double y,
			double z, float power, boolean fire, ExplosionInteraction interaction) {
		m_254877_(source, damageSource, calculator, x, y, z, power, fire, interaction);
	}

	/** What an explosion does to blocks: NONE spares them, BLOCK and TNT break them, MOB would as the mob griefing rule allows. */
	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

	// Particles and sounds: recorded, never drawn or played

	/** A particle that a client shows at a point, with its motion. */
	public void m_7106_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// Recorded on either side; the game's server level ignores this call.
		particles.add(new ParticleEmission(options, x, y, z, 1, xSpeed, ySpeed, zSpeed, 0));
	}

	/** Particles asked for here, in order: what a client frame would show. The reader may clear the list. */
	public List<ParticleEmission> particles() {
		return particles;
	}

	/** Sounds asked for here, in order. The reader may clear the list. */
	public List<SoundPlayed> sounds() {
		return sounds;
	}

	protected void recordParticles(ParticleEmission emission) {
		particles.add(emission);
	}

	/** A sound played at a block for everyone near but the player given. */
	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new SoundPlayed(sound, source, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, volume, pitch));
	}

	public void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(except, pos, sound, source, volume, pitch);
	}

	/** A sound that only this side plays, at a point. */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// Recorded on either side here; the game's server level plays nothing for it.
		sounds.add(new SoundPlayed(sound, source, x, y, z, volume, pitch));
	}

	/** Particles asked for: a count of them spread around a point by up to (dx, dy, dz), at a speed. */
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay);
	}

	/**
	 * Whether it is day: a world starts at dawn and a day lasts 24000 ticks, of which the sky is light from 23000 to 13000 (the time of
	 * day is the server's tick count; a level without a server is at dawn).
	 */
	public boolean m_46461_() {
		MinecraftServer server = m_7654_();
		long timeOfDay = server == null ? 0 : server.m_129921_() % 24000;
		// The game reads day from the level's day time and sky darkening, so /time and rain change
		// it.
		return timeOfDay < 13000 || timeOfDay >= 23000;
	}

	public record ParticleEmission(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
	}

	public record SoundPlayed(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
	}

	/** One tick: Forge's level tick events around the block ticks (on a server level) and each entity's tick, after which the blocks it
	 * touches act on it. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
		tickBlocks();
		for (Entity entity : List.copyOf(entities))
			if (entities.contains(entity)) {
				entity.m_8119_();
				if (entities.contains(entity))
					touchBlocks(entity);
			}
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
	}
}
