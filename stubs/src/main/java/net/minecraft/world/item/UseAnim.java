// Stand-in for Minecraft 1.17.1's UseAnim.
package net.minecraft.world.item;

public enum UseAnim {
	NONE, EAT, DRINK
}
