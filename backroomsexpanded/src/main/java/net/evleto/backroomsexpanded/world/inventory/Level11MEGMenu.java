/*
 * Menu of type LEVEL_11_MEG; it hands the window id, inventory and extra data buffer unchanged to
 * PositionedMenu and adds nothing of its own.
 */
package net.evleto.backroomsexpanded.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModMenus;

public class Level11MEGMenu extends PositionedMenu {
	public Level11MEGMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BackroomsExpandedModMenus.LEVEL_11_MEG, id, inv, extraData);
	}
}
