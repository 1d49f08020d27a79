// Minecraft stub
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;

public class Level {
	public final boolean isClientSide;
	public final List<LivingEntity> entities = new ArrayList<>();
	public Level(boolean client) { isClientSide = client; }
	/**
	 * Adds entities on either side here; in Minecraft only a server level takes new entities.
	 */
	public boolean addFreshEntity(LivingEntity e) { return entities.add(e); }
	public void broadcastEntityEvent(LivingEntity e, byte event) {}
}
