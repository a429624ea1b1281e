// Stand-in for Minecraft's CompoundTag, written for this mod: named tags, as entity and saved data are kept.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	/**
	 * Entries keep insertion order here, so writing and toString follow put order; Minecraft's
	 * CompoundTag holds a HashMap, whose order is unspecified.
	 */
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public Tag m_128365_(String key, Tag tag) {
		return tags.put(key, tag);
	}

	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public Set<String> m_128431_() {
		return tags.keySet();
	}

	public void m_128473_(String key) {
		tags.remove(key);
	}

	public void m_128347_(String key, double value) {
		tags.put(key, DoubleTag.m_128500_(value));
	}

	public void putDouble(String key, double value) {
		m_128347_(key, value);
	}

	public double m_128459_(String key) {
		Tag tag = tags.get(key);
		return tag instanceof DoubleTag d ? d.value() : tag instanceof IntTag i ? i.value() : tag instanceof ByteTag b ? b.value() : 0;
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	public void m_128405_(String key, int value) {
		tags.put(key, IntTag.m_128679_(value));
	}

	public int m_128451_(String key) {
		return (int) m_128459_(key);
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, ByteTag.m_128266_((byte) (value ? 1 : 0)));
	}

	public void putBoolean(String key, boolean value) {
		m_128379_(key, value);
	}

	/**
	 * Tests the value as a double against 0, so a DoubleTag 0.5 or IntTag 256 is true here;
	 * Minecraft tests the byte value, which is 0 for both.
	 */
	public boolean m_128471_(String key) {
		return m_128459_(key) != 0;
	}

	public boolean getBoolean(String key) {
		return m_128471_(key);
	}

	public void m_128359_(String key, String value) {
		tags.put(key, StringTag.m_129297_(value));
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag s ? s.value() : "";
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	@Override
	public byte m_7060_() {
		return TAG_COMPOUND;
	}

	@Override
	public void m_6434_(DataOutput output) throws IOException {
		for (Map.Entry<String, Tag> entry : tags.entrySet()) {
			output.writeByte(entry.getValue().m_7060_());
			output.writeUTF(entry.getKey());
			entry.getValue().m_6434_(output);
		}
		output.writeByte(0);
	}

	static CompoundTag readPayload(DataInput input) throws IOException {
		CompoundTag compound = new CompoundTag();
		for (byte type = input.readByte(); type != 0; type = input.readByte()) {
			String key = input.readUTF();
			compound.tags.put(key, Tag.read(type, input));
		}
		return compound;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, tag) -> copy.tags.put(key, tag.m_6426_()));
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("{");
		tags.forEach((key, tag) -> text.append(text.length() > 1 ? "," : "").append(key).append(':').append(tag));
		return text.append('}').toString();
	}
}
