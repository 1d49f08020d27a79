// Minecraft stub
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
	/**
	 * canUse is abstract in Minecraft but false here, and setFlags ignores its flags.
	 */
	public boolean canUse() { return false; }
	public boolean canContinueToUse() { return canUse(); }
	public void start() {}
	public void tick() {}
	public void setFlags(java.util.EnumSet<Flag> f) {}
	public enum Flag { MOVE }
}
