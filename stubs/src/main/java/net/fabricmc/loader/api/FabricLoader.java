// Fabric Loader stub: entrypoints from every fabric.mod.json.
package net.fabricmc.loader.api;

import java.util.*;

public final class FabricLoader {
	/**
	 * Returns a new loader on each call; Fabric Loader returns one shared instance.
	 */
	public static FabricLoader getInstance() { return new FabricLoader(); }
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		var list = new ArrayList<T>();
		try {
			for (var name : net.fabricmc.loader.impl.MixinAgent.mods("entrypoints", key))
				list.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return list;
	}
}
