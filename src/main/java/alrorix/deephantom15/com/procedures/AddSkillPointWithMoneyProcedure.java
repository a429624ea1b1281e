/*
 * Trades 10000 stat_soulCoin for one point. After a UI sound, a player holding at least 10000
 * loses that amount and gains one each in stat_point and stat_pointTotal, with the capability
 * synced after every write.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AddSkillPointWithMoneyProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The sound plays where m_5776_ is true, whether or not the purchase succeeds.
		if (world instanceof Level _level) {
			if (_level.m_5776_()) {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_interface")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Exactly 10000 passes and leaves 0. A balance of 25000 leaves 15000, since only one point
		// is bought per call.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_soulCoin >= 10000)) {
			{
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_soulCoin - 10000);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_soulCoin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Each block re-reads the capability, so it sees the previous write. Without a
				// capability every read is a fresh PlayerVariables and ifPresent skips all three
				// writes.
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_point + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_point = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_pointTotal + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_pointTotal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
