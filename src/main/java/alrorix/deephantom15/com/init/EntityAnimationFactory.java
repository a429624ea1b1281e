/*
 * Copies a pending animation name from each listed entity type's synced value into that entity's
 * animationprocedure field, once per living-entity tick. A single handler tests the ticking entity
 * against every listed type in turn. On a match it reads getSyncedAnimation. When the result is
 * anything other than the "undefined" sentinel, it calls setAnimation("undefined") and stores the
 * name it read in animationprocedure. The synced value and animationprocedure are the only entity
 * state touched, and the read must happen before setAnimation so the pending name is already held
 * in a local when the sentinel is written.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.entity.AsauchiMobEntity;
import alrorix.deephantom15.com.entity.BankaiZarakiEntity;
import alrorix.deephantom15.com.entity.CaptainZarakiEntity;
import alrorix.deephantom15.com.entity.FishboneEntity;
import alrorix.deephantom15.com.entity.FullbringSoulEntity;
import alrorix.deephantom15.com.entity.FxHolyTurretEntity;
import alrorix.deephantom15.com.entity.FxRedShieldEntity;
import alrorix.deephantom15.com.entity.FxShadownBladeEntity;
import alrorix.deephantom15.com.entity.GillianEntity;
import alrorix.deephantom15.com.entity.HollowDarkEntity;
import alrorix.deephantom15.com.entity.HollowFireEntity;
import alrorix.deephantom15.com.entity.HollowIceEntity;
import alrorix.deephantom15.com.entity.HollowLightEntity;
import alrorix.deephantom15.com.entity.HollowMindEntity;
import alrorix.deephantom15.com.entity.HollowPoisonEntity;
import alrorix.deephantom15.com.entity.HollowPowerEntity;
import alrorix.deephantom15.com.entity.HollowSoulEntity;
import alrorix.deephantom15.com.entity.HollowSpeedEntity;
import alrorix.deephantom15.com.entity.HollowWindEntity;
import alrorix.deephantom15.com.entity.IsshinKurosakiEntity;
import alrorix.deephantom15.com.entity.JamesSummonEntity;
import alrorix.deephantom15.com.entity.QuincyMobEntity;
import alrorix.deephantom15.com.entity.QuincySoulEntity;
import alrorix.deephantom15.com.entity.RougeShinigamiEntity;
import alrorix.deephantom15.com.entity.RyujinSummonEntity;
import alrorix.deephantom15.com.entity.RyujinSummonSwordsmanEntity;
import alrorix.deephantom15.com.entity.SenkaimonEntity;
import alrorix.deephantom15.com.entity.ShinigamiIkkakuEntity;
import alrorix.deephantom15.com.entity.ShinigamiMobEntity;
import alrorix.deephantom15.com.entity.ShinigamiRenjiEntity;
import alrorix.deephantom15.com.entity.ShinigamiSoulEntity;
import alrorix.deephantom15.com.entity.SpiritBenihimeEntity;
import alrorix.deephantom15.com.entity.SpiritKatenEntity;
import alrorix.deephantom15.com.entity.SpiritKazeshiniEntity;
import alrorix.deephantom15.com.entity.SpiritNozarashiEntity;
import alrorix.deephantom15.com.entity.SpiritRyujinEntity;
import alrorix.deephantom15.com.entity.SpiritSenbonzakuraEntity;
import alrorix.deephantom15.com.entity.SpiritShirayukiEntity;
import alrorix.deephantom15.com.entity.SpiritSuzumebachiEntity;
import alrorix.deephantom15.com.entity.SpiritZangetsuEntity;
import alrorix.deephantom15.com.entity.SummonBowEntity;
import alrorix.deephantom15.com.entity.VisoredShinjiEntity;
import alrorix.deephantom15.com.entity.WhiteHollowEntity;
import alrorix.deephantom15.com.entity.ZanpakutoCreatorEntity;
import alrorix.deephantom15.com.entity.ZanpakutoSpiritEntity;

import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// checks entity animations and resets them
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	/**
	 * Together with the class-level EventBusSubscriber annotation, this registers the static
	 * method on Forge's event bus, so it runs for each LivingTickEvent, which is once per living
	 * entity per tick. The method has to stay static for that class-level registration to find it.
	 * Entities whose type is not listed pass through every check and are left unchanged.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// moves a pending synced animation into animationprocedure and clears the synced value
		if (event != null && event.getEntity() != null) {
			// The outer guard has already rejected a null event or entity. Each type gets its own
			// if rather than an else-if, so the checks are independent and every block whose type
			// matches runs, in the order written. The pattern variable animatable is the entity
			// already cast to the tested type.
			if (event.getEntity() instanceof HollowPowerEntity animatable) {
				// The name is copied to a local first because setAnimation is called next with the
				// sentinel, and the local keeps the pending name whatever that call changes.
				// getSyncedAnimation must not return null here, since equals is called on its
				// result.
				String animationName = animatable.getSyncedAnimation();

				// When the value is the sentinel, nothing is written and animationprocedure keeps
				// whatever it held before this tick. The comparison uses equals rather than ==, so
				// a sentinel string built at runtime still matches.
				if (!animationName.equals("undefined")) {
					// Example: a synced value of "attack" is read into the local, "undefined" is
					// passed to setAnimation, and animationprocedure becomes "attack". If
					// setAnimation changes what getSyncedAnimation returns, the next tick reads
					// "undefined" and skips this block, so one request is applied on one tick.
					animatable.setAnimation("undefined");
					// The value comes from the local rather than a fresh getSyncedAnimation call,
					// so the stored name is the one read at the top of the block and not the
					// sentinel just written.
					animatable.animationprocedure = animationName;
				}
			}
			
			// Same read, test and handoff as the block above, here for RougeShinigamiEntity. The
			// sentinel match is case-sensitive, so a synced value of "Undefined" counts as a real
			// name and is copied.
			if (event.getEntity() instanceof RougeShinigamiEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			// Block order matters only for an entity that matches more than one listed type. Each
			// later matching block calls getSyncedAnimation again after an earlier block has
			// already called setAnimation, and reads whatever that left behind.
			if (event.getEntity() instanceof FishboneEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof GillianEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				// An empty string is not the sentinel, so a synced value of "" is copied into
				// animationprocedure as it stands.
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof SpiritNozarashiEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			// A new animated type needs its own copy of this block with the new class in the
			// instanceof, plus an import. A type left out is never handed over by this handler,
			// whatever its synced value holds.
			if (event.getEntity() instanceof SenkaimonEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof ShinigamiMobEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			// The field is assigned directly rather than through a setter, so code that reads
			// animationprocedure later in the same tick already sees the new name.
			if (event.getEntity() instanceof ShinigamiIkkakuEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof WhiteHollowEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof VisoredShinjiEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			// Every living entity runs all forty-five instanceof tests each tick, including
			// entities that match none of them, so the per-tick cost grows with each block added.
			if (event.getEntity() instanceof ZanpakutoCreatorEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof AsauchiMobEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof HollowSpeedEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof HollowMindEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof HollowFireEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			// If the same name arrives on two ticks in a row, both ticks copy it, and
			// animationprocedure is simply set to the same value again.
			if (event.getEntity() instanceof HollowIceEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof HollowWindEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof HollowLightEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof HollowPoisonEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof HollowDarkEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof ShinigamiRenjiEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			// Only non-sentinel values cause writes. A tick where getSyncedAnimation returns
			// "undefined" leaves both the synced value and animationprocedure exactly as they
			// were.
			if (event.getEntity() instanceof CaptainZarakiEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof BankaiZarakiEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof SpiritZangetsuEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof IsshinKurosakiEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof SpiritSenbonzakuraEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof ZanpakutoSpiritEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			// The handler returns nothing and only changes fields on the entity, so the event
			// itself is neither cancelled nor altered by any of these blocks.
			if (event.getEntity() instanceof SpiritRyujinEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof RyujinSummonEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof RyujinSummonSwordsmanEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof SpiritSuzumebachiEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof SpiritShirayukiEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			// The order inside the block is fixed: read, test, write the sentinel, then store.
			// Storing before reading would lose the pending name.
			if (event.getEntity() instanceof ShinigamiSoulEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof HollowSoulEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof QuincySoulEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof FullbringSoulEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof SpiritKazeshiniEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			// Entities matched here go through the same three steps. A sentinel value on this type
			// is skipped just like on every other listed type.
			if (event.getEntity() instanceof FxShadownBladeEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof SpiritKatenEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof FxRedShieldEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof SpiritBenihimeEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof QuincyMobEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			// Worked case for a skip: a synced value of "undefined" fails the test, setAnimation
			// is not called, and animationprocedure stays, for example, at "idle" if that was its
			// earlier value.
			if (event.getEntity() instanceof FxHolyTurretEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			if (event.getEntity() instanceof SummonBowEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			
			// This is the last type check. Once it finishes, the handler returns, and the next
			// LivingTickEvent starts again from the first block.
			if (event.getEntity() instanceof JamesSummonEntity animatable) {
				String animationName = animatable.getSyncedAnimation();

				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
		}
	}
}
