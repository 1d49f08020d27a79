// Example: the game's part, run through the agent.
import static net.minecraft.world.InteractionHand.MAIN_HAND;

import brisavo.beebuddy.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

class Example {
	public static void main(String[] args) {
		var level = new net.minecraft.server.level.ServerLevel();
		var player = new net.minecraft.world.entity.player.Player(level);
		level.addFreshEntity(player);
		var bee = EntityType.BEE.create(level);
		// Feeds honey until the player owns the bee; the cast goes through Object because Bee
		// becomes a TamableAnimal only once the plugin has rewritten it.
		while (!((TamableAnimal) (Object) bee).isOwnedBy(player)) {
			player.setItemInHand(MAIN_HAND, new ItemStack(BeeBuddy.tamer));
			bee.mobInteract(player, MAIN_HAND);
		}
		// Ace nectar then sets the bee's pride, which the last line prints.
		player.setItemInHand(MAIN_HAND, new ItemStack(net.minecraft.core.registries.BuiltInRegistries.ITEM.get(Meta.id("ace_nectar"))));
		bee.mobInteract(player, MAIN_HAND);
		System.out.println("Tamed by the player; pride: " + brisavo.beebuddy.component.PrideComponent.get(bee).get());
	}
}
