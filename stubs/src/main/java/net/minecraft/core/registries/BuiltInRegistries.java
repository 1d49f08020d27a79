// Minecraft stub
package net.minecraft.core.registries;

import net.minecraft.core.Registry;

public class BuiltInRegistries {
	/**
	 * Starts empty and gives null for an unknown id; Minecraft's item registry is filled and
	 * defaults to air.
	 */
	public static final Registry<net.minecraft.world.item.Item> ITEM = new Registry<>();
}
