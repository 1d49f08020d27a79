// Minecraft stub
package net.minecraft.world.effect;

public class MobEffects {
	/**
	 * A bare Object here, not a registered Minecraft mob effect.
	 */
	public static final Object POISON = new Object();
}
