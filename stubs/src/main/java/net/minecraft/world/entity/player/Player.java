// Minecraft stub
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends net.minecraft.world.entity.LivingEntity {
	private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
	private final Abilities abilities = new Abilities();
	private final Inventory inventory = new Inventory();
	public int foodLevel = 20;
	public boolean spectator;
	public Player(Level l) { super(null, l); }
	public ItemStack getItemInHand(InteractionHand h) { return hands[h.ordinal()]; }
	public void setItemInHand(InteractionHand h, ItemStack s) { hands[h.ordinal()] = s; }
	public Abilities getAbilities() { return abilities; }
	public Inventory getInventory() { return inventory; }
	public boolean isSpectator() { return spectator; }
	/**
	 * Drops nothing here; Minecraft spawns the item in the world.
	 */
	public void drop(ItemStack s, boolean b) {}
	public ItemStack eat(Level l, ItemStack s, net.minecraft.world.food.FoodProperties f) {
		// No cap here, so 20 plus honey's 6 gives 26; Minecraft caps food at 20.
		foodLevel += f.nutrition();
		s.shrink(1);
		return s;
	}
	public static class Abilities {
		public boolean instabuild;
	}
	public static class Inventory {
		public final List<ItemStack> items = new ArrayList<>();
		public boolean add(ItemStack s) { return items.size() < 36 && items.add(s); }
	}
}
