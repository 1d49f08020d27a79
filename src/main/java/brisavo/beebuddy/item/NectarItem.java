/*
 * An item that carries an optional nectar type, which is applied to a bee when the item is used on
 * it.
 */
package brisavo.beebuddy.item;

import java.util.Optional;

import net.minecraft.world.item.Item;

public class NectarItem extends Item {
	private final Optional<String> type;

	public NectarItem(Optional<String> nectarType) {
		super(new Item.Properties());
		type = nectarType;
	}

	public Optional<String> getType() {
		return type;
	}
}
