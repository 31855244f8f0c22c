/*
 * Registers under LEVEL_7AND_8_MEG; PositionedMenu takes the block position from the extra data,
 * so one menu serves both levels without slots.
 */
package net.evleto.backroomsexpanded.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModMenus;

public class Level7and8MEGMenu extends PositionedMenu {
	public Level7and8MEGMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BackroomsExpandedModMenus.LEVEL_7AND_8_MEG, id, inv, extraData);
	}
}
