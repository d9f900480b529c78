// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a compound NBT tag (typed map, written as bytes).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void m_128359_(String key, String v) {
		values.put(key, v);
	}

	public void m_128379_(String key, boolean v) {
		values.put(key, v);
	}

	public void m_128405_(String key, int v) {
		values.put(key, v);
	}

	public void m_128347_(String key, double v) {
		values.put(key, v);
	}

	public void m_128350_(String key, float v) {
		values.put(key, v);
	}

	public Tag m_128365_(String key, Tag v) {
		values.put(key, v);
		return v;
	}

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	public void m_128473_(String key) {
		values.remove(key);
	}

	public Set<String> m_128431_() {
		return values.keySet();
	}

	public boolean m_128456_() {
		return values.isEmpty();
	}

	public Tag m_128423_(String key) {
		// Values stored by the plain setters are not Tag objects here, so they give null;
		// Minecraft wraps every value in a tag and returns that tag.
		return values.get(key) instanceof Tag t ? t : null;
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Boolean b && b;
	}

	public int m_128451_(String key) {
		return values.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public float m_128457_(String key) {
		return values.get(key) instanceof Number n ? n.floatValue() : 0;
	}

	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return copy;
	}

	public void write(DataOutput out) throws IOException {
		// This uses its own layout, an entry count and then a key, a type byte and a value per
		// entry, not the NBT binary format that Minecraft writes.
		out.writeInt(values.size());
		for (Map.Entry<String, Object> e : values.entrySet()) {
			out.writeUTF(e.getKey());
			Object v = e.getValue();
			if (v instanceof String s) {
				out.writeByte(0);
				out.writeUTF(s);
			} else if (v instanceof Boolean b) {
				out.writeByte(1);
				out.writeBoolean(b);
			} else if (v instanceof Integer i) {
				out.writeByte(2);
				out.writeInt(i);
			} else if (v instanceof Double d) {
				out.writeByte(3);
				out.writeDouble(d);
			} else if (v instanceof Float f) {
				out.writeByte(4);
				out.writeFloat(f);
			} else {
				out.writeByte(5);
				((CompoundTag) v).write(out);
			}
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int n = in.readInt(); n > 0; n--) {
			String key = in.readUTF();
			switch (in.readByte()) {
				case 0 -> tag.values.put(key, in.readUTF());
				case 1 -> tag.values.put(key, in.readBoolean());
				case 2 -> tag.values.put(key, in.readInt());
				case 3 -> tag.values.put(key, in.readDouble());
				case 4 -> tag.values.put(key, in.readFloat());
				default -> tag.values.put(key, read(in));
			}
		}
		return tag;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
