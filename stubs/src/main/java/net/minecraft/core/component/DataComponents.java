// Minecraft stub
package net.minecraft.core.component;

public class DataComponents {
	/**
	 * A bare Object here; in Minecraft, FOOD is a typed DataComponentType.
	 */
	public static final Object FOOD = new Object();
}
