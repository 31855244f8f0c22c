// Stand-in for Forge 37's Capability.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
