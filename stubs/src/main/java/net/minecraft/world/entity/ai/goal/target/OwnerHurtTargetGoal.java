// Minecraft stub
package net.minecraft.world.entity.ai.goal.target;

public class OwnerHurtTargetGoal extends net.minecraft.world.entity.ai.goal.Goal {
	/**
	 * Ignores its argument and never starts here, unlike Minecraft's goal.
	 */
	public OwnerHurtTargetGoal(net.minecraft.world.entity.TamableAnimal m) {}
}
