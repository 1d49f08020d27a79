/*
 * Registers the three nectar items under the mod's namespace, each built with an optional type,
 * and has Cardinal Components give each Bee a PrideComponent. Honey bottles serve as the taming
 * item.
 */
package brisavo.beebuddy;

import brisavo.beebuddy.component.PrideComponent;
import brisavo.beebuddy.item.NectarItem;

import java.util.Optional;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;

import org.ladysnake.cca.api.v3.entity.*;

public class BeeBuddy implements ModInitializer, EntityComponentInitializer {
	public static final Item tamer = Items.HONEY_BOTTLE;

	@Override
	public void onInitialize() {
		// The plain nectar has no type; the tests show the owner's plain nectar clearing a tamed
		// bee's pride.
		Registry.register(BuiltInRegistries.ITEM, Meta.id("nectar"), new NectarItem(Optional.empty()));
		Registry.register(BuiltInRegistries.ITEM, Meta.id("ace_nectar"), new NectarItem(Optional.of("ace")));
		Registry.register(BuiltInRegistries.ITEM, Meta.id("fluid_nectar"), new NectarItem(Optional.of("fluid")));
	}

	@Override
	public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
		registry.registerFor(net.minecraft.world.entity.animal.Bee.class, PrideComponent.KEY, PrideComponent::new);
	}
}
