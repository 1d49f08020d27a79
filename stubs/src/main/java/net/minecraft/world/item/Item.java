// Minecraft stub
package net.minecraft.world.item;

import java.util.*;

public class Item {
	final Map<Object, Object> components;
	/**
	 * Keeps the Properties map itself, so later puts change the item; Minecraft builds a separate
	 * component map.
	 */
	public Item(Properties p) { components = p; }
	public static class Properties extends HashMap<Object, Object> {
		public Properties food(net.minecraft.world.food.FoodProperties f) { put(net.minecraft.core.component.DataComponents.FOOD, f); return this; }
	}
}
