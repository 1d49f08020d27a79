/*
 * Holds a tame bee in place by stopping its navigation while its owner is a spectator or is not a
 * loaded Player. The goal claims the MOVE flag, so movement goals with lower priority wait. It is
 * checked once every 20 ticks.
 */
package brisavo.beebuddy.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class RestGoal extends Goal {
	/** Tamable bee. **/
	private final TamableAnimal bee;


	/** Standard constructor. **/
	public RestGoal(TamableAnimal bee) {
		this.bee = bee;
		this.setFlags(EnumSet.of(Goal.Flag.MOVE));
	}


	/** Determines whether the goal can start or not. **/
	@Override
	public boolean canUse() {
		// Starting is tried only on ticks that are a multiple of 20. A sitting bee is excluded
		// here.
		if (bee.tickCount % 20 != 0 || bee.isOrderedToSit())
			return false;
		if (!bee.isTame() || (bee instanceof NeutralMob angry && angry.isAngry()))
			return false;
		// A null owner fails instanceof and reaches the return true below, so the bee rests.
		if (bee.getOwner() instanceof Player player)
			return player.isSpectator();
		return true;
	}

	/** Determines whether the goal should continue or not. **/
	@Override
	public boolean canContinueToUse() {
		if (!bee.isTame() || (bee instanceof NeutralMob angry && angry.isAngry()))
			return false;
		// Between checks the goal simply continues. For example, a goal started at tick 40 holds
		// through tick 59 and is re-evaluated at tick 60, where it keeps going only if the owner
		// is a spectator.
		return bee.tickCount % 20 != 0 || ((bee.getOwner() instanceof Player player) && player.isSpectator());
	}

	@Override
	public void start() {
		bee.getNavigation().stop();
		bee.getNavigation().resetMaxVisitedNodesMultiplier();
	}
}
