// Stand-in for Minecraft's ByteTag, written for this mod: a byte, also how booleans are saved.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record ByteTag(byte value) implements Tag {
	public static ByteTag m_128266_(byte value) {
		return new ByteTag(value);
	}

	@Override
	public byte m_7060_() {
		return TAG_BYTE;
	}

	@Override
	public void m_6434_(DataOutput output) throws IOException {
		output.writeByte(value);
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public String toString() {
		return value + "b";
	}
}
