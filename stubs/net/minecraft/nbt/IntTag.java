// Stand-in for Minecraft's IntTag, written for this mod.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record IntTag(int value) implements Tag {
	/**
	 * New tag each call; Minecraft caches small values.
	 */
	public static IntTag m_128679_(int value) {
		return new IntTag(value);
	}

	@Override
	public byte m_7060_() {
		return TAG_INT;
	}

	@Override
	public void m_6434_(DataOutput output) throws IOException {
		output.writeInt(value);
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
