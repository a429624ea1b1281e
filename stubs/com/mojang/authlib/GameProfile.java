// Stand-in for Mojang's GameProfile (authlib), written for this mod: a player's account: its UUID and name.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
	private final UUID id;
	private final String name;

	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public UUID getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof GameProfile o && o.id.equals(id) && o.name.equals(name);
	}

	@Override
	public int hashCode() {
		return 31 * id.hashCode() + name.hashCode();
	}

	@Override
	public String toString() {
		return "GameProfile{id=" + id + ", name=" + name + "}";
	}
}
