/*
 * Binds LEVEL_3_MEG to PositionedMenu, so this menu only carries the block position read from its
 * extra data, without slots.
 */
package net.evleto.backroomsexpanded.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModMenus;

public class Level3MEGMenu extends PositionedMenu {
	public Level3MEGMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BackroomsExpandedModMenus.LEVEL_3_MEG, id, inv, extraData);
	}
}
