// Stand-in for Minecraft 1.17.1's CompoundTag: named values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean m_128471_(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	@Override
	public String toString() {
		// Prints a Java map here, not SNBT.
		return values.toString();
	}
}
