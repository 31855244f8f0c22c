/*
 * Supplies LEVEL_9_MEG to PositionedMenu, whose constructor pulls the block position from the
 * extra data and adds no slots.
 */
package net.evleto.backroomsexpanded.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModMenus;

public class Level9MEGMenu extends PositionedMenu {
	public Level9MEGMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BackroomsExpandedModMenus.LEVEL_9_MEG, id, inv, extraData);
	}
}
