/*
 * Handles a player's right-click on a soul entity: a sound is played, the soul is removed, one
 * item drop is rolled and the player's main-hand item may be transformed. The soul is discarded
 * before any item logic runs, so every branch below works on an entity that is already gone.
 * Player state is read and written through the PLAYER_VARIABLES_CAPABILITY, and each write is
 * followed by a sync to the client. The last stage picks a branch on the soul's class and then on
 * the item held, either filling an empty container or lowering the damage of a filled one.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.FullbringSoulEntity;
import alrorix.deephantom15.com.entity.HollowSoulEntity;
import alrorix.deephantom15.com.entity.QuincySoulEntity;
import alrorix.deephantom15.com.entity.ShinigamiSoulEntity;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class RightClickOnSoulProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// The sound runs on both sides, but removal is only done server-side so the entity is not
		// removed twice; the client sees the removal through normal entity syncing.
		if (!entity.level().isClientSide())
			entity.discard();
		// The summon counter grows by one per soul while the weapon is "RyujinJakka", and stops
		// once it reaches 20. For example, 19 becomes 20, and the next soul leaves it at 20.
		if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("RyujinJakka")
				&& (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_summon != 20) {
			{
				// The value is read through an orElse fallback, but the write only happens inside
				// ifPresent, so for an entity without the capability nothing is stored or synced.
				double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_summon + 1;
				sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_summon = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
		// Drop one essence with decreasing chance, otherwise reishi
		if (!world.isClientSide()) {
			// Each branch draws a fresh random number, so the real odds multiply through the
			// chain: common 0.15, rare 0.85×0.09 ≈ 0.077, legendary 0.85×0.91×0.03 ≈ 0.023, and
			// reishi takes the remaining ≈ 0.75. The final test against 1 always passes.
			if (Math.random() <= 0.15) {
				if (world instanceof ServerLevel world2) {
					ItemEntity entityToSpawn = new ItemEntity(world2, x, y, z, new ItemStack((ItemLike) AlrorixModItems.ESSENCE_COMMON.get()));
					// A pickup delay of 10 ticks keeps the drop from being grabbed instantly at
					// the soul's position.
					entityToSpawn.setPickUpDelay(10);
					world2.addFreshEntity(entityToSpawn);
				}
			} else if (Math.random() <= 0.09) {
				if (world instanceof ServerLevel world2) {
					ItemEntity entityToSpawn = new ItemEntity(world2, x, y, z, new ItemStack((ItemLike) AlrorixModItems.ESSENCE_RARE.get()));
					entityToSpawn.setPickUpDelay(10);
					world2.addFreshEntity(entityToSpawn);
				}
			} else if (Math.random() <= 0.03) {
				if (world instanceof ServerLevel world2) {
					ItemEntity entityToSpawn = new ItemEntity(world2, x, y, z, new ItemStack((ItemLike) AlrorixModItems.ESSENCE_LEGENDARY.get()));
					entityToSpawn.setPickUpDelay(10);
					world2.addFreshEntity(entityToSpawn);
				}
			} else if (Math.random() <= 1) {
				if (world instanceof ServerLevel world2) {
					ItemEntity entityToSpawn = new ItemEntity(world2, x, y, z, new ItemStack((ItemLike) AlrorixModItems.REISHI.get()));
					entityToSpawn.setPickUpDelay(10);
					world2.addFreshEntity(entityToSpawn);
				}
			}
		}
		// Only the first matching soul class is handled. Only the Shinigami branch also accepts
		// the Hogyoku items.
		if (entity instanceof ShinigamiSoulEntity) {
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == AlrorixModItems.EMPTY_SOUL_CONTAINER.get()) {
				{
					// The whole main-hand stack is replaced, so a hand holding several empty
					// containers ends up with just one filled container.
					ItemStack _setstack = new ItemStack((ItemLike) AlrorixModItems.SHINIGAMI_SOUL_CONTAINER.get()).copy();
					_setstack.setCount(1);
					if (sourceentity instanceof LivingEntity _entity)
						_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (sourceentity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				// The damage is applied to the freshly placed container, which is re-read from the
				// main hand. If the item reports that this damage breaks it, the stack is shrunk
				// by one and its damage reset to zero.
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurt(24, RandomSource.create(), null)) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).setDamageValue(0);
				}
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == AlrorixModItems.SHINIGAMI_SOUL_CONTAINER.get()) {
				// A container of the same kind that is already filled regains one point of
				// durability. This changes the passed-in itemstack, not a re-read of the main
				// hand.
				itemstack.setDamageValue((int) (itemstack.getDamageValue() - 1));
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == AlrorixModItems.HOGYOKU_EMPTY.get()) {
				{
					// The empty Hogyoku turns into a single Hogyoku, which then takes 99 damage
					// through the same break-check as the soul containers.
					ItemStack _setstack = new ItemStack((ItemLike) AlrorixModItems.HOGYOKU.get()).copy();
					_setstack.setCount(1);
					if (sourceentity instanceof LivingEntity _entity)
						_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (sourceentity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurt(99, RandomSource.create(), null)) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).setDamageValue(0);
				}
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == AlrorixModItems.HOGYOKU.get()) {
				// A full Hogyoku regains one point of durability per Shinigami soul.
				itemstack.setDamageValue((int) (itemstack.getDamageValue() - 1));
			}
		} else if (entity instanceof HollowSoulEntity) {
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == AlrorixModItems.EMPTY_SOUL_CONTAINER.get()) {
				{
					ItemStack _setstack = new ItemStack((ItemLike) AlrorixModItems.HOLLOW_SOUL_CONTAINER.get()).copy();
					_setstack.setCount(1);
					if (sourceentity instanceof LivingEntity _entity)
						_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (sourceentity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurt(24, RandomSource.create(), null)) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).setDamageValue(0);
				}
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == AlrorixModItems.HOLLOW_SOUL_CONTAINER.get()) {
				// A filled hollow container regains one point of durability from another hollow
				// soul.
				itemstack.setDamageValue((int) (itemstack.getDamageValue() - 1));
			}
		} else if (entity instanceof QuincySoulEntity) {
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == AlrorixModItems.EMPTY_SOUL_CONTAINER.get()) {
				{
					ItemStack _setstack = new ItemStack((ItemLike) AlrorixModItems.QUINCY_SOUL_CONTAINER.get()).copy();
					_setstack.setCount(1);
					if (sourceentity instanceof LivingEntity _entity)
						_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (sourceentity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurt(24, RandomSource.create(), null)) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).setDamageValue(0);
				}
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == AlrorixModItems.QUINCY_SOUL_CONTAINER.get()) {
				// A filled quincy container regains one point of durability from another quincy
				// soul.
				itemstack.setDamageValue((int) (itemstack.getDamageValue() - 1));
			}
		} else if (entity instanceof FullbringSoulEntity) {
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == AlrorixModItems.EMPTY_SOUL_CONTAINER.get()) {
				{
					// A Fullbring soul fills the human container, not a container named after
					// Fullbring.
					ItemStack _setstack = new ItemStack((ItemLike) AlrorixModItems.HUMAN_SOUL_CONTAINER.get()).copy();
					_setstack.setCount(1);
					if (sourceentity instanceof LivingEntity _entity)
						_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (sourceentity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurt(24, RandomSource.create(), null)) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).setDamageValue(0);
				}
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == AlrorixModItems.HUMAN_SOUL_CONTAINER.get()) {
				itemstack.setDamageValue((int) (itemstack.getDamageValue() - 1));
			}
		}
	}
}
