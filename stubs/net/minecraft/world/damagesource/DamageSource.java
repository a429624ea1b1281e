// Stand-in for Minecraft's DamageSource, written for this mod: one hit's damage type (an entry of the damage type registry) with the entity
// that caused it (the attacker) and the entity that struck (a projectile, or the attacker itself).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
	static {
		DamageTypes.bootstrap();
	}

	private final Holder<DamageType> type;
	@Nullable
	private final Entity causingEntity;
	@Nullable
	private final Entity directEntity;

	public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	/** The entity responsible: the attacker (the shooter of a projectile). */
	@Nullable
	public Entity m_7639_() {
		return causingEntity;
	}

	/** The entity that struck: the projectile, or the attacker itself. */
	@Nullable
	public Entity m_7640_() {
		return directEntity;
	}

	public DamageType m_269415_() {
		return type.m_203334_();
	}

	public Holder<DamageType> m_269150_() {
		return type;
	}

	/** The type's id, as its registry key names it (minecraft:generic, alrorix:spirit ...). */
	public ResourceLocation typeId() {
		return type.m_203543_().map(ResourceKey::m_135782_).orElseGet(() -> new ResourceLocation("minecraft", m_19385_()));
	}

	public String m_19385_() {
		return m_269415_().msgId();
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.m_203565_(key);
	}

	/** Whether the type is in the tag: as the tag's data file lists it, or, for the game's own tags, as the game fills them. */
	public boolean m_269533_(TagKey<DamageType> tag) {
		if (type.m_203656_(tag))
			return true;
		// The game reads tags only from data; here the game's own tags also match through the
		// built-in table in DamageTypes.
		return "minecraft".equals(tag.m_203868_().m_135827_()) && DamageTypes.inVanillaTag(tag.m_203868_().m_135815_(), typeId());
	}

	/** Whether this damage bypasses armor, invulnerability, resistance (the game's damage type tags of those names). */
	public boolean bypassesArmor() {
		return DamageTypes.inVanillaTag("bypasses_armor", typeId());
	}

	public boolean bypassesInvulnerability() {
		return DamageTypes.inVanillaTag("bypasses_invulnerability", typeId());
	}

	public boolean bypassesResistance() {
		return DamageTypes.inVanillaTag("bypasses_resistance", typeId());
	}

	/** Whether the attacker is a player in creative mode. */
	public boolean m_7270_() {
		return causingEntity instanceof Player player && player.m_150110_().f_35937_;
	}

	/** The death message of the entity this damage killed: "<victim> <what killed it>[ by <attacker>]". */
	public Component m_6157_(LivingEntity victim) {
		String name = victim.m_5446_().getString();
		String attacker = causingEntity != null ? causingEntity.m_5446_().getString() : null;
		String text = switch (m_19385_()) {
			case "generic" -> attacker == null ? name + " died" : name + " died because of " + attacker;
			case "genericKill", "outOfWorld" -> name + " was killed";
			case "mob", "player" -> attacker == null ? name + " was slain" : name + " was slain by " + attacker;
			case "magic" -> attacker == null ? name + " was killed by magic" : name + " was killed by " + attacker + " using magic";
			case "wither" -> name + " withered away";
			case "dragonBreath" -> name + " was roasted in dragon's breath" + (attacker == null ? "" : " by " + attacker);
			case "fall" -> name + " hit the ground too hard";
			case "starve" -> name + " starved to death";
			default -> name + " was killed by " + m_19385_() + (attacker == null ? "" : " by " + attacker);
		};
		// The game returns a translatable death.attack.<msgId> component worded by the language
		// file; this stub builds fixed English text.
		return Component.m_237113_(text);
	}

	@Override
	public String toString() {
		return "DamageSource (" + typeId() + (causingEntity == null ? "" : ", by " + causingEntity.m_7755_().getString()) + ")";
	}
}
