/*
 * Handles one meditation attempt for an entity whose quest_number is 5 or 7. It compares
 * stat_playerBond with fractions of the bondReq number kept in the entity's persistent data, and
 * picks a message tier from the path type and from the shikai, bankai or stage flags. At full
 * bondReq it either calls ZanpakutoAwakenProcedure or opens InnerWorldGUIMenu. Below full bondReq
 * it plays a sound, resets the meditation counters and turns meditation off. All player state
 * lives in the AlrorixModVariables capability, which is read again at every check and synced after
 * every write.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;
import alrorix.deephantom15.com.world.inventory.InnerWorldGUIMenu;
import alrorix.deephantom15.com.world.inventory.ReiatsuMinigameMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class ShinigamiMeditationProcedure {
	/**
	 * x, y and z are used only for the sound and for the menu's BlockPos. world is used only for
	 * the sound and is passed on to ZanpakutoAwakenProcedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each capability read falls back to a fresh PlayerVariables, so an entity without the
		// capability reads default field values. The writes below use ifPresent and are skipped
		// for such an entity. Quest numbers other than 5 and 7 do nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
				.quest_number == 5
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
						.quest_number == 7) {
			// Shinigami players get the shikai/bankai message sets; every other path type, Quincy
			// included, goes to the else branch further down.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
					.ba_path_type.equals("Shinigami")) {
				// With neither shikai nor bankai, the text comes from four bands of bondReq:
				// [20%,40%), [40%,60%), [60%,80%) and 80% and up. With bondReq 100 and bond 45,
				// the second band matches and the entity's name is appended. A bond below 20%
				// sends no message.
				if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
						.shinigami_shikai
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
								.shinigami_bankai) {
					// Every band reads bondReq again from persistent data and scales it. The bands
					// do not overlap, so at most one message is chosen.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
							.stat_playerBond >= entity.getPersistentData().m_128459_("bondReq") * 0.2
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
									.stat_playerBond < entity.getPersistentData().m_128459_("bondReq") * 0.4) {
						// The message is passed to m_5661_ only when m_5776_ on the player's level
						// returns false.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A79\u00A7lHello..."), false);
					} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
							.stat_playerBond >= entity.getPersistentData().m_128459_("bondReq") * 0.4
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
									.stat_playerBond < entity.getPersistentData().m_128459_("bondReq") * 0.6) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A79\u00A7lHello..." + entity.m_5446_().getString()), false);
					} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
							.stat_playerBond >= entity.getPersistentData().m_128459_("bondReq") * 0.6
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
									.stat_playerBond < entity.getPersistentData().m_128459_("bondReq") * 0.8) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_("\u00A79\u00A7lI can finally reach you..." + entity.m_5446_().getString()), false);
					} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
							.stat_playerBond >= entity.getPersistentData().m_128459_("bondReq") * 0.8 && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
						((Player) entity).m_5661_(Component.m_237113_("\u00A79\u00A7lCall my name..."), false);
					}
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
						.shinigami_shikai
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
								.shinigami_bankai) {
					// With shikai set and bankai not, the same four bands pick a different set of
					// texts. With both flags set, no message is sent at all.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
							.stat_playerBond >= entity.getPersistentData().m_128459_("bondReq") * 0.2
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
									.stat_playerBond < entity.getPersistentData().m_128459_("bondReq") * 0.4) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A79\u00A7lNot yet..."), false);
					} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
							.stat_playerBond >= entity.getPersistentData().m_128459_("bondReq") * 0.4
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
									.stat_playerBond < entity.getPersistentData().m_128459_("bondReq") * 0.6) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_("\u00A79\u00A7lCome on You can do better..." + entity.m_5446_().getString()), false);
					} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
							.stat_playerBond >= entity.getPersistentData().m_128459_("bondReq") * 0.6
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
									.stat_playerBond < entity.getPersistentData().m_128459_("bondReq") * 0.8) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_("\u00A79\u00A7lYes, you can do it..." + entity.m_5446_().getString()), false);
					} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
							.stat_playerBond >= entity.getPersistentData().m_128459_("bondReq") * 0.8 && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
						((Player) entity).m_5661_(Component.m_237113_("\u00A79\u00A7lYou finally ready for this..."), false);
					}
				}
			} else {
				// Non-Shinigami paths use three bands instead: [20%,60%), [60%,80%) and 80% and
				// up. These apply only while both stage2_ON and stage3_ON are false.
				if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
						.stage2_ON
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
								.stage3_ON) {
					// Example: with bondReq 100, a bond of 30 and a bond of 55 both get the same
					// text without a name, and a bond of 70 adds the name.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
							.stat_playerBond >= entity.getPersistentData().m_128459_("bondReq") * 0.2
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
									.stat_playerBond < entity.getPersistentData().m_128459_("bondReq") * 0.6) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A79\u00A7lTry Again..."), false);
					} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
							.stat_playerBond >= entity.getPersistentData().m_128459_("bondReq") * 0.6
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
									.stat_playerBond < entity.getPersistentData().m_128459_("bondReq") * 0.8) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A79\u00A7lTry Again..." + entity.m_5446_().getString()), false);
					} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
							.stat_playerBond >= entity.getPersistentData().m_128459_("bondReq") * 0.8 && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
						((Player) entity).m_5661_(Component.m_237113_("\u00A79\u00A7lI See, you have the potential..." + entity.m_5446_().getString()), false);
					}
				}
			}
			// This check runs regardless of which message was sent above. If bondReq is 0, any
			// bond of 0 or more passes here and also matches the last message band.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
					.stat_playerBond >= entity.getPersistentData().m_128459_("bondReq")) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
						.ba_path_type.equals("Shinigami")) {
					// Without shikai, meditateOn is cleared, an open ReiatsuMinigameMenu is dealt
					// with, and then ZanpakutoAwakenProcedure runs.
					if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
							.shinigami_shikai) {
						{
							boolean _setval = false;
							// The lambda needs an effectively final value, hence the local.
							// syncPlayerVariables follows the write, as at every setter in this
							// file.
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.meditateOn = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// m_6915_ runs only when the player's f_36096_ is a ReiatsuMinigameMenu,
						// so any other menu is left alone.
						if (entity instanceof Player _player && _player.f_36096_ instanceof ReiatsuMinigameMenu)
							_player.m_6915_();
						ZanpakutoAwakenProcedure.execute(world, x, y, z, entity);
					}
					// This is a separate if, not an else. It re-reads the capability after
					// ZanpakutoAwakenProcedure, so any change that call makes to shikai or bankai
					// is already seen here.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
							.shinigami_shikai
							&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
									.shinigami_bankai) {
						{
							boolean _setval = false;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.meditateOn = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && _player.f_36096_ instanceof ReiatsuMinigameMenu)
							_player.m_6915_();
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A79\u00A7lCome and Challenge me.."), false);
						// Only a ServerPlayer gets the menu; for any other entity, the message
						// above is the only effect of this branch.
						if (entity instanceof ServerPlayer _ent) {
							// The same position is written into the menu's buffer and passed to
							// NetworkHooks.openScreen, which sends it along with the open request.
							BlockPos _bpos = BlockPos.m_274561_(x, y, z);
							NetworkHooks.openScreen(_ent, new MenuProvider() {
								@Override
								public Component m_5446_() {
									return Component.m_237113_("InnerWorldGUI");
								}

								@Override
								public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
									// The menu is built with a fresh buffer holding only the
									// BlockPos, matching the extra data openScreen sends.
									return new InnerWorldGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
								}
							}, _bpos);
						}
					}
				} else {
					// Among non-Shinigami paths, only Quincy acts at full bond, and only while
					// unlock_stage2 is false. Any other path type does nothing here.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
							.ba_path_type.equals("Quincy")) {
						if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
								.unlock_stage2) {
							{
								boolean _setval = false;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.meditateOn = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player && _player.f_36096_ instanceof ReiatsuMinigameMenu)
								_player.m_6915_();
							// Quincy players reach the same ZanpakutoAwakenProcedure call as
							// Shinigami players without shikai.
							ZanpakutoAwakenProcedure.execute(world, x, y, z, entity);
						}
					}
				}
			} else {
				{
					// Any bond below bondReq, on any path type, ends the attempt here. The sound
					// is skipped when world is not a Level.
					Level _level = world instanceof Level ? (Level) world : null;
					if (_level instanceof Level) {
						// m_5776_ chooses between the two sound calls. The second call passes a
						// null player and a BlockPos built from the coordinates.
						if (_level.m_5776_()) {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.NEUTRAL, 1,
									1, false);
						} else {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")),
									SoundSource.NEUTRAL, 1, 1);
						}
					}
				}
				// Both persistent-data counters go to 0 and cd_meditate is set to 50 before
				// meditateOn is cleared. Each failed attempt therefore leaves the same state,
				// whatever the earlier values were.
				entity.getPersistentData().m_128347_("meditationTimer", 0);
				entity.getPersistentData().m_128347_("meditationCD", 0);
				{
					double _setval = 50;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cd_meditate = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.meditateOn = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// As in the success branches, only a ReiatsuMinigameMenu is acted on when
				// meditation ends.
				if (entity instanceof Player _player && _player.f_36096_ instanceof ReiatsuMinigameMenu)
					_player.m_6915_();
			}
		}
	}
}
