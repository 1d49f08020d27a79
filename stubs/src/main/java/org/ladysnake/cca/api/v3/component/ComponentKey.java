// Cardinal Components API stub: each entity's component, synced in one process.
package org.ladysnake.cca.api.v3.component;

import java.util.*;

public final class ComponentKey<C extends Component> {
	private final Map<Object, C> components = new WeakHashMap<>();
	public C get(Object entity) { return components.computeIfAbsent(entity, e -> org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry.create(this, e)); }
	public void sync(Object entity) {
		var tag = new net.minecraft.nbt.CompoundTag();
		get(entity).writeToNbt(tag, null);
		get(entity).readFromNbt(tag, null);
	}
}
