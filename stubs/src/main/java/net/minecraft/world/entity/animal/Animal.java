// Minecraft stub
package net.minecraft.world.entity.animal;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public abstract class Animal extends AgeableMob {
	protected Animal(EntityType<?> t, net.minecraft.world.level.Level l) { super(t, l); }
	/**
	 * Always PASS here; Minecraft's Animal handles breeding food.
	 */
	public InteractionResult mobInteract(Player p, InteractionHand h) { return InteractionResult.PASS; }
	public void setInLove(Player p) {}
	public void spawnChildFromBreeding(net.minecraft.server.level.ServerLevel l, Animal p) {
		AgeableMob child = getBreedOffspring(l, p);
		if (child != null) {
			child.setBaby(true);
			l.addFreshEntity(child);
		}
	}
}
