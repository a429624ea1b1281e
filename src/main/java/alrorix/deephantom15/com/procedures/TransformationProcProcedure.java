/*
 * Handles the transform key for a player by reading the player-variables capability and branching
 * on cooldown, the m_6144_() state, path type ("Shinigami" or "Quincy") and the held items. With
 * m_6144_() false it steps the player up a form: it plays and broadcasts the "shikai" animation
 * and queues ShikaiTransformationProcedure, or it calls BankaiTransformationProcedure for the next
 * stage. With m_6144_() true it steps down. Stepping down either clears the first form itself
 * (zeroing temp stats, clearing the flag, playing a sound and putting stored soul items back in
 * hand) or hands off to BankaiTransformationOFFProcedure. Every successful step writes
 * cd_transform, which the opening check uses to block the next call until it is 0 again. Each
 * failed requirement sends the player a text message, and only where m_5776_() is false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.JamesSummonEntity;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for a single static entry point; every piece of state it reads or writes lives
 * in the entity's capability, its persistent data, the world's MapVariables or the held item
 * stacks.
 */
public class TransformationProcProcedure {
	/**
	 * x, y and z are not taken from the entity. They are passed on to the transformation
	 * procedures, used as the sound position and used as the centre of the summon scan, so callers
	 * must pass the position they want those effects at.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any capability or world access, so no message and no
		// cooldown change happen.
		if (entity == null)
			return;
		// Cooldown gate on an exact double comparison: only a cd_transform of exactly 0 gets
		// through, and any other value (positive, negative or fractional such as 0.5) falls to the
		// "On Cooldown" message at the end. If the capability is absent, orElse supplies a fresh
		// PlayerVariables for this read, and every later ifPresent write in this method then does
		// nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).cd_transform == 0) {
			// m_6144_() false takes the step-up branch. m_6144_() true jumps to the step-down
			// branch that starts with the same path-type test further down.
			if (!entity.m_6144_()) {
				// ba_path_type is compared by exact, case-sensitive string match. A path type that
				// is neither "Shinigami" nor "Quincy" matches no branch, and the call ends with no
				// message and no cooldown.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
					// Nothing in the Shinigami step-up can happen until shinigami_shikai is
					// unlocked. That covers the bankai stage too, since it is nested inside this
					// check.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikai) {
						// Both forms off means a shikai activation. If shinigami_bankaiON is true,
						// neither this test nor the shikaiON-only test in the else branch matches,
						// so the call does nothing and gives no feedback.
						if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
								&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON) {
							// Dual-type players normally need soul weapons in both hands. The
							// Zangetsu/Kazeshini exception below relaxes that to the hand returned
							// by m_21205_().
							if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).dual_typeShikai) {
								// The exception is decided by the item currently returned by
								// m_21205_(), not by the stored soul_weapon string used when
								// stepping down. Non-living entities are tested against
								// ItemStack.f_41583_, which matches neither item.
								if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_() == AlrorixModItems.ZANGETSU.get()
										|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
												: ItemStack.f_41583_)
												.m_41720_() == AlrorixModItems.KAZESHINI.get())) {
									// Both stacks, from m_21205_() and m_21206_(), must carry the
									// "alrorix:soul_weapons" tag. A new tag key is built from the
									// string on each test.
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_)
											.m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))
											&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
													: ItemStack.f_41583_).m_204117_(ItemTags
															.create(new ResourceLocation("alrorix:soul_weapons")))) {
										// On the side where m_5776_() is true, the animation is
										// set directly on the local player's layer, while the
										// other side tells clients through packets. When execute
										// runs on both sides, the player's own client starts the
										// animation without waiting for the packet.
										if (world.m_5776_()) {
											if (entity instanceof AbstractClientPlayer clientPlayer) {
												// The layer is looked up under
												// "alrorix:player_animation" and cast to
												// ModifierLayer<IAnimation>. The cast assumes that
												// whatever registered that key stored a
												// ModifierLayer.
												ModifierLayer<IAnimation> modAnimContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess
														.getPlayerAssociatedData(clientPlayer)
														.get(new ResourceLocation("alrorix", "player_animation"));
												// If no layer is registered for this player, the
												// animation is skipped silently and the rest of the
												// activation still runs.
												if (modAnimContainer != null)
													modAnimContainer
															.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
																	.getAnimation(new ResourceLocation("alrorix", "shikai"))));
											}
										}
										// Broadcast half of the animation. It runs only where
										// m_5776_() is false, only for Player entities, and only
										// when the world is a ServerLevel.
										if (!world.m_5776_() && entity instanceof Player) {
											if (world instanceof ServerLevel serverLevel) {
												// The connection list comes from the server's
												// network layer, not from the players near this
												// entity, so every qualifying connection on the
												// server receives the message.
												List<Connection> connections = serverLevel.m_7654_().m_129919_()
														.m_184193_();
												// The list's own monitor is held for the whole loop,
												// so the iteration runs under the same lock as other
												// code that synchronizes on this list.
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator
															.hasNext();) {
														Connection connection = iterator.next();
														// Connections for which m_129537_() is true or
														// m_129536_() is false are skipped, and only the
														// rest are sent the packet.
														if (connection.m_129537_() || !connection.m_129536_())
															continue;
														// The message carries the animation name "shikai",
														// the value of entity.m_19879_() to say which player
														// to animate, and true. Changing the name here must
														// match an animation registered under "alrorix" on
														// the client.
														AlrorixMod.PACKET_HANDLER
																.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("shikai"),
																		entity.m_19879_(), true), connection,
																		NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
										// The shikai effects are deferred by 5 through
										// AlrorixMod.queueServerWork. The call sits outside both
										// side checks, so it is queued on whichever side execute
										// runs. The lambda keeps the world and entity captured at
										// this moment.
										AlrorixMod.queueServerWork(5,
												() -> ShikaiTransformationProcedure.execute(world, x, y, z, entity));
										{
											// The cooldown of 10 is written right away, before the
											// queued transformation runs. A second press during
											// the delay therefore fails the 0 check and gets "On
											// Cooldown" instead of queueing a second
											// transformation.
											double _setval = 10;
											entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).ifPresent(capability -> {
														capability.cd_transform = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
									} else {
										// The failure message is shown only where m_5776_() is
										// false. When the method runs on both sides, this keeps
										// the player from getting the text twice.
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("Need to have soul weapons both hands"), false);
									}
								} else {
									// Holding Zangetsu or Kazeshini (from m_21205_()) with
									// dual_typeShikai set: only that one hand has to carry the
									// soul weapon tag.
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_)
											.m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))) {
										// Same client-side animation start as the two-handed case
										// above.
										if (world.m_5776_()) {
											if (entity instanceof AbstractClientPlayer clientPlayer) {
												ModifierLayer<IAnimation> modAnimContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess
														.getPlayerAssociatedData(clientPlayer)
														.get(new ResourceLocation("alrorix", "player_animation"));
												if (modAnimContainer != null)
													modAnimContainer
															.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
																	.getAnimation(new ResourceLocation("alrorix", "shikai"))));
											}
										}
										// Same broadcast of the "shikai" animation to every
										// connection that passes the filter.
										if (!world.m_5776_() && entity instanceof Player) {
											if (world instanceof ServerLevel serverLevel) {
												List<Connection> connections = serverLevel.m_7654_().m_129919_()
														.m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator
															.hasNext();) {
														Connection connection = iterator.next();
														if (connection.m_129537_() || !connection.m_129536_())
															continue;
														AlrorixMod.PACKET_HANDLER
																.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("shikai"),
																		entity.m_19879_(), true), connection,
																		NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
										// Same delayed ShikaiTransformationProcedure with a delay
										// of 5.
										AlrorixMod.queueServerWork(5,
												() -> ShikaiTransformationProcedure.execute(world, x, y, z, entity));
										{
											// Same cooldown of 10 as the two-handed case, so both
											// hand setups share one cooldown length.
											double _setval = 10;
											entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).ifPresent(capability -> {
														capability.cd_transform = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
									} else {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("Need to have soul weapons in-hand"), false);
									}
								}
							} else {
								// Players without dual_typeShikai need the soul weapon tag only on
								// the stack from m_21205_().
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))) {
									// Client-side animation start, as in the dual branches.
									if (world.m_5776_()) {
										if (entity instanceof AbstractClientPlayer clientPlayer) {
											ModifierLayer<IAnimation> modAnimContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess
													.getPlayerAssociatedData(clientPlayer)
													.get(new ResourceLocation("alrorix", "player_animation"));
											if (modAnimContainer != null)
												modAnimContainer
														.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
																.getAnimation(new ResourceLocation("alrorix", "shikai"))));
										}
									}
									// Server-side broadcast of the "shikai" animation name.
									if (!world.m_5776_() && entity instanceof Player) {
										if (world instanceof ServerLevel serverLevel) {
											List<Connection> connections = serverLevel.m_7654_().m_129919_()
													.m_184193_();
											synchronized (connections) {
												for (Iterator<Connection> iterator = connections.iterator(); iterator
														.hasNext();) {
													Connection connection = iterator.next();
													if (connection.m_129537_() || !connection.m_129536_())
														continue;
													AlrorixMod.PACKET_HANDLER
															.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("shikai"),
																	entity.m_19879_(), true), connection,
																	NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
									// Deferred shikai effects with the same delay of 5.
									AlrorixMod.queueServerWork(5,
											() -> ShikaiTransformationProcedure.execute(world, x, y, z, entity));
									{
										// Cooldown of 10 after a single-hand shikai activation.
										double _setval = 10;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.cd_transform = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
								} else {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("Need to have soul weapons in-hand"), false);
								}
							}
						} else {
							// Shikai on and bankai off means this press asks for bankai.
							if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
									&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON) {
								// shinigami_bankai must be unlocked. It is checked before
								// visored_ON and the bar, so a player lacking all three sees only
								// "Unlock Bankai First".
								if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankai) {
									// An active visored_ON blocks bankai completely.
									if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).visored_ON) {
										// The bar must reach 30% of the world-wide
										// config_bankaiBarMax from MapVariables. For example, a
										// max of 10 gives 10 * 0.3 = 3.0, so a bar of 2.9 fails
										// and 3.0 passes. The message text below is fixed and does
										// not change with the configured max.
										if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AlrorixModVariables.PlayerVariables())).bar_bankai >= (AlrorixModVariables.MapVariables
														.get(world).config_bankaiBarMax * 0.3)) {
											// Dual-type bankai needs soul weapons in both hands.
											// Unlike the shikai step, there is no
											// Zangetsu/Kazeshini exception here.
											if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).dual_typeShikai) {
												if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
														: ItemStack.f_41583_)
														.m_204117_(ItemTags
																.create(new ResourceLocation("alrorix:soul_weapons")))
														&& (entity instanceof LivingEntity _livEnt
																? _livEnt.m_21206_()
																: ItemStack.f_41583_).m_204117_(ItemTags
																		.create(new ResourceLocation("alrorix:soul_weapons")))) {
													// BankaiTransformationProcedure runs at once, with
													// no animation packet and no delay, unlike the
													// shikai step.
													BankaiTransformationProcedure.execute(world, x, y, z, entity);
													// This branch stores 10 under the persistent-data
													// key "transform" and leaves cd_transform untouched.
													// The opening 0 check reads only cd_transform, so it
													// does not see this value.
													entity.getPersistentData().m_128347_("transform", 10);
												} else {
													if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
														_player.m_5661_(Component.m_237113_("Need to have soul weapons both hands"),
																false);
												}
											} else {
												if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
														: ItemStack.f_41583_).m_204117_(ItemTags
																.create(new ResourceLocation("alrorix:soul_weapons")))) {
													// Single-hand bankai runs
													// BankaiTransformationProcedure and then writes
													// cd_transform = 10.
													BankaiTransformationProcedure.execute(world, x, y, z, entity);
													{
														double _setval = 10;
														entity.getCapability(
																AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY,
																null).ifPresent(capability -> {
																	capability.cd_transform = _setval;
																	capability.syncPlayerVariables(entity);
																});
													}
												} else {
													if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
														_player.m_5661_(Component.m_237113_("Need to have soul weapons in-hand"), false);
												}
											}
										} else {
											// Shown when bar_bankai is below the 30% threshold
											// computed above.
											if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
												_player.m_5661_(Component.m_237113_("Need 3 Awaken bar"), true);
										}
									} else {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("Can't use Bankai while visored are on"), true);
									}
								} else {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("Unlock Bankai First"), true);
								}
							}
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Unlock Shikai First"), true);
					}
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
					// Quincy step-up requires unlock_stage2. Every Quincy step-up branch,
					// including the stage 3 one, is nested inside this check.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).unlock_stage2) {
						// With neither stage flag on, stage 2 is entered using the same "shikai"
						// animation name and the same ShikaiTransformationProcedure as the
						// Shinigami first form.
						if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stage2_ON
								&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).stage3_ON) {
							// Quincy stage 2 needs the soul weapon tag only on the stack from
							// m_21205_(). There is no dual or two-hand variant.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))) {
								if (world.m_5776_()) {
									if (entity instanceof AbstractClientPlayer clientPlayer) {
										ModifierLayer<IAnimation> modAnimContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess
												.getPlayerAssociatedData(clientPlayer)
												.get(new ResourceLocation("alrorix", "player_animation"));
										if (modAnimContainer != null)
											modAnimContainer
													.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
															.getAnimation(new ResourceLocation("alrorix", "shikai"))));
									}
								}
								// Broadcast of the "shikai" animation for the Quincy stage 2
								// activation.
								if (!world.m_5776_() && entity instanceof Player) {
									if (world instanceof ServerLevel serverLevel) {
										List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
												Connection connection = iterator.next();
												if (connection.m_129537_() || !connection.m_129536_())
													continue;
												AlrorixMod.PACKET_HANDLER
														.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("shikai"),
																entity.m_19879_(), true), connection,
																NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
								// Deferred stage 2 effects, delayed by 5 like the Shinigami
								// shikai.
								AlrorixMod.queueServerWork(5,
										() -> ShikaiTransformationProcedure.execute(world, x, y, z, entity));
								{
									// Cooldown of 10 after Quincy stage 2 activates.
									double _setval = 10;
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.cd_transform = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
							} else {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Need to have soul weapons in-hand"), false);
							}
						} else {
							// Stage 2 on and stage 3 off means this press asks for stage 3. If
							// stage3_ON is already true, nothing matches and the call ends
							// silently.
							if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).stage3_ON
									&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).stage2_ON) {
								// unlock_stage3 is checked before the bar, so its message takes
								// priority.
								if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).unlock_stage3) {
									// Same 30%-of-config_bankaiBarMax rule as Shinigami bankai,
									// read from the same bar_bankai field.
									if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).bar_bankai >= (AlrorixModVariables.MapVariables
													.get(world).config_bankaiBarMax * 0.3)) {
										if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
												.m_204117_(ItemTags
														.create(new ResourceLocation("alrorix:soul_weapons")))) {
											// Quincy stage 3 reuses BankaiTransformationProcedure
											// immediately and then sets cd_transform to 10.
											BankaiTransformationProcedure.execute(world, x, y, z, entity);
											{
												double _setval = 10;
												entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).ifPresent(capability -> {
															capability.cd_transform = _setval;
															capability.syncPlayerVariables(entity);
														});
											}
										} else {
											if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
												_player.m_5661_(Component.m_237113_("Need to have soul weapons in-hand"), false);
										}
									} else {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("Need 3 bankai bar"), true);
									}
								} else {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("Unlock Vollstandig First"), true);
								}
							}
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Unlock Schrift First"), true);
					}
				}
			} else {
				// Step-down branch, taken when m_6144_() is true. Stepping down writes a shorter
				// cooldown of 5 instead of the 10 used for stepping up.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
					// dual_typeShikai decides whether both hands must hold soul weapons before
					// reverting.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).dual_typeShikai) {
						// The exception here is decided by the stored soul_weapon string, not by
						// the held item as in the step-up branch, so the two checks can disagree
						// if the player swaps items.
						if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Zangetsu")
								|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon
												.equals("Kazeshini"))) {
							// Both hands must carry the soul weapon tag for a dual-type player
							// whose soul_weapon is neither "Zangetsu" nor "Kazeshini".
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
											: ItemStack.f_41583_).m_204117_(ItemTags
													.create(new ResourceLocation("alrorix:soul_weapons")))) {
								// Only shikai active: revert it here without calling another
								// procedure.
								if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
										&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON) {
									{
										// Cooldown is written first, so it is set even before the
										// shikai flag is cleared.
										double _setval = 5;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.cd_transform = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
									// Re-reads shinigami_shikaiON after the cooldown write. The
									// enclosing condition has already required it to be true.
									if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON) {
										{
											// The three temporary stat fields are zeroed one at a
											// time, and each write calls syncPlayerVariables
											// separately.
											double _setval = 0;
											entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.statTemp_str = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
										{
											double _setval = 0;
											entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.statTemp_spr = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
										{
											double _setval = 0;
											entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.statTemp_def = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
										{
											// Clearing shinigami_shikaiON is what lets the next
											// step-up press enter the shikai activation again.
											boolean _setval = false;
											entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.shinigami_shikaiON = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
										// Where m_5776_() is false, m_5594_ is called with a null
										// first argument. Where it is true, m_7785_ plays the
										// sound locally. Both use "block.beacon.deactivate" at x,
										// y, z with volume and pitch 1.
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("block.beacon.deactivate")),
														SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.m_7785_(x, y, z,
														(SoundEvent) ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("block.beacon.deactivate")),
														SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										// Replaces whatever is in MAIN_HAND with a stack built
										// from the stored soul_item through m_41777_(), with
										// m_41764_(1) applied. Anything the player was holding
										// there is overwritten, not moved to the inventory.
										if (entity instanceof LivingEntity livingEntity) {
											ItemStack _setstack = (entity.getCapability(
													AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).soul_item
															.m_41777_();
											_setstack.m_41764_(1);
											livingEntity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
											// For players, m_6596_() is called on the m_150109_()
											// inventory after the hand is replaced.
											if (livingEntity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
										// OFF_HAND gets the same treatment from soul_item2nd, so a
										// dual reverts to both stored weapons.
										if (entity instanceof LivingEntity livingEntity) {
											ItemStack _setstack = (entity.getCapability(
													AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).soul_item2nd
															.m_41777_();
											_setstack.m_41764_(1);
											livingEntity.m_21008_(InteractionHand.OFF_HAND, _setstack);
											if (livingEntity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
									}
								} else {
									// Bankai and shikai both on: BankaiTransformationOFFProcedure
									// runs first, then ShikaiTempStatProcedure. This code does not
									// clear either flag itself.
									if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
											&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON) {
										BankaiTransformationOFFProcedure.execute(world, x, y, z, entity);
										ShikaiTempStatProcedure.execute(entity);
										{
											double _setval = 5;
											entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.cd_transform = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
									}
								}
							} else {
								// Reverting a dual-type player (not Zangetsu/Kazeshini) needs the
								// soul weapon tag in both hands.
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Need to have soul weapons both hands"), false);
							}
						} else {
							// For the Zangetsu/Kazeshini soul_weapon, only the stack from
							// m_21205_() is checked before reverting.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))) {
								if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
										&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON) {
									{
										// In this branch the temp stats and the cooldown of 5 are
										// written before shinigami_shikaiON is re-checked, so they
										// change whenever shikai is on and bankai is off.
										double _setval = 0;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.statTemp_str = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
									{
										double _setval = 0;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.statTemp_spr = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
									{
										double _setval = 0;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.statTemp_def = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
									{
										double _setval = 5;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.cd_transform = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
									// Although only one hand was checked, both hands are restored
									// below from soul_item and soul_item2nd.
									if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON) {
										{
											boolean _setval = false;
											entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.shinigami_shikaiON = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("block.beacon.deactivate")),
														SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.m_7785_(x, y, z,
														(SoundEvent) ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("block.beacon.deactivate")),
														SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										if (entity instanceof LivingEntity livingEntity) {
											ItemStack _setstack = (entity.getCapability(
													AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).soul_item
															.m_41777_();
											_setstack.m_41764_(1);
											livingEntity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
											if (livingEntity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
										if (entity instanceof LivingEntity livingEntity) {
											ItemStack _setstack = (entity.getCapability(
													AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).soul_item2nd
															.m_41777_();
											_setstack.m_41764_(1);
											livingEntity.m_21008_(InteractionHand.OFF_HAND, _setstack);
											if (livingEntity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
									}
								} else {
									// Bankai revert for the Zangetsu/Kazeshini case.
									if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
											&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON) {
										// ShikaiTempStatProcedure runs before
										// BankaiTransformationOFFProcedure here, the reverse of
										// the two-hand dual branch.
										ShikaiTempStatProcedure.execute(entity);
										BankaiTransformationOFFProcedure.execute(world, x, y, z, entity);
										{
											double _setval = 5;
											entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.cd_transform = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
									}
								}
							} else {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Need to have soul weapons in-hand"), false);
							}
						}
					} else {
						// Non-dual Shinigami revert needs the soul weapon tag only on the stack
						// from m_21205_().
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
								.m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_weapons"))))) {
							if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
									&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON) {
								// Re-check of shinigami_shikaiON, already required true by the
								// enclosing condition.
								if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON) {
									{
										double _setval = 0;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.statTemp_str = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
									{
										double _setval = 0;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.statTemp_spr = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
									{
										double _setval = 0;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.statTemp_def = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
									{
										boolean _setval = false;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.shinigami_shikaiON = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("block.beacon.deactivate")),
													SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.m_7785_(x, y, z,
													(SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("block.beacon.deactivate")),
													SoundSource.NEUTRAL, 1, 1, false);
										}
									}
									// Non-dual players get only MAIN_HAND restored from soul_item.
									// The off hand is left as it is.
									if (entity instanceof LivingEntity livingEntity) {
										ItemStack _setstack = (entity.getCapability(
												AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AlrorixModVariables.PlayerVariables())).soul_item
														.m_41777_();
										_setstack.m_41764_(1);
										livingEntity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
										if (livingEntity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
								}
								{
									// This cooldown write sits outside the inner check, so it
									// applies whenever shikai is on and bankai is off.
									double _setval = 5;
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.cd_transform = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
							} else {
								// Bankai revert for non-dual players: the bankai off procedure,
								// then ShikaiTempStatProcedure, then a cooldown of 5.
								if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
										&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON) {
									BankaiTransformationOFFProcedure.execute(world, x, y, z, entity);
									ShikaiTempStatProcedure.execute(entity);
									{
										double _setval = 5;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.cd_transform = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
								}
							}
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Need to have soul weapons in-hand"), false);
						}
					}
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
					// Quincy revert checks the tag on the stack from m_21205_(), but it does not
					// re-check unlock_stage2, so it depends only on the current stage flags.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))) {
						// Stage 2 on and stage 3 off: revert stage 2 here.
						if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stage3_ON
								&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).stage2_ON) {
							if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).stage2_ON) {
								{
									double _setval = 0;
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.statTemp_str = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								{
									double _setval = 0;
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.statTemp_spr = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								{
									double _setval = 0;
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.statTemp_def = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								{
									// Clearing stage2_ON returns the player to the state where the
									// next step-up press enters stage 2.
									boolean _setval = false;
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.stage2_ON = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("block.beacon.deactivate")),
												SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z,
												(SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("block.beacon.deactivate")),
												SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								// weapon_switch picks which stored item goes back into MAIN_HAND:
								// 0 gives soul_item and 1 gives soul_item2nd. Any other value
								// leaves the hand unchanged.
								if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).weapon_switch == 0)) {
									if (entity instanceof LivingEntity livingEntity) {
										ItemStack _setstack = (entity.getCapability(
												AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AlrorixModVariables.PlayerVariables())).soul_item
														.m_41777_();
										_setstack.m_41764_(1);
										livingEntity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
										if (livingEntity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
								} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).weapon_switch == 1)) {
									if (entity instanceof LivingEntity livingEntity) {
										ItemStack _setstack = (entity.getCapability(
												AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AlrorixModVariables.PlayerVariables())).soul_item2nd
														.m_41777_();
										_setstack.m_41764_(1);
										livingEntity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
										if (livingEntity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
								}
								{
									// Searches for this player's summons around x, y, z, not
									// around the entity's own position.
									final Vec3 _center = new Vec3(x, y, z);
									// A zero-size box at the centre, inflated by 32 through
									// m_82400_(32.0), covers a 64-block cube. The e -> true
									// predicate accepts every entity type, and filtering happens
									// in the loop.
									List<Entity> _entfound = world
											.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32.0),
													e -> true)
											.stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(x, y, z)).collect(Collectors.toList());
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof JamesSummonEntity) {
											// Only JamesSummonEntity instances that are also
											// TamableAnimal are considered, and the caller must be
											// a LivingEntity to serve as the owner.
											if (entityiterator instanceof TamableAnimal _toTame && entity instanceof LivingEntity _owner) {
												// Summons for which m_21830_ returns true for this
												// entity have m_146870_() called, but only where
												// their level's m_5776_() is false. Summons owned by
												// others, or outside the box, are left alone.
												if (_toTame.m_21830_(_owner) && !entityiterator.m_9236_().m_5776_())
													entityiterator.m_146870_();
											}
										}
									}
								}
							}
							{
								// Quincy revert sets the cooldown of 5 after the stage 2 work.
								double _setval = 5;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.cd_transform = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
						} else {
							// Stage 2 and stage 3 both on: hand the revert to
							// BankaiTransformationOFFProcedure. This code does not clear stage2_ON
							// or stage3_ON itself.
							if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).stage2_ON
									&& ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).stage3_ON
											&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).stage3_ON)) {
								BankaiTransformationOFFProcedure.execute(world, x, y, z, entity);
								{
									double _setval = 5;
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.cd_transform = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
							}
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Need to have soul weapons in-hand"), false);
					}
				}
			}
		} else {
			// Reached whenever cd_transform is not exactly 0, including for non-player entities,
			// which get no message.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("On Cooldown"), true);
		}
	}
}
