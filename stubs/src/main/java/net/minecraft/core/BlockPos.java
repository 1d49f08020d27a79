// Minecraft stub
package net.minecraft.core;

/**
 * Coordinates are read through x(), y() and z() here, unlike Minecraft's getX() accessors.
 */
public record BlockPos(int x, int y, int z) {
	public boolean closerThan(BlockPos p, double d) { return (x - p.x) * (x - p.x) + (y - p.y) * (y - p.y) + (z - p.z) * (z - p.z) < d * d; }
}
