// Minecraft stub: AgeableMob, holding Mob's part too
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;

public abstract class AgeableMob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
	protected final PathNavigation navigation = new PathNavigation();
	private boolean baby;
	protected AgeableMob(EntityType<?> t, net.minecraft.world.level.Level l) {
		super(t, l);
		if (l != null && !l.isClientSide)
			registerGoals();
	}
	protected void registerGoals() {}
	protected void customServerAiStep() {}
	public PathNavigation getNavigation() { return navigation; }
	/**
	 * Only counts the tick and runs customServerAiStep here; Minecraft's tick also moves the mob
	 * and runs its goals.
	 */
	public void tick() {
		tickCount++;
		if (!level().isClientSide)
			customServerAiStep();
	}
	public boolean isBaby() { return baby; }
	public void setBaby(boolean b) { baby = b; }
	public abstract AgeableMob getBreedOffspring(net.minecraft.server.level.ServerLevel l, AgeableMob p);
	public static class PathNavigation {
		public boolean inProgress;
		public boolean isDone() { return !inProgress; }
		public boolean isInProgress() { return inProgress; }
		public void stop() { inProgress = false; }
		public void resetMaxVisitedNodesMultiplier() {}
	}
}
