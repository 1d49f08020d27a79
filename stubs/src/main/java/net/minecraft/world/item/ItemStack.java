// Minecraft stub
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	public ItemStack(Item i) { this(i, 1); }
	public ItemStack(Item i, int n) { item = i; count = n; }
	/**
	 * Gives null for EMPTY here; Minecraft returns air for an empty stack.
	 */
	public Item getItem() { return item; }
	public boolean is(Item i) { return !isEmpty() && item == i; }
	public boolean isEmpty() { return item == null || count <= 0; }
	public void shrink(int n) { count -= n; }
	public <T> T get(Object type) { return (T) item.components.get(type); }
}
