/*
 * Grants bond points to a player: 10 when shinigami_shikai is set, otherwise 2. They are added to
 * stat_playerBond and synced, after which "reiBond" in persistent data is reset to 0 and the gain
 * is reported.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AddBondProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double bond = 0;
		double random = 0;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).shinigami_shikai)) {
			bond = 10;
		} else {
			bond = 2;
		}
		if (world instanceof Level _level) {
			// Played only on the side where m_5776_ is true, at volume and pitch 1.
			if (_level.m_5776_()) {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		{
			// When the capability is absent the read falls back to a fresh PlayerVariables and
			// ifPresent skips the write, so nothing is stored.
			double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_playerBond + bond);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_playerBond = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		entity.getPersistentData().m_128347_("reiBond", 0);
		// Shown only where m_5776_ is false. With the format "+## bond", a gain of 2 prints "+2
		// bond".
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(new DecimalFormat("+## bond").format(bond)), true);
	}
}
