// Minecraft stub: LivingEntity, holding Entity's part too
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public abstract class LivingEntity {
	protected final Random random = new Random();
	private final UUID uuid = UUID.randomUUID();
	private final Level level;
	public int tickCount;
	public double x, y, z;
	public boolean wasTouchingWater, isInPowderSnow;
	public float health = 10;
	public final Set<Object> effects = new HashSet<>();
	protected LivingEntity(EntityType<?> t, Level l) { level = l; }
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	public boolean isInWater() { return wasTouchingWater; }
	public BlockPos blockPosition() { return new BlockPos((int) x, (int) y, (int) z); }
	/**
	 * Every entity gets a fixed 0.6-wide, 0.6-high box; Minecraft sizes it by entity type.
	 */
	public AABB getBoundingBox() { return new AABB(x - .3, y, z - .3, x + .3, y + .6, z + .3); }
	public float getHealth() { return health; }
	public float getMaxHealth() { return 10; }
	/**
	 * Heals even at zero health here; Minecraft heals only living entities.
	 */
	public void heal(float h) { health = Math.min(getMaxHealth(), health + h); }
	public boolean removeEffect(Object e) { return effects.remove(e); }
	public record AABB(double x0, double y0, double z0, double x1, double y1, double z1) {
		public boolean intersects(AABB o) { return x0 < o.x1 && x1 > o.x0 && y0 < o.y1 && y1 > o.y0 && z0 < o.z1 && z1 > o.z0; }
	}
}
