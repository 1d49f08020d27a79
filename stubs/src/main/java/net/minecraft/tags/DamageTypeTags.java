// Minecraft stub
package net.minecraft.tags;

public class DamageTypeTags {
	/**
	 * A bare Object here, not Minecraft's TagKey of damage types.
	 */
	public static final Object PANIC_ENVIRONMENTAL_CAUSES = new Object();
}
