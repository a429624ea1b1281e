// Stand-in for Minecraft's StringTag, written for this mod.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record StringTag(String value) implements Tag {
	public static StringTag m_129297_(String value) {
		return new StringTag(value);
	}

	@Override
	public byte m_7060_() {
		return TAG_STRING;
	}

	@Override
	public void m_6434_(DataOutput output) throws IOException {
		output.writeUTF(value);
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public String toString() {
		// Backslashes stay unescaped here; Minecraft escapes them.
		return "\"" + value.replace("\"", "\\\"") + "\"";
	}
}
