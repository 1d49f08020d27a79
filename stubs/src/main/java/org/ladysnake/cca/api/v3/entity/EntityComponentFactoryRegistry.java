// Cardinal Components API stub: factories by entity class or superclass.
package org.ladysnake.cca.api.v3.entity;

import java.util.*;
import org.ladysnake.cca.api.v3.component.*;

public final class EntityComponentFactoryRegistry {
	private static Map<List<?>, ComponentFactory> factories;
	public <C extends Component, E> void registerFor(Class<E> target, ComponentKey<C> key, ComponentFactory<E, ? extends C> f) { factories.put(List.of(key, target), f); }
	public static <C extends Component> C create(ComponentKey<C> key, Object entity) {
		if (factories == null) {
			factories = new HashMap<>();
			for (var init : net.fabricmc.loader.api.FabricLoader.getInstance().getEntrypoints("cardinal-components", EntityComponentInitializer.class))
				init.registerEntityComponentFactories(new EntityComponentFactoryRegistry());
		}
		for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
			var f = factories.get(List.of(key, c));
			if (f != null)
				return (C) f.createComponent(entity);
		}
		throw new NoSuchElementException();
	}
}
