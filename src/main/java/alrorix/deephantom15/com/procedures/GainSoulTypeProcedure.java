/*
 * Rewards a player who kills one of nine hollow entity classes by raising the matching soul-type
 * field in the player's AlrorixModVariables capability. The Forge death handler passes the victim
 * and the entity from the damage source's m_7639_ into a shared execute. That method draws one
 * gain between 1 and 5, picks the field through an instanceof chain, and clamps the result so this
 * code never raises a field past 255. Each write goes through the capability's ifPresent and is
 * followed by syncPlayerVariables. A one-line message with the amount gained goes to the player
 * when m_5776_ on its m_9236_ is false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.HollowDarkEntity;
import alrorix.deephantom15.com.entity.HollowFireEntity;
import alrorix.deephantom15.com.entity.HollowIceEntity;
import alrorix.deephantom15.com.entity.HollowLightEntity;
import alrorix.deephantom15.com.entity.HollowMindEntity;
import alrorix.deephantom15.com.entity.HollowPoisonEntity;
import alrorix.deephantom15.com.entity.HollowPowerEntity;
import alrorix.deephantom15.com.entity.HollowSpeedEntity;
import alrorix.deephantom15.com.entity.HollowWindEntity;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GainSoulTypeProcedure {
	/**
	 * Runs for every LivingDeathEvent, not just hollows. All filtering happens inside execute, so
	 * a death that matches nothing costs a few instanceof checks and, when a player killed, one
	 * random draw.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Only the event and the victim are checked here. A null entity from m_7639_ is passed on
		// and turned away by the private execute's first check.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have a victim and a killer but no event. It forwards a null
	 * event, which the private execute accepts because it never reads the event.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	// A player killing a typed hollow gains 1 to 5 points of the matching soul type, capped at 255
	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// A missing victim or killer ends the call with no field change and no message.
		if (entity == null || sourceentity == null)
			return;
		// Holds the gain for this call. It stays 0 when the killer is not a player, but in that
		// case no branch below reads it.
		double number = 0;
		// Killers that are not Player instances get nothing. A ServerPlayer also passes the first
		// test on its own.
		if (sourceentity instanceof Player || sourceentity instanceof ServerPlayer) {
			// The gain is drawn before the victim's class is checked, so a player who kills an
			// unrelated entity still takes one value from the RandomSource. Messages print it with
			// DecimalFormat("##"), which shows no fraction digits.
			number = Mth.m_216263_(RandomSource.m_216327_(), 1, 5);
			// The chain selects at most one field per death. An entity matching none of the nine
			// classes leaves every field unchanged.
			if (entity instanceof HollowPowerEntity) {
				// A field already at 255 or above is left alone and no message is sent. When the
				// capability is absent, each read falls back to a fresh PlayerVariables, so the
				// checks see that instance's default, while the later ifPresent writes do nothing.
				if (!((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soulType_power >= 255)) {
					// Full-gain case, with a worked example. soulType_power 100 and number 3 give
					// 255 - 100 = 152, which is at least 3, so the field becomes 103 and the
					// message reads "Power Type + 3".
					if (255 - (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soulType_power >= number) {
						{
							// The new value is computed outside the lambda so the lambda captures
							// a single effectively final local, as Java requires.
							double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soulType_power + number;
							// The write and the sync are paired inside ifPresent. Without the
							// capability nothing is stored or synced, yet the message below can
							// still be sent.
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulType_power = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						// The message is sent only when m_5776_ on the player's m_9236_ returns
						// false. Every message in this method passes true as the second argument
						// to m_5661_.
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Power Type + " + new DecimalFormat("##").format(number)), (true));
					} else {
						// Partial-gain case, where the draw would overshoot the limit. The message
						// is built before the write, so it reports the remaining gap; built after
						// the write it would read 0. For example, soulType_power 253 and number 5
						// give 255 - 253 = 2, which is less than 5, so the message reads "Power
						// Type + 2".
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Power Type + " + new DecimalFormat("##").format(255
									- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_power)), (true));
						{
							// Adding 255 and subtracting the same current value cancels that value
							// and leaves 255. This branch therefore caps the field at the limit
							// instead of adding number.
							double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soulType_power + 255
											- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).soulType_power;
							// The capped value replaces the field, using the same write-then-sync
							// pairing as the full-gain branch.
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulType_power = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
				}
			} else if (entity instanceof HollowSpeedEntity) {
				// soulType_speed follows the same three-way rule: already full, full gain, or
				// capped gain.
				if (!((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soulType_speed >= 255)) {
					// Boundary example. soulType_speed 250 with number 5 gives 255 - 250 = 5, and
					// because the test is >= it takes the full-gain path, landing exactly on 255
					// without using the cap branch.
					if (255 - (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soulType_speed >= number) {
						{
							double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soulType_speed + number;
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulType_speed = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Speed Type + " + new DecimalFormat("##").format(number)), (true));
					} else {
						// Example for the capped path. soulType_speed 252 with number 4 leaves a
						// gap of 3, so the player sees "Speed Type + 3" and the field becomes 255.
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Speed Type + " + new DecimalFormat("##").format(255
									- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_speed)), (true));
						{
							double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soulType_speed + 255
											- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).soulType_speed;
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulType_speed = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
				}
			} else if (entity instanceof HollowMindEntity) {
				// Mind kills raise soulType_mind. Once a kill brings it to 255, later mind kills
				// are ignored here with no message.
				if (!((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soulType_mind >= 255)) {
					// soulType_mind 0 always has room, since 255 - 0 = 255 exceeds any gain from 1
					// to 5. A first kill adds the full draw.
					if (255 - (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soulType_mind >= number) {
						{
							double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soulType_mind + number;
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulType_mind = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Mind Type + " + new DecimalFormat("##").format(number)), (true));
					} else {
						// The gap is read fresh from the capability at message time, so it
						// reflects the value before the cap write below.
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Mind Type + " + new DecimalFormat("##").format(255
									- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_mind)), (true));
						{
							double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soulType_mind + 255
											- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).soulType_mind;
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulType_mind = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
				}
			} else if (entity instanceof HollowFireEntity) {
				// soulType_fire uses the same limit checks. Each capability read repeats the
				// lookup rather than caching it, so all reads in one branch see the same stored
				// value only because nothing writes between them.
				if (!((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soulType_fire >= 255)) {
					// Example: soulType_fire 251 with number 4 gives 255 - 251 = 4, which equals
					// number, so the field rises by 4 to 255.
					if (255 - (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soulType_fire >= number) {
						{
							double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soulType_fire + number;
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulType_fire = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Fire Type + " + new DecimalFormat("##").format(number)), (true));
					} else {
						// Example for the capped path: soulType_fire 254 with number 2 gives a gap
						// of 1, so the player sees "Fire Type + 1".
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Fire Type + " + new DecimalFormat("##").format(255
									- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_fire)), (true));
						{
							double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soulType_fire + 255
											- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).soulType_fire;
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulType_fire = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
				}
			} else if (entity instanceof HollowPoisonEntity) {
				// soulType_poison follows the same rule. The shown gain is number on this path and
				// the remaining gap on the capped path, so the message always matches the actual
				// increase.
				if (!((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soulType_poison >= 255)) {
					if (255 - (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soulType_poison >= number) {
						{
							double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soulType_poison + number;
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulType_poison = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Poison Type + " + new DecimalFormat("##").format(number)), (true));
					} else {
						// Example: soulType_poison 253.0 with number 5 gives a gap of 2. The
						// message uses that 2, and the write below sets 255.
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Poison Type + " + new DecimalFormat("##").format(255
									- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_poison)), (true));
						{
							double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soulType_poison + 255
											- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).soulType_poison;
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulType_poison = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
				}
			} else if (entity instanceof HollowIceEntity) {
				// soulType_ice is handled identically. Only the field and the message label differ
				// from the other branches.
				if (!((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soulType_ice >= 255)) {
					// Example: soulType_ice 120 with number 2 leaves a gap of 135, so the field
					// becomes 122.
					if (255 - (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soulType_ice >= number) {
						{
							double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soulType_ice + number;
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulType_ice = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Ice Type + " + new DecimalFormat("##").format(number)), (true));
					} else {
						// Capped ice path. As with the other types, the message is sent before the
						// write; moving it after the write would report 0.
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Ice Type + " + new DecimalFormat("##").format(255
									- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_ice)), (true));
						{
							double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soulType_ice + 255
											- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).soulType_ice;
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulType_ice = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
				}
			} else if (entity instanceof HollowWindEntity) {
				// soulType_wind is updated only through this branch of the chain, and only for a
				// HollowWindEntity victim.
				if (!((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soulType_wind >= 255)) {
					// Example: soulType_wind 249 with number 5 leaves a gap of 6, which is at
					// least 5, so the field becomes 254. The next wind kill then takes the capped
					// path unless it draws 1.
					if (255 - (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soulType_wind >= number) {
						{
							double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soulType_wind + number;
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulType_wind = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Wind Type + " + new DecimalFormat("##").format(number)), (true));
					} else {
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Wind Type + " + new DecimalFormat("##").format(255
									- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_wind)), (true));
						{
							// Sets soulType_wind to 255 whatever the draw was, since the current
							// value cancels out.
							double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soulType_wind + 255
											- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).soulType_wind;
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulType_wind = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
				}
			} else if (entity instanceof HollowLightEntity) {
				// soulType_light uses the same three cases. The check against 255 on this line is
				// what stops a full field from getting a "+ 0" message.
				if (!((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soulType_light >= 255)) {
					// Example: soulType_light 10 with number 1 gives a gap of 245, so the field
					// becomes 11 and the message reads "Light Type + 1".
					if (255 - (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soulType_light >= number) {
						{
							double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soulType_light + number;
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulType_light = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Light Type + " + new DecimalFormat("##").format(number)), (true));
					} else {
						// Capped light path. The shown amount is computed from the stored value,
						// not from number.
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Light Type + " + new DecimalFormat("##").format(255
									- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_light)), (true));
						{
							double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soulType_light + 255
											- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).soulType_light;
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulType_light = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
				}
			} else if (entity instanceof HollowDarkEntity) {
				// HollowDarkEntity is the last class tested. A victim of any other class skips
				// every branch, and the drawn number is discarded.
				if (!((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soulType_dark >= 255)) {
					// Example: soulType_dark 254 with number 3 gives a gap of 1, which is less
					// than 3, so control goes to the capped branch below.
					if (255 - (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soulType_dark >= number) {
						{
							double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soulType_dark + number;
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulType_dark = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Dark Type + " + new DecimalFormat("##").format(number)), (true));
					} else {
						// In the dark example above, this message reads "Dark Type + 1" before the
						// field is set.
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Dark Type + " + new DecimalFormat("##").format(255
									- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_dark)), (true));
						{
							// Completes the dark cap by setting soulType_dark to 255, after which
							// the check at the top of this branch blocks further gains.
							double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soulType_dark + 255
											- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).soulType_dark;
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulType_dark = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
				}
			}
		}
	}
}
