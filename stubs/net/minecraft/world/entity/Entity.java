// Stand-in for Minecraft's Entity, written for this mod: a thing in a level with an id, a UUID, a position, a motion, a rotation and tags.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final int id = ENTITY_COUNTER.incrementAndGet();
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot, xRot;
	/** The yaw and pitch of the previous tick. */
	public float f_19859_, f_19860_;
	/** Ticks this entity has lived. */
	public int f_19797_;
	/** Ticks left during which the entity takes no further damage (LivingEntity counts it down). */
	public int f_19802_;
	/**
	 * The same counter under its readable name, for the files that write it so: a value written here is taken into f_19802_ at the
	 * entity's next tick or hurt, and from then on both read the same.
	 */
	/** The entity's synced data (its class defines the entries in m_8097_). */
	protected final SynchedEntityData f_19804_;
	/**
	 * Nothing here adds to it. In the game, move counts the fall, and a living entity that lands
	 * takes fall damage.
	 */
	public float f_19789_;
	/** Whether the entity stands on the ground: its last move down was stopped by a block (see move). */
	public boolean f_19861_;
	protected UUID uuid = UUID.randomUUID();
	/** The entity's own source of random numbers. */
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	private final Set<String> tags = new HashSet<>();
	@Nullable
	private Component customName;
	private boolean invisible, invulnerable, noGravity, shiftKeyDown, sprinting;
	private int remainingFireTicks, ticksFrozen;
	private int airSupply = 300;
	@Nullable
	private RemovalReason removalReason;
	private CompoundTag persistentData = new CompoundTag();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		f_19804_ = new SynchedEntityData(this);
		// Unlike the game, the base entity defines no synced entries of its own, and Forge's
		// EntityConstructing event is never posted.
		m_8097_();
		AttachCapabilitiesEvent<Entity> attach = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(attach);
		capabilities = attach.getCapabilities();
	}

	/** An entity of no registered type (the stand-in's players and plain entities). */
	public Entity(Level level) {
		this(EntityType.UNREGISTERED, level);
	}

	/** Defines the entries of the entity's synced data; each class adds its own after its parent's. */
	protected void m_8097_() {
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	/** Forge's data that mods keep on an entity; saved with it. */
	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}

	/** The saved data of each attached capability that has any, by its key. */
	public CompoundTag serializeCaps() {
		CompoundTag saved = new CompoundTag();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> serializable)
				saved.m_128365_(key.toString(), serializable.serializeNBT());
		});
		return saved;
	}

	public int m_19879_() {
		return id;
	}

	public int getId() {
		return m_19879_();
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public EntityType<?> getType() {
		return m_6095_();
	}

	public UUID m_20148_() {
		return uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	/** Moves the entity into another level, as a change of dimension does. */
	public void setLevel(Level level) {
		this.level = level;
	}

	@Nullable
	public MinecraftServer m_20194_() {
		return level instanceof ServerLevel serverLevel ? serverLevel.m_7654_() : null;
	}

	/** The damage sources of this entity's level. */
	public DamageSources m_269291_() {
		// This makes a new object on each call, where the game returns its level's one shared set.
		return new DamageSources(level);
	}

	// Name

	/** The custom name, or else the type's name. */
	public Component m_7755_() {
		return customName != null ? customName : m_6095_().m_20676_();
	}

	public Component m_5446_() {
		return m_7755_();
	}

	@Nullable
	public Component m_7770_() {
		return customName;
	}

	public void m_6593_(@Nullable Component name) {
		customName = name;
	}

	public boolean m_8077_() {
		return customName != null;
	}

	// Position

	public double m_20185_() {
		return x;
	}

	public double getX() {
		return m_20185_();
	}

	public double m_20186_() {
		return y;
	}

	public double getY() {
		return m_20186_();
	}

	public double m_20189_() {
		return z;
	}

	public double getZ() {
		return m_20189_();
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** Moves the entity to a point of its level (a teleport: no motion in between). */
	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void teleportTo(double x, double y, double z) {
		m_6021_(x, y, z);
	}

	/** Puts the entity at a point with a rotation, as when it is placed into a level. */
	public void m_7678_(double x, double y, double z, float yaw, float pitch) {
		m_6034_(x, y, z);
		m_146922_(yaw);
		m_146926_(pitch);
		f_19859_ = yaw;
		f_19860_ = pitch;
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20238_(Vec3 point) {
		return m_20275_(point.f_82479_, point.f_82480_, point.f_82481_);
	}

	public double distanceToSqr(Vec3 point) {
		return m_20238_(point);
	}

	public float m_20270_(Entity other) {
		return (float) Math.sqrt(m_20275_(other.x, other.y, other.z));
	}

	// Size and eyes: the plain size of a player, 0.6 wide and 1.8 high, unless the type says otherwise.

	public float m_20205_() {
		return m_6095_().width();
	}

	public float getBbWidth() {
		return m_20205_();
	}

	public float m_20206_() {
		return m_6095_().height();
	}

	public float getBbHeight() {
		return m_20206_();
	}

	public float m_20192_() {
		return m_20206_() * 0.85F;
	}

	public double m_20188_() {
		return y + m_20192_();
	}

	public Vec3 m_146892_() {
		return new Vec3(x, m_20188_(), z);
	}

	/**
	 * The partial tick is ignored. The game interpolates the eyes between the previous and the
	 * current position.
	 */
	public Vec3 m_20299_(float partialTick) {
		return m_146892_();
	}

	// Motion

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public void setDeltaMovement(Vec3 motion) {
		m_20256_(motion);
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	/**
	 * The game's movement, plainly: the entity moves by the given amount along y, then x, then z, each as far as the blocks that stop motion
	 * let its box go (Level.blocksMotion); a stopped part of its motion is zeroed, and one stopped going down stands on the ground.
	 */
	protected void move(Vec3 movement) {
		double dy = clipMovement(1, movement.f_82480_);
		m_6034_(x, y + dy, z);
		double dx = clipMovement(0, movement.f_82479_);
		m_6034_(x + dx, y, z);
		double dz = clipMovement(2, movement.f_82481_);
		m_6034_(x, y, z + dz);
		f_19861_ = movement.f_82480_ < 0 && dy != movement.f_82480_;
		m_20334_(dx != movement.f_82479_ ? 0 : deltaMovement.f_82479_, dy != movement.f_82480_ ? 0 : deltaMovement.f_82480_, dz != movement.f_82481_ ? 0 : deltaMovement.f_82481_);
	}

	/** How far the box can go along an axis (0 x, 1 y, 2 z), up to distance: to the face of the first block in its way that stops motion. */
	private double clipMovement(int axis, double distance) {
		AABB box = ProjectileUtil.boxOf(this);
		double[] min = { box.f_82288_, box.f_82289_, box.f_82290_ }, max = { box.f_82291_, box.f_82292_, box.f_82293_ };
		int a = (axis + 1) % 3, b = (axis + 2) % 3, step = distance > 0 ? 1 : -1;
		int first = distance > 0 ? (int) Math.ceil(max[axis] - 1.0E-7) : (int) Math.floor(min[axis] + 1.0E-7) - 1;
		int last = distance > 0 ? (int) Math.ceil(max[axis] + distance) - 1 : (int) Math.floor(min[axis] + distance);
		int[] cell = new int[3];
		for (cell[axis] = first; distance != 0 && cell[axis] * step <= last * step; cell[axis] += step)
			for (cell[a] = (int) Math.floor(min[a] + 1.0E-7); cell[a] <= (int) Math.floor(max[a] - 1.0E-7); cell[a]++)
				for (cell[b] = (int) Math.floor(min[b] + 1.0E-7); cell[b] <= (int) Math.floor(max[b] - 1.0E-7); cell[b]++)
					if (level.blocksMotion(new BlockPos(cell[0], cell[1], cell[2]), axis == 1 && distance < 0))
						return distance > 0 ? cell[axis] - max[axis] : cell[axis] + 1 - min[axis];
		return distance;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_20096_() {
		return f_19861_;
	}

	public void m_6853_(boolean onGround) {
		f_19861_ = onGround;
	}

	// Rotation: yaw (Y rot) and pitch (X rot), in degrees.

	public float m_146908_() {
		return yRot;
	}

	public float getYRot() {
		return m_146908_();
	}

	public void m_146922_(float yaw) {
		if (Float.isFinite(yaw))
			yRot = yaw;
	}

	public float m_146909_() {
		return xRot;
	}

	public float getXRot() {
		return m_146909_();
	}

	public void m_146926_(float pitch) {
		if (Float.isFinite(pitch))
			xRot = Math.max(-90, Math.min(90, pitch));
	}

	/** The body's yaw: a living entity keeps it; a plain entity has none apart from its yaw. */
	public void m_5618_(float yaw) {
	}

	/** The head's yaw: a living entity keeps it; a plain entity has none apart from its yaw. */
	public void m_5616_(float yaw) {
	}

	public float m_6080_() {
		return 0;
	}

	/** Turns the entity (from its feet or its eyes) to look at a point: its pitch, yaw and head yaw. */
	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor.m_90377_(this);
		double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		m_146926_(wrapDegrees((float) (-(Math.atan2(dy, horizontal) * 180 / Math.PI))));
		m_146922_(wrapDegrees((float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90));
		m_5616_(m_146908_());
		f_19860_ = m_146909_();
		f_19859_ = m_146908_();
	}

	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		m_7618_(anchor, target);
	}

	protected static float wrapDegrees(float degrees) {
		float wrapped = degrees % 360;
		if (wrapped >= 180)
			wrapped -= 360;
		if (wrapped < -180)
			wrapped += 360;
		return wrapped;
	}

	/** The unit vector the entity looks along, from its pitch and yaw. */
	public Vec3 m_20154_() {
		return m_20252_(1);
	}

	public Vec3 getLookAngle() {
		return m_20154_();
	}

	/**
	 * The partial tick is ignored. The game interpolates between the previous and the current
	 * rotation.
	 */
	public Vec3 m_20252_(float partialTick) {
		return calculateViewVector(xRot, yRot);
	}

	protected static Vec3 calculateViewVector(float pitch, float yaw) {
		double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
		double cosW = Math.cos(w), sinW = Math.sin(w), cosP = Math.cos(p), sinP = Math.sin(p);
		return new Vec3(sinW * cosP, -sinP, cosW * cosP);
	}

	/** The rotation as (pitch, yaw). */
	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	/** The horizontal direction the entity faces, from its yaw: 0 south, 90 west, 180 north, 270 east. */
	public Direction m_6350_() {
		int quarter = (int) Math.floor(yRot / 90.0 + 0.5) & 3;
		return switch (quarter) {
			case 0 -> Direction.SOUTH;
			case 1 -> Direction.WEST;
			case 2 -> Direction.NORTH;
			default -> Direction.EAST;
		};
	}

	public Direction getDirection() {
		return m_6350_();
	}

	/** Whether a mob is aggressive (its arms raised): only a mob keeps it. */
	public void setAggressive(boolean aggressive) {
	}

	/** A player right-clicks this entity with a hand; a plain entity does nothing, a mob runs its own interaction. */
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	// Tags (as the /tag command keeps them)

	public Set<String> m_19880_() {
		return tags;
	}

	public boolean m_20049_(String tag) {
		return tags.size() < 1024 && tags.add(tag);
	}

	public boolean m_20137_(String tag) {
		return tags.remove(tag);
	}

	// State flags

	public boolean m_20145_() {
		return invisible;
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean m_20147_() {
		return invulnerable;
	}

	public void m_20331_(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	/** Whether this source cannot hurt the entity: a removed or invulnerable entity takes no damage (except from the void and /kill). */
	public boolean m_6673_(DamageSource source) {
		return m_213877_() || invulnerable && !source.bypassesInvulnerability();
	}

	/** Whether the entity is a spectator: only a player can be. */
	public boolean m_5833_() {
		return false;
	}

	public RandomSource m_217043_() {
		return f_19796_;
	}

	/** Sneaking: the shift key held. */
	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean m_20142_() {
		return sprinting;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public void setSprinting(boolean sprinting) {
		m_6858_(sprinting);
	}

	public int m_20146_() {
		return airSupply;
	}

	public void m_20301_(int air) {
		airSupply = air;
	}

	public int m_6062_() {
		return 300;
	}

	/** Whether the eyes are in water; the stand-in's levels hold no fluids, so never. */
	public boolean m_5842_() {
		return false;
	}

	public boolean m_20069_() {
		// The entity is never in water in this stub. The game reports whether it touches water.
		return false;
	}

	public int m_20094_() {
		return remainingFireTicks;
	}

	public void m_7311_(int ticks) {
		remainingFireTicks = ticks;
	}

	/** Sets the entity on fire for this many seconds (never shortening a longer fire). */
	public void m_20254_(int seconds) {
		// Fire protection armor does not shorten the fire here, as it does for a living entity in
		// the game.
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	/** Puts the fire out. */
	public void m_20095_() {
		remainingFireTicks = 0;
	}

	public boolean m_6060_() {
		// This ignores fire immunity, unlike the game, where a fire immune entity is never on
		// fire.
		return remainingFireTicks > 0;
	}

	public int m_146888_() {
		return ticksFrozen;
	}

	public void m_146917_(int ticks) {
		ticksFrozen = ticks;
	}

	// Life

	public boolean m_6084_() {
		return !m_213877_();
	}

	public boolean isAlive() {
		return m_6084_();
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	@Nullable
	public RemovalReason m_146911_() {
		return removalReason;
	}

	/** Takes the entity out of its level for good. */
	public void m_142687_(RemovalReason reason) {
		if (removalReason != null)
			return;
		removalReason = reason;
		if (level != null)
			level.entities().remove(this);
	}

	/** Removes the entity without death (a projectile that hit, an effect entity that ran out). */
	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void discard() {
		m_146870_();
	}

	/** Killed by /kill: a living entity dies, other entities are removed. */
	public void m_6074_() {
		m_142687_(RemovalReason.KILLED);
	}

	/** Hurts the entity; a plain entity cannot be hurt, a living one overrides this. */
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	/** One tick of the entity's own behaviour: the previous rotation is kept, its age grows and fire burns down. */
	public void m_8119_() {
		m_6075_();
	}

	/** The part of the tick every entity shares. */
	public void m_6075_() {
		f_19859_ = yRot;
		f_19860_ = xRot;
		f_19797_++;
		// Fire here only counts down. The game hurts a burning entity every 20 ticks and burns a
		// fire immune one out 4 ticks at a time.
		if (remainingFireTicks > 0)
			remainingFireTicks--;
	}

	/**
	 * This entity as the source of a command: its level, position and permission level (a player's is its operator level on the server, other
	 * entities' 0); a player gets the command's messages in chat.
	 */
	public net.minecraft.commands.CommandSourceStack m_20203_() {
		net.minecraft.server.level.ServerLevel serverLevel = m_9236_() instanceof net.minecraft.server.level.ServerLevel level ? level : null;
		net.minecraft.server.MinecraftServer server = serverLevel == null ? null : serverLevel.m_7654_();
		net.minecraft.world.entity.player.Player player = this instanceof net.minecraft.world.entity.player.Player p ? p : null;
		net.minecraft.network.chat.Component name = player != null ? player.m_7755_() : net.minecraft.network.chat.Component.m_237113_(getClass().getSimpleName());
		net.minecraft.commands.CommandSource source = player != null ? message -> player.m_5661_(message, false) : net.minecraft.commands.CommandSource.f_80164_;
		return new net.minecraft.commands.CommandSourceStack(source, new net.minecraft.world.phys.Vec3(m_20185_(), m_20186_(), m_20189_()), m_20155_(), serverLevel,
				player != null && server != null ? server.operatorLevel(name.getString()) : 0, name.getString(), name, server, this);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + m_7755_().getString() + "'/" + id + ", " + (level == null ? "~NULL~" : level.m_46472_().m_135782_()) + ", x=" + x + ", y=" + y + ", z=" + z + "]";
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}
