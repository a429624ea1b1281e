// Stand-in for Minecraft's Level, written for this mod: one dimension of one side, with its blocks, its entities, and a record of the
// particles and sounds it was asked for.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

	/** The server that runs this level; none on the client. */
	@Nullable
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

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	/** One above the column's top block, or the ground height when no block stands higher than the ground. */
	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		int height = GROUND_HEIGHT;
		for (BlockPos pos : blocks.keySet())
			if (pos.m_123341_() == x && pos.m_123343_() == z && pos.m_123342_() + 1 > height)
				height = pos.m_123342_() + 1;
		return height;
	}

	@Override
	public void m_46796_(int event, BlockPos pos, int data) {
	}

	// Entities

	/** Adds an entity to this level. */
	public boolean m_7967_(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
		return true;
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

	// Particles and sounds: recorded, never drawn or played

	/** A particle that a client shows at a point, with its motion. */
	public void m_7106_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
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

	/** A sound that only this side plays, at a point. */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new SoundPlayed(sound, source, x, y, z, volume, pitch));
	}

	/** Particles asked for: a count of them spread around a point by up to (dx, dy, dz), at a speed. */
	public record ParticleEmission(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
	}

	public record SoundPlayed(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
	}

	/** One tick: Forge's level tick events around each entity's tick. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
		for (Entity entity : List.copyOf(entities))
			if (entities.contains(entity))
				entity.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
	}
}
