// Stand-in for Minecraft's Player, written for this mod: a named living entity that Forge's player tick events are posted for.
package net.minecraft.world.entity.player;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final String name;

	public Player(Level level, String name) {
		super(level);
		this.name = name;
	}

	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	/** Shows a message in chat, or above the hotbar when overlay is true. */
	public abstract void m_5661_(Component message, boolean overlay);

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
