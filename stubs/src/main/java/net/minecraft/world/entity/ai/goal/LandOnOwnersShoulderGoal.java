// Minecraft stub
package net.minecraft.world.entity.ai.goal;

public class LandOnOwnersShoulderGoal extends Goal {
	/**
	 * Ignores its argument and never starts here, unlike Minecraft's goal.
	 */
	public LandOnOwnersShoulderGoal(net.minecraft.world.entity.animal.ShoulderRidingEntity m) {}
}
