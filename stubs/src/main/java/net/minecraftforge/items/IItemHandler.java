// Stand-in for Forge 37's IItemHandler.
package net.minecraftforge.items;

public interface IItemHandler {
}
