// Stand-in for Minecraft 1.17.1's InventoryMenu: the menu a player has when no other is open.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public class InventoryMenu extends AbstractContainerMenu {
	private final CraftingContainer craftSlots = new CraftingContainer();

	public InventoryMenu() {
		super(null, 0);
	}

	public CraftingContainer m_39730_() {
		return craftSlots;
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}
}
