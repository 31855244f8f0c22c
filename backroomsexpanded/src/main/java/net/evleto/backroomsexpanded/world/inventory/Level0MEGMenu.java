/*
 * Menu of type LEVEL_0_MEG; it hands the window id, inventory and extra data buffer unchanged to
 * PositionedMenu and adds nothing of its own.
 */
package net.evleto.backroomsexpanded.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModMenus;

public class Level0MEGMenu extends PositionedMenu {
	public Level0MEGMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BackroomsExpandedModMenus.LEVEL_0_MEG, id, inv, extraData);
	}
}
