// Stand-in for Minecraft's FriendlyByteBuf, written for this mod: the members the mod calls, over Netty's real ByteBuf.
package net.minecraft.network;

import java.io.IOException;
import java.io.UncheckedIOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import net.minecraft.core.BlockPos;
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

	public FriendlyByteBuf writeBoolean(boolean value) {
		source.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	/** Writes a string as its UTF-8 length and bytes. */
	public FriendlyByteBuf m_130070_(String text) {
		byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		// Four-byte length, no cap, here; Minecraft writes a VarInt length and rejects strings
		// over 32767 characters.
		source.writeInt(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	public String m_130277_() {
		byte[] bytes = new byte[source.readInt()];
		source.readBytes(bytes);
		return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
	}

	public int readableBytes() {
		return source.readableBytes();
	}

	public FriendlyByteBuf writeBytes(byte[] bytes) {
		source.writeBytes(bytes);
		return this;
	}

	public FriendlyByteBuf readBytes(byte[] bytes) {
		source.readBytes(bytes);
		return this;
	}

	/** Writes a block position as its three coordinates. */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		// Three ints (12 bytes) here; Minecraft packs the position into one long.
		source.writeInt(pos.m_123341_());
		source.writeInt(pos.m_123342_());
		source.writeInt(pos.m_123343_());
		return this;
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		return m_130064_(pos);
	}

	public BlockPos m_130135_() {
		int x = source.readInt();
		int y = source.readInt();
		return new BlockPos(x, y, source.readInt());
	}

	public BlockPos readBlockPos() {
		return m_130135_();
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
			// No size limit here; Minecraft's read caps NBT at 2 MB.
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
