// Stand-in for Minecraft 1.17.1's Vec3.
package net.minecraft.world.phys;

public class Vec3 {
	public Vec3(double x, double y, double z) {
	}
}
