// Stand-in for Minecraft's Tag (NBT), written for this mod: one value of saved data, written and read in the NBT binary format.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	byte TAG_BYTE = 1, TAG_INT = 3, TAG_DOUBLE = 6, TAG_STRING = 8, TAG_COMPOUND = 10;

	byte m_7060_();

	void m_6434_(DataOutput output) throws IOException;

	Tag m_6426_();

	/** Reads the payload of a tag of the given type. */
	static Tag read(byte type, DataInput input) throws IOException {
		return switch (type) {
			case TAG_BYTE -> ByteTag.m_128266_(input.readByte());
			case TAG_INT -> IntTag.m_128679_(input.readInt());
			case TAG_DOUBLE -> DoubleTag.m_128500_(input.readDouble());
			case TAG_STRING -> StringTag.m_129297_(input.readUTF());
			case TAG_COMPOUND -> CompoundTag.readPayload(input);
			// Lists, arrays, longs and Minecraft's other tag types fail here.
			default -> throw new IOException("Unknown tag type " + type);
		};
	}
}
