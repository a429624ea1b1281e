/*
 * Handles living-entity deaths for drops and effects. The Forge death handler passes the victim's
 * position and the damage source's entity into the shared execute. When a player kills the entity
 * on the server, it rolls a general drop and then a drop chosen by the victim's class. Any death
 * with a known source entity also plays a sound and black dust if the victim's type has the
 * alrorix:mob_hollow tag.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.BankaiZarakiEntity;
import alrorix.deephantom15.com.entity.CaptainZarakiEntity;
import alrorix.deephantom15.com.entity.IsshinKurosakiEntity;
import alrorix.deephantom15.com.entity.VisoredShinjiEntity;
import alrorix.deephantom15.com.entity.WhiteHollowEntity;
import alrorix.deephantom15.com.entity.ZanpakutoSpiritEntity;
import alrorix.deephantom15.com.init.AlrorixModItems;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

/**
 * Registers the static handler methods below on the Forge event bus.
 */
@Mod.EventBusSubscriber
public class EntityDropProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The position comes from the dying entity, and the source entity may be null, as with
			// environmental damage.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Lets callers without an event run the same drop logic.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// With no killer entity, both the drops and the hollow effects are skipped.
		if (entity == null || sourceentity == null)
			return;
		// Both kinds of player count, and drops only happen when the level is not client-side.
		if ((sourceentity instanceof Player || sourceentity instanceof ServerPlayer) && !world.m_5776_()) {
			// Every player kill rolls a 30% Reishi drop. This roll is independent of the
			// class-based drop below, so one death can yield both.
			if (Math.random() <= 0.3) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(AlrorixModItems.REISHI.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Only the first matching class in this chain is used, and each branch spawns at most
			// one item.
			if (entity instanceof WhiteHollowEntity) {
				if (Math.random() <= 0.25) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(AlrorixModItems.INFUSED_HEART.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (entity instanceof CaptainZarakiEntity || entity instanceof BankaiZarakiEntity) {
				// Zaraki entities always drop the recommendation item, with no random roll.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(AlrorixModItems.CAPTAIN_RECOMENDATION.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (entity instanceof VisoredShinjiEntity) {
				// Visored Shinji drops its essence with a 30% chance. The other rolled branches
				// use 25%.
				if (Math.random() <= 0.3) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(AlrorixModItems.VISORED_ESSENCE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (entity instanceof IsshinKurosakiEntity) {
				if (Math.random() <= 0.25) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(AlrorixModItems.MUGETSU_ESSENCE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (entity instanceof ZanpakutoSpiritEntity) {
				if (Math.random() <= 0.25) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(AlrorixModItems.TRUE_SOUL.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
		// The tag check runs for every death that has a source entity, whatever kind of entity
		// caused it.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mob_hollow")))) {
			if (world instanceof Level _level0) {
				// On the server the sound is played with a null player, so it is not tied to one
				// player. On the client it is played locally at the death position.
				if (!_level0.m_5776_()) {
					_level0.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level0.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Spawns 50 black dust particles of scale 2, spread by the entity's full width and
			// height, with speed 0.001.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(new DustParticleOptions(new Vector3f(0f, 0f, 0f), 2f), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, (entity.m_20205_()), (entity.m_20206_()), (entity.m_20205_()), 0.001);
		}
	}
}
