// Minecraft stub
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public record EntityType<T extends LivingEntity>(java.util.function.BiFunction<EntityType<T>, Level, T> factory) {
	public static final EntityType<net.minecraft.world.entity.animal.Bee> BEE = new EntityType<>(net.minecraft.world.entity.animal.Bee::new);
	/**
	 * Always calls the factory here; Minecraft's create returns null when the type's features are
	 * disabled.
	 */
	public T create(Level l) { return factory.apply(this, l); }
}
