package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.ProjecticeKazeshiniEntity;
import alrorix.deephantom15.com.init.AlrorixModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Kazeshini's Kubikake: the caster throws the Kazeshini blade it holds along where it looks. The
 * blade leaves the hand and flies as the Kazeshini projectile; when it strikes, it comes back to a
 * player (KazeshiniProjEntityHitProcedure). Without the blade in the main hand nothing is thrown.
 */
public class SkillKubikakeProcedure {
	/**
	 * Only the main hand is checked, so a blade held in the off hand is not thrown.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		Level _level = entity.m_9236_();
		// Only the server throws; the client sees the projectile the server made.
		if (_level.m_5776_() || !(entity instanceof LivingEntity _shooter))
			return;
		ItemStack _held = _shooter.m_21205_();
		// The blade must be this exact item; any other held item, or an empty hand, takes the else
		// branch.
		if (_held.m_41720_() == AlrorixModItems.KAZESHINI_SHIKAI.get()) {
			// A player loses the thrown blade until it returns; a mob's blade is never used up.
			if (entity instanceof Player)
				_held.m_41774_(1);
			// The blade strikes for 12 plus the caster's "valueUP" bonus.
			ProjecticeKazeshiniEntity.shoot(_level, _shooter, _level.m_213780_(), 1.5f, 12 + entity.getPersistentData().m_128459_("valueUP"), 1);
		} else {
			// A mob without the blade does nothing; only a player gets the hint, shown above the
			// hotbar.
			if (entity instanceof Player _player)
				_player.m_5661_(Component.m_237113_("Hold Kazeshini to throw it"), true);
		}
	}
}
