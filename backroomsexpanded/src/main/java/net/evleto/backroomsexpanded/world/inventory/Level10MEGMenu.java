/*
 * Menu of type LEVEL_10_MEG; it hands the window id, inventory and extra data buffer unchanged to
 * PositionedMenu and adds nothing of its own.
 */
package net.evleto.backroomsexpanded.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModMenus;

public class Level10MEGMenu extends PositionedMenu {
	public Level10MEGMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BackroomsExpandedModMenus.LEVEL_10_MEG, id, inv, extraData);
	}
}
