// Minecraft stub
package net.minecraft.world.item;

public class Items {
	/**
	 * Omits Minecraft's glass-bottle remainder and the stack size of 16 and sets only the food
	 * component.
	 */
	public static final Item HONEY_BOTTLE = new Item(new Item.Properties().food(new net.minecraft.world.food.FoodProperties(6, 1.2f)));
	public static final Item GLASS_BOTTLE = new Item(new Item.Properties());
}
