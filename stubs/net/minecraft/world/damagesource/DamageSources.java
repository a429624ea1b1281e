// Stand-in for Minecraft's DamageSources, written for this mod: the damage sources of a level's common kinds, each built on the damage type
// that the level's registries hold under its key.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DamageSources {
	private final LevelAccessor level;

	/**
	 * The game's constructor takes a RegistryAccess; this one reads the level's registries on each
	 * call.
	 */
	public DamageSources(LevelAccessor level) {
		this.level = level;
	}

	/** A source of the type with this key, caused by attacker (or by nothing). */
	public DamageSource source(ResourceKey<DamageType> type, @Nullable Entity attacker) {
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(type), attacker);
	}

	public DamageSource m_269264_() {
		return source(DamageTypes.GENERIC, null);
	}

	public DamageSource generic() {
		return m_269264_();
	}

	public DamageSource genericKill() {
		return source(DamageTypes.GENERIC_KILL, null);
	}

	public DamageSource magic() {
		return source(DamageTypes.MAGIC, null);
	}

	public DamageSource wither() {
		return source(DamageTypes.WITHER, null);
	}

	public DamageSource mobAttack(LivingEntity attacker) {
		return source(DamageTypes.MOB_ATTACK, attacker);
	}

	public DamageSource playerAttack(Player attacker) {
		return source(DamageTypes.PLAYER_ATTACK, attacker);
	}
}
