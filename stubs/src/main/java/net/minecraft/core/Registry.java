// Minecraft stub
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> extends java.util.HashMap<ResourceLocation, T> {
	/**
	 * A repeated id replaces the old entry here; Minecraft's registries reject duplicate ids.
	 */
	public static <V, T extends V> T register(Registry<V> r, ResourceLocation id, T v) { r.put(id, v); return v; }
}
