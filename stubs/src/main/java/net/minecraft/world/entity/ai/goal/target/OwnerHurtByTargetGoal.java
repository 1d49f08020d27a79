// Minecraft stub
package net.minecraft.world.entity.ai.goal.target;

public class OwnerHurtByTargetGoal extends net.minecraft.world.entity.ai.goal.Goal {
	/**
	 * Ignores its argument and never starts here, unlike Minecraft's goal.
	 */
	public OwnerHurtByTargetGoal(net.minecraft.world.entity.TamableAnimal m) {}
}
