// Minecraft stub
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;

public class Bee extends Animal implements NeutralMob {
	private int underWaterTicks;
	private boolean hasStung;
	public boolean hasNectar;
	public BlockPos hivePos;
	public int angerTime;
	public Bee(EntityType<? extends Bee> t, net.minecraft.world.level.Level l) { super(t, l); }
	/**
	 * Only the wander goal, at 8; Minecraft's bee registers many more.
	 */
	protected void registerGoals() { goalSelector.addGoal(8, new BeeWanderGoal()); }
	public Bee getBreedOffspring(net.minecraft.server.level.ServerLevel l, AgeableMob p) { return EntityType.BEE.create(l); }
	protected void customServerAiStep() {
		underWaterTicks = isInWater() ? underWaterTicks + 1 : 0;
		if (underWaterTicks > 20)
			health--;
	}
	public BlockPos getHivePos() { return hivePos; }
	public boolean hasNectar() { return hasNectar; }
	public void dropOffNectar() { hasNectar = false; }
	public boolean hasStung() { return hasStung; }
	public void setHasStung(boolean s) { hasStung = s; }
	/**
	 * Only checks for a hive here; Minecraft's check has more conditions.
	 */
	public boolean wantsToEnterHive() { return hivePos != null; }
	public boolean isAngry() { return angerTime > 0; }
	public void stopBeingAngry() { angerTime = 0; }
	public class BeeWanderGoal extends net.minecraft.world.entity.ai.goal.Goal {
		/**
		 * Minecraft also requires a one-in-ten random roll.
		 */
		public boolean canUse() { return navigation.isDone(); }
		public boolean canContinueToUse() { return navigation.isInProgress(); }
	}
}
