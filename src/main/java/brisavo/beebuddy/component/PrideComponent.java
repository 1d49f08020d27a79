/*
 * Stores a bee's optional nectar type as a synced component and derives two flags from it. The
 * setter is the only place that changes the string, and it recomputes the flags at the same time.
 * The NBT methods save and load the string and rebuild the flags through that setter. The static
 * helpers read or update the component on a Bee entity.
 */
package brisavo.beebuddy.component;

import brisavo.beebuddy.Meta;

import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Bee;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;

public class PrideComponent implements Component, AutoSyncedComponent {
	private Optional<String> nectar = Optional.empty();
	private boolean ace = false;
	private boolean fluid = false;

	/**
	 * The entity argument is ignored, because all state starts empty.
	 */
	public PrideComponent(Object ent) {}

	/**
	 * The flags come from substring tests on the value, so one value can set both: a string
	 * containing "ace" and "fluid" makes both true. An empty Optional clears both.
	 */
	private void setNectar(Optional<String> val) {
		nectar = val;
		ace = val.orElse("").contains("ace");
		fluid = val.orElse("").contains("fluid");
	}
	public Optional<String> getNectar() {
		return nectar;
	}


	@Override
	public void readFromNbt(CompoundTag nbt, HolderLookup.Provider lookup) {
		if (nbt.contains("nectar"))
			setNectar(Optional.of(nbt.getString("nectar")));
		else
			setNectar(Optional.empty());
	}

	@Override
	public void writeToNbt(CompoundTag nbt, HolderLookup.Provider lookup) {
		// A present value is written under "nectar". An absent value removes that key, so a stale
		// tag cannot bring an old type back on load.
		nectar.<Runnable>map(value -> () -> nbt.putString("nectar", value)).orElse(() -> nbt.remove("nectar")).run();
	}


	public static final ResourceLocation ID = Meta.id("pride");

	/** The runtime component key object instance. */
	public static final ComponentKey<PrideComponent> KEY = ComponentRegistry.getOrCreate(ID, PrideComponent.class);


	/** Get the inner data. */
	public static Optional<String> get(Bee ent) {
		return KEY.get(ent).nectar;
	}

	/** Update the inner data. */
	public static void set(Bee ent, Optional<String> val) {
		// The data is changed before sync is called, so clients receive the new nectar type.
		KEY.get(ent).setNectar(val);
		KEY.sync(ent);
	}

	/** Whether the bee is ace. */
	public static boolean isAce(Bee ent) {
		return KEY.get(ent).ace;
	}

	/** Whether the bee is fluid. */
	public static boolean isFluid(Bee ent) {
		return KEY.get(ent).fluid;
	}
}
