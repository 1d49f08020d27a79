// Minecraft stub
package net.minecraft.world.entity;

public interface NeutralMob {
	/**
	 * Both methods are abstract here; Minecraft's NeutralMob gives them default bodies.
	 */
	boolean isAngry();
	void stopBeingAngry();
}
