/*
 * Menu of type LEVEL_13_MEG; it hands the window id, inventory and extra data buffer unchanged to
 * PositionedMenu and adds nothing of its own.
 */
package net.evleto.backroomsexpanded.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModMenus;

public class Level13MEGMenu extends PositionedMenu {
	public Level13MEGMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BackroomsExpandedModMenus.LEVEL_13_MEG, id, inv, extraData);
	}
}
