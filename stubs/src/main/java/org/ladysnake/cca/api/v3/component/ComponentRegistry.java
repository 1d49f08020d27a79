// Cardinal Components API stub: one key per id.
package org.ladysnake.cca.api.v3.component;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public final class ComponentRegistry {
	private static final Map<Object, ComponentKey<?>> keys = new HashMap<>();
	public static <C extends Component> ComponentKey<C> getOrCreate(ResourceLocation id, Class<C> type) {
		// The class is ignored; Cardinal Components rejects one id asked for with two classes.
		return (ComponentKey<C>) keys.computeIfAbsent(id, k -> new ComponentKey<>());
	}
}
