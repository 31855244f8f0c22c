// Stand-in for Forge 37's EventPriority.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	NORMAL
}
