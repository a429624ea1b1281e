/*
 * Clears the owner's james_summon counter to 0 when the given entity is a TamableAnimal whose
 * m_21824_ check is true and whose m_269323_ owner is not null. Any other entity, or a missing
 * owner, leaves every variable unchanged.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class JamesSummonEntityDiesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false) == true)) {
			double _setval = (double) 0;
			Entity _ownerEntity = (entity instanceof TamableAnimal _owner ? _owner.m_269323_() : null);
			if (_ownerEntity != null)
				_ownerEntity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.james_summon = _setval;
					// The sync target is looked up again from the animal, not taken from
					// _ownerEntity. Both lookups go through m_269323_ on the same animal.
					capability.syncPlayerVariables((entity instanceof TamableAnimal _ownerSavedData ? _ownerSavedData.m_269323_() : null));
				});
		}
	}
}
