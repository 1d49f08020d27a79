/*
 * Builds ResourceLocations in the mod's own namespace, beebuddy.
 */
package brisavo.beebuddy;

import net.minecraft.resources.ResourceLocation;

public class Meta {
	public static final String MOD_ID = "beebuddy";

	public static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
	}
}
