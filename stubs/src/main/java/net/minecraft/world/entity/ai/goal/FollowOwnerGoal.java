// Minecraft stub
package net.minecraft.world.entity.ai.goal;

public class FollowOwnerGoal extends Goal {
	/**
	 * Ignores its arguments and never starts here, unlike Minecraft's goal.
	 */
	public FollowOwnerGoal(net.minecraft.world.entity.TamableAnimal m, double s, float a, float b) {}
}
