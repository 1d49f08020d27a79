// Minecraft stub
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final Set<WrappedGoal> goals = new LinkedHashSet<>();
	public void addGoal(int p, Goal g) { goals.add(new WrappedGoal(p, g)); }
	public Set<WrappedGoal> getAvailableGoals() { return goals; }
	/**
	 * Record equality includes the priority here; Minecraft's WrappedGoal compares only the goal.
	 */
	public record WrappedGoal(int getPriority, Goal getGoal) {}
}
