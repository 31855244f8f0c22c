// Stand-in for Minecraft 1.17.1's CraftingContainer: the player's crafting grid, empty here.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class CraftingContainer implements Container {
	@Override
	public int m_6643_() {
		return 4;
	}

	@Override
	public boolean m_7983_() {
		return true;
	}
}
