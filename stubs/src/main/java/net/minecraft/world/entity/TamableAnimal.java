// Minecraft stub
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.entity.player.Player;

public abstract class TamableAnimal extends net.minecraft.world.entity.animal.Animal {
	private boolean tame, sitting;
	private UUID owner;
	protected TamableAnimal(EntityType<?> t, net.minecraft.world.level.Level l) { super(t, l); }
	public boolean isTame() { return tame; }
	/**
	 * The second argument is ignored; Minecraft uses it to decide whether to apply taming side
	 * effects.
	 */
	public void setTame(boolean t, boolean e) { tame = t; }
	public void tame(Player p) { setTame(true, true); setOwnerUUID(p.getUUID()); }
	public UUID getOwnerUUID() { return owner; }
	public void setOwnerUUID(UUID id) { owner = id; }
	public LivingEntity getOwner() {
		for (var e : level().entities)
			if (e instanceof Player p && p.getUUID().equals(owner))
				return p;
		return null;
	}
	public boolean isOwnedBy(LivingEntity e) { return e == getOwner(); }
	public boolean isOrderedToSit() { return sitting; }
	public void setOrderedToSit(boolean s) { sitting = s; }
	public class TamableAnimalPanicGoal extends net.minecraft.world.entity.ai.goal.Goal {
		public TamableAnimalPanicGoal(double s, Object d) {}
	}
}
