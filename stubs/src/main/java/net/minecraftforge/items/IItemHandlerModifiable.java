// Stand-in for Forge 37's IItemHandlerModifiable.
package net.minecraftforge.items;

public interface IItemHandlerModifiable extends IItemHandler {
}
