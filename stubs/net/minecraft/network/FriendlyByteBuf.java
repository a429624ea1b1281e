// Stand-in for Minecraft's FriendlyByteBuf, written for this mod: the members the mod calls, over Netty's real ByteBuf.
package net.minecraft.network;

import java.io.IOException;
import java.io.UncheckedIOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public int readableBytes() {
		return source.readableBytes();
	}

	/** Writes a compound tag in the NBT binary format (a lone 0 byte for null). */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		try {
			ByteBufOutputStream output = new ByteBufOutputStream(source);
			if (tag == null) {
				output.writeByte(0);
			} else {
				output.writeByte(Tag.TAG_COMPOUND);
				output.writeUTF("");
				tag.m_6434_(output);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public CompoundTag m_130260_() {
		try {
			ByteBufInputStream input = new ByteBufInputStream(source);
			byte type = input.readByte();
			if (type == 0)
				return null;
			input.readUTF();
			return (CompoundTag) Tag.read(type, input);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
