/*
 * Makes a tame, standing bee that carries nectar feed its owner. While the bee overlaps the owner,
 * the owner eats a honey bottle's food values and is cured of poison, and the bee gives up its
 * nectar.
 */
package brisavo.beebuddy.entity.ai.goal;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class FeedFriendGoal extends Goal {
	private final Bee bee;
	private Player player = null;


	public FeedFriendGoal(Bee bee) {
		this.bee = bee;
	}


	@Override
	public boolean canUse() {
		var tame = (TamableAnimal) (Object) bee;
		// The owner is cached here for tick(). It is null for a wild or sitting bee, which blocks
		// the goal.
		player = tame.isTame() && !tame.isOrderedToSit() ? (Player) tame.getOwner() : null;
		return player != null && bee.hasNectar() && !player.isSpectator() && !player.isInWater() && !player.isInPowderSnow;
	}

	@Override
	public void tick() {
		// Feeding happens only on contact. Dropping the nectar makes hasNectar false, so the goal
		// ends at its next check.
		if (bee.getBoundingBox().intersects(player.getBoundingBox())) {
			var honey = new ItemStack(Items.HONEY_BOTTLE);
			player.eat(player.level(), honey, honey.get(DataComponents.FOOD));
			player.removeEffect(MobEffects.POISON);
			bee.dropOffNectar();
		}
	}
}
