/*
 * Each end-of-tick for every player, reads the player's stored variables and, when player_On is
 * set, keeps MobEffectInstance effects submitted and calls a few entity methods according to the
 * active form. Without visored_unlock, the choice follows shinigami_bankaiON or
 * shinigami_trueZanpakutoON plus soul_weapon; with it, shinigami_bankaiON or visored_ON plus
 * visored_type, with amplifiers taken from visored_mastery. Both entry points lead into one
 * private execute, which re-reads the capability for every check and never writes to it.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BankaiBuffProcedure {
	/**
	 * Forge posts PlayerTickEvent in both the START and END phases, so without the phase test
	 * every effect would be submitted twice per tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it passes null, and the private body never reads
	 * the event, so the result matches the tick path.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Each field read calls getCapability again; when the capability is absent, orElse
		// supplies a new default PlayerVariables, so the checks see that class's initial values.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).player_On) {
			// visored_unlock splits the logic into two exclusive paths: the soul_weapon checks run
			// only when it is false, and the visored checks in the else branch only when it is
			// true.
			if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).visored_unlock) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON) {
					// The soul_weapon checks are separate ifs, but equals against distinct
					// literals means at most one can match a given value.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("RyujinJakka")) {
						// 60 ticks is three seconds at 20 ticks per second, and amplifier 4 is
						// level V; the two false flags make the instance non-ambient and hide its
						// particles. Running every tick, the instance is resubmitted long before
						// it would lapse.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 60, 4, false, false));
						entity.m_20095_();
					}
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Nozarashi")) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 1, false, false));
						// m_6842_(true) is passed every tick while Nozarashi is active; nothing in
						// this class ever passes false.
						entity.m_6842_(true);
					}
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Zangetsu")) {
						// Zangetsu gets its effect only when playerForm_mugetsu is also true;
						// amplifier 2 is level III.
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).playerForm_mugetsu) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 2, false, false));
						}
					}
				}
			} else {
				// Either flag is enough here, so an unlocked player in bankai gets the visored
				// effects instead of the soul_weapon ones.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).visored_ON) {
					// Both 10-tick effects take visored_mastery cast to int, so a fractional value
					// such as 2.7 gives amplifier 2 (level III). Because the duration is short,
					// they lapse about half a second after the conditions stop holding.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10,
								(int) (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery,
								false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 10,
								(int) (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery,
								false, false));
					// visored_type is matched by an else-if chain of exact, case-sensitive
					// strings: only the first match acts, and an unlisted type gets only the two
					// effects above.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).visored_type.equals("Power")) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60,
									(int) (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery,
									false, false));
					} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).visored_type.equals("Speed")) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60,
									(int) (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery,
									false, false));
					} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).visored_type.equals("Mind")) {
						// The m_21195_ calls in this chain have no m_5776_ guard, unlike the
						// m_7292_ calls, so they run whatever that check returns.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19594_);
					} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).visored_type.equals("Fire")) {
						// Fire mirrors the RyujinJakka branch: a 60-tick f_19607_ instance plus
						// m_20095_, but the amplifier comes from visored_mastery instead of a
						// fixed 4.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 60,
									(int) (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery,
									false, false));
						entity.m_20095_();
					} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).visored_type.equals("Poison")) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19614_);
					} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).visored_type.equals("Ice")) {
						// Ice makes no effect call; it passes 0 to m_146917_ every tick.
						entity.m_146917_(0);
					} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).visored_type.equals("Wind")) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 60,
									(int) (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery,
									false, false));
					} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).visored_type.equals("Dark")) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19610_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_216964_);
					} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).visored_type.equals("Light")) {
						// Light submits one 60-tick effect, then passes three effects to m_21195_,
						// the first two being the ones the Dark branch uses.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 60,
									(int) (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery,
									false, false));
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19610_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_216964_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19590_);
					}
				}
			}
		}
	}
}
