// Minecraft stub
package net.minecraft.nbt;

/**
 * Holds only string values here, unlike Minecraft's tag, which stores any Tag type.
 */
public class CompoundTag extends java.util.HashMap<String, String> {
	public boolean contains(String k) { return containsKey(k); }
	public String getString(String k) { return getOrDefault(k, ""); }
	public void putString(String k, String v) { put(k, v); }
}
