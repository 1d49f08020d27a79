// Minecraft stub
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;

public abstract class ShoulderRidingEntity extends TamableAnimal {
	/**
	 * Accepts any EntityType here; Minecraft requires a type of a shoulder-riding entity.
	 */
	protected ShoulderRidingEntity(EntityType<?> t, net.minecraft.world.level.Level l) { super(t, l); }
}
