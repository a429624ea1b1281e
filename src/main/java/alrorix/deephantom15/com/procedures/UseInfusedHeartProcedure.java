/*
 * Handles use of an infused heart by running a nested chain of checks on the entity's stored
 * player variables: true zanpakuto, visored unlock and mugetsu form must all be off, bankai must
 * be on, at least one of nine soul types must reach 250, and both the shinigami and hollow paths
 * must reach 50. When every check passes it removes one heart, marks visored as unlocked, applies
 * the awaken effect, completes the unlock_visored advancement, and records which soul type
 * qualified. Each failed check sends the player a message and changes nothing. Every read fetches
 * the capability again and falls back to a fresh default object, so an entity without the
 * capability is judged on default values, and the ifPresent writes do nothing for it.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class UseInfusedHeartProcedure {
	/**
	 * Stateless entry point that reads and writes only the given entity's capability, inventory,
	 * effects and advancements.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once, with no message and no change.
		if (entity == null)
			return;
		// The nesting order decides which message is shown. A player with true zanpakuto gets "You
		// can't use this" even if every later condition would pass.
		if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto) {
			if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_unlock) {
				if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).playerForm_mugetsu) {
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankai) {
						// Any single soul type at 250 or more is enough. For example, power 100
						// and ice 260 passes this gate.
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_power >= 250
								|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).soulType_speed >= 250
								|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).soulType_mind >= 250
								|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).soulType_fire >= 250
								|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).soulType_poison >= 250
								|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).soulType_ice >= 250
								|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).soulType_wind >= 250
								|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).soulType_light >= 250
								|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).soulType_dark >= 250) {
							// Both paths must be at least 50. Shinigami 80 with hollow 40 fails
							// and goes to the else branch, as does shinigami 40 with hollow 80.
							if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).path_shinigami >= 50
									&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).path_hollow >= 50) {
								// consume one infused heart from the player's inventory
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> new ItemStack(AlrorixModItems.INFUSED_HEART.get()).m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
								{
									// Once visored_unlock is set, the check above routes every
									// later use to the "You already have this power" branch, so
									// the heart cannot be consumed twice for this unlock.
									// syncPlayerVariables follows each field write so the stored
									// change is pushed out.
									boolean _setval = true;
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.visored_unlock = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// The effect runs for 40 ticks, which is two seconds at twenty
								// ticks per second, with amplifier 1, and both boolean flags are
								// false. It is applied under the same world check used for the
								// messages.
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_AWAKEN.get(), 40, 1, false, false));
								// Only a server-side player has advancement data here, so other
								// entity kinds skip this block and still get the other changes.
								if (entity instanceof ServerPlayer _player) {
									Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alrorix:unlock_visored"));
									AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
									// An advancement that is already done is left alone. Otherwise
									// every criterion still outstanding is awarded, which
									// completes it.
									if (!_ap.m_8193_()) {
										for (String criteria : _ap.m_8219_())
											_player.m_8960_().m_135988_(_adv, criteria);
									}
								}
								// The chain records the first qualifying type in the fixed order
								// power, speed, mind, fire, poison, ice, wind, light, dark. For
								// example, speed 300 and dark 400 stores "Speed". Since the gate
								// above already required one type at 250 or more and nothing in
								// between changes these fields, one branch matches.
								if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_power >= 250) {
									{
										String _setval = "Power";
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.visored_type = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_speed >= 250) {
									{
										String _setval = "Speed";
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.visored_type = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_mind >= 250) {
									{
										String _setval = "Mind";
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.visored_type = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_fire >= 250) {
									{
										String _setval = "Fire";
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.visored_type = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_poison >= 250) {
									{
										String _setval = "Poison";
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.visored_type = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_ice >= 250) {
									{
										String _setval = "Ice";
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.visored_type = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_wind >= 250) {
									{
										String _setval = "Wind";
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.visored_type = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_light >= 250) {
									{
										String _setval = "Light";
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.visored_type = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_dark >= 250) {
									{
										String _setval = "Dark";
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.visored_type = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							} else {
								// Reached when either path is below 50, including a shinigami path
								// below 50 with a hollow path that already qualifies. The heart is
								// not consumed.
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("You need to have 50 point in Hollow path"), true);
							}
						} else {
							// Reached when all nine soul types are below 250, for example when
							// every type is at 249.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Need to have 250 soul type"), true);
						}
					} else {
						// Reached when bankai is off, whatever the soul types and paths are.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("you're too weak to use this [Unlock bankai]"), true);
					}
				} else {
					// The mugetsu form blocks use with the same text as the true zanpakuto case,
					// so the message alone does not tell which condition failed.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You can't use this"), true);
				}
			} else {
				// The visored unlock set on success leads here on any later use.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You already have this power"), true);
			}
		} else {
			// The outermost rejection, checked before every other condition.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You can't use this"), true);
		}
	}
}
