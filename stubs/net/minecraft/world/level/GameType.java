// Stand-in for Minecraft's GameType, written for this mod: the game modes, and the abilities each gives a player.
package net.minecraft.world.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Abilities;

public enum GameType {
	SURVIVAL(0, "survival"), CREATIVE(1, "creative"), ADVENTURE(2, "adventure"), SPECTATOR(3, "spectator");

	private final int id;
	private final String name;

	GameType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int m_46392_() {
		return id;
	}

	public String m_46405_() {
		return name;
	}

	public Component m_151500_() {
		return Component.m_237115_("gameMode." + name);
	}

	/** Sets the abilities this mode gives: creative flies, builds instantly and takes no damage; spectator flies through everything. */
	public void m_46398_(Abilities abilities) {
		if (this == CREATIVE) {
			abilities.f_35936_ = true;
			abilities.f_35937_ = true;
			abilities.f_35934_ = true;
		} else if (this == SPECTATOR) {
			abilities.f_35936_ = true;
			abilities.f_35937_ = false;
			abilities.f_35934_ = true;
			abilities.f_35935_ = true;
		} else {
			abilities.f_35936_ = false;
			abilities.f_35937_ = false;
			abilities.f_35934_ = false;
			abilities.f_35935_ = false;
		}
		abilities.f_35938_ = this != ADVENTURE && this != SPECTATOR;
	}

	public boolean m_46407_() {
		return this == SURVIVAL || this == ADVENTURE;
	}

	public boolean m_46408_() {
		return this == CREATIVE;
	}

	public static GameType m_46393_(int id) {
		for (GameType type : values())
			if (type.id == id)
				return type;
		return SURVIVAL;
	}

	public static GameType m_46400_(String name) {
		for (GameType type : values())
			if (type.name.equals(name))
				return type;
		return SURVIVAL;
	}
}
