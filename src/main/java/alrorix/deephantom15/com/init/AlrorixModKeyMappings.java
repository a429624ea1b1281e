/*
 * Defines nine client-side key bindings and turns their presses into network messages. Each
 * binding is an anonymous KeyMapping subclass whose m_7249_ override compares the incoming state
 * with its own isDownOld flag, so work happens once per state change rather than on every call
 * with the same value. On a press it sends a message to the server through
 * AlrorixMod.PACKET_HANDLER and also runs that message's pressAction on the client with the same
 * arguments. USE_SKILL and REIATSU also act on release and report how long the key was held.
 * registerKeyMappings adds all nine to the game on the mod bus, and KeyEventListener calls
 * m_90859_ on each of them every client tick while f_91080_ is null.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.DodgeKeyMessage;
import alrorix.deephantom15.com.network.EquipWeaponMessage;
import alrorix.deephantom15.com.network.MovementKeyMessage;
import alrorix.deephantom15.com.network.NextSkillMessage;
import alrorix.deephantom15.com.network.OpenMenuMessage;
import alrorix.deephantom15.com.network.ReiatsuMessage;
import alrorix.deephantom15.com.network.TransformationMessage;
import alrorix.deephantom15.com.network.UseMaskMessage;
import alrorix.deephantom15.com.network.UseSkillMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AlrorixModKeyMappings {
	/**
	 * 80 is only the default key code handed to KeyMapping; the first string is the binding's
	 * translation key and the third groups all nine bindings under one category.
	 */
	public static final KeyMapping OPEN_MENU = new KeyMapping("key.alrorix.open_menu", 80, "key.categories.alrorix") {
		// Per-instance memory of the last state passed to m_7249_; it starts false, so the first
		// call with true counts as a press.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// super runs first so the base mapping keeps its own handling of isDown, and the edge
			// check below only adds to it.
			super.m_7249_(isDown);
			// True only on a false-to-true change: the calls true, true, false send one message,
			// on the first call.
			if (this.isDownOld != isDown && isDown) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new OpenMenuMessage(0, 0));
				// The first argument 0 marks a press, and the same values go to the server and to
				// the local pressAction so both sides act on the one press.
				OpenMenuMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Updated last so the check above always compares against the previous call's value.
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping EQUIP_WEAPON = new KeyMapping("key.alrorix.equip_weapon", 90, "key.categories.alrorix") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new EquipWeaponMessage(0, 0));
				EquipWeaponMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping NEXT_SKILL = new KeyMapping("key.alrorix.next_skill", 82, "key.categories.alrorix") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new NextSkillMessage(0, 0));
				NextSkillMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	/**
	 * Press time in milliseconds, written by USE_SKILL's press branch and read only by its release
	 * branch.
	 */
	private static long USE_SKILL_LASTPRESS = 0;
	public static final KeyMapping USE_SKILL = new KeyMapping("key.alrorix.use_skill", 70, "key.categories.alrorix") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Press branch: sends mode 0 and stamps the time after the local pressAction has run.
			if (this.isDownOld != isDown && isDown) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new UseSkillMessage(0, 0));
				UseSkillMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				USE_SKILL_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				// on release, send how long the key was held in milliseconds
				int dt = (int) (System.currentTimeMillis() - USE_SKILL_LASTPRESS);
				// Reachable only after isDownOld was true, which only the press branch sets, so
				// the timestamp is already in place. Example: press at 1000 ms, release at 1750
				// ms, dt = 750, so UseSkillMessage(1, 750) is sent and pressAction gets mode 1
				// with 750. The int cast stays exact for holds up to Integer.MAX_VALUE ms.
				AlrorixMod.PACKET_HANDLER.sendToServer(new UseSkillMessage(1, dt));
				UseSkillMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping TRANSFORMATION = new KeyMapping("key.alrorix.transformation", 71, "key.categories.alrorix") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new TransformationMessage(0, 0));
				TransformationMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	/**
	 * Same press-time role as USE_SKILL_LASTPRESS, but read only by REIATSU.
	 */
	private static long REIATSU_LASTPRESS = 0;
	public static final KeyMapping REIATSU = new KeyMapping("key.alrorix.reiatsu", 72, "key.categories.alrorix") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new ReiatsuMessage(0, 0));
				ReiatsuMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				REIATSU_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				// on release, send how long the key was held in milliseconds
				int dt = (int) (System.currentTimeMillis() - REIATSU_LASTPRESS);
				// Mode 1 carries the held time in the same way as USE_SKILL's release.
				AlrorixMod.PACKET_HANDLER.sendToServer(new ReiatsuMessage(1, dt));
				ReiatsuMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};
	/**
	 * Press-only binding: a release just resets isDownOld and sends nothing.
	 */
	public static final KeyMapping MOVEMENT_KEY = new KeyMapping("key.alrorix.movement_key", 88, "key.categories.alrorix") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new MovementKeyMessage(0, 0));
				MovementKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping USE_MASK = new KeyMapping("key.alrorix.use_mask", 77, "key.categories.alrorix") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new UseMaskMessage(0, 0));
				UseMaskMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	/**
	 * Press-only like MOVEMENT_KEY, sending DodgeKeyMessage with mode 0.
	 */
	public static final KeyMapping DODGE_KEY = new KeyMapping("key.alrorix.dodge_key", 67, "key.categories.alrorix") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new DodgeKeyMessage(0, 0));
				DodgeKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		// Adds each of the nine mappings to the event once.
		event.register(OPEN_MENU);
		event.register(EQUIP_WEAPON);
		event.register(NEXT_SKILL);
		event.register(USE_SKILL);
		event.register(TRANSFORMATION);
		event.register(REIATSU);
		event.register(MOVEMENT_KEY);
		event.register(USE_MASK);
		event.register(DODGE_KEY);
	}

	/**
	 * With no bus argument this class listens on the default Forge bus, not the mod bus used
	 * above.
	 */
	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// ClientTickEvent fires for both the start and end phase, and no phase is checked, so
			// this block runs twice per tick whenever f_91080_ is null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				OPEN_MENU.m_90859_();
				EQUIP_WEAPON.m_90859_();
				NEXT_SKILL.m_90859_();
				USE_SKILL.m_90859_();
				TRANSFORMATION.m_90859_();
				REIATSU.m_90859_();
				MOVEMENT_KEY.m_90859_();
				USE_MASK.m_90859_();
				DODGE_KEY.m_90859_();
			}
		}
	}
}
