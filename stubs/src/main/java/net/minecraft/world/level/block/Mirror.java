// Stand-in for Minecraft 1.17.1's Mirror.
package net.minecraft.world.level.block;

public enum Mirror {
	NONE
}
