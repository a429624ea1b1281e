// Stand-in for Minecraft's DoubleTag, written for this mod.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record DoubleTag(double value) implements Tag {
	public static DoubleTag m_128500_(double value) {
		return new DoubleTag(value);
	}

	@Override
	public byte m_7060_() {
		return TAG_DOUBLE;
	}

	@Override
	public void m_6434_(DataOutput output) throws IOException {
		output.writeDouble(value);
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public String toString() {
		return value + "d";
	}
}
