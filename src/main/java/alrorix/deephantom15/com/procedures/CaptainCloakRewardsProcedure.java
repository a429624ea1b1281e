/*
 * Rolls the "alrorix:entities/shinigami_captain_loot" table with the entity as the subject and
 * gives the results to that same entity when it is a player. The work runs only for a
 * LivingEntity, while m_5776_ is false and m_20194_ is non-null, because the loot lookup and the
 * ServerLevel cast need both. Items go through ItemHandlerHelper.giveItemToPlayer, which drops
 * whatever does not fit in the inventory.
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootDataType;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.items.ItemHandlerHelper;

public class CaptainCloakRewardsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
			// The loot context needs a damage source. If m_21225_ is null, the source from
			// m_269291_().m_269264_() is used instead, so the table can still be rolled for an
			// entity that was never hit.
			DamageSource _ds = _entity.m_21225_() == null ? _entity.m_269291_().m_269264_() : _entity.m_21225_();
			// The killer slot is filled only when m_21188_ is a Player and is null otherwise. The
			// float passed to m_287239_ is the player's m_36336_, or 0 for a non-player.
			for (ItemStack itemstackiterator : ((LootTable) _entity.m_20194_().m_278653_()
					.m_278789_(LootDataType.f_278413_, new ResourceLocation("alrorix:entities/shinigami_captain_loot")))
					.m_287195_(new LootParams.Builder((ServerLevel) _entity.m_9236_()).m_287286_(LootContextParams.f_81455_, _entity).m_287289_(LootContextParams.f_81456_, _entity.m_21188_() instanceof Player _plr ? _plr : null)
							.m_287286_(LootContextParams.f_81457_, _ds).m_287289_(LootContextParams.f_81458_, _ds.m_7639_()).m_287289_(LootContextParams.f_81459_, _ds.m_7640_())
							.m_287286_(LootContextParams.f_81460_, _entity.m_20182_()).m_287286_(LootContextParams.f_81461_, _entity.m_9236_().m_8055_(_entity.m_20183_())).m_287289_(LootContextParams.f_81462_, _entity.m_9236_().m_7702_(_entity.m_20183_()))
							.m_287286_(LootContextParams.f_81463_, _entity instanceof Player _plr ? _plr.m_150109_().m_36056_() : _entity.m_21211_()).m_287286_(LootContextParams.f_81464_, 0.0f).m_287239_(_entity instanceof Player _plr ? (float) _plr.m_36336_() : 0)
							.m_287235_(LootContextParamSets.f_81410_))) {
				// A non-player still gets the table rolled, but nothing is done with the results.
				if (entity instanceof Player _player) {
					ItemStack _setstack = itemstackiterator.m_41777_();
					// Each rolled stack is copied and cut to a count of 1, so a roll of 5 items
					// gives the player only 1.
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
	}
}
