/*
 * Menu of type LEVEL_2_MEG; it hands the window id, inventory and extra data buffer unchanged to
 * PositionedMenu and adds nothing of its own.
 */
package net.evleto.backroomsexpanded.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModMenus;

public class Level2MEGMenu extends PositionedMenu {
	public Level2MEGMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BackroomsExpandedModMenus.LEVEL_2_MEG, id, inv, extraData);
	}
}
