/*
 * Gives the LEVEL_3999_MEG menu type to PositionedMenu, which takes the block position from the
 * extra data and holds no slots.
 */
package net.evleto.backroomsexpanded.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModMenus;

public class Level3999MEGMenu extends PositionedMenu {
	public Level3999MEGMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BackroomsExpandedModMenus.LEVEL_3999_MEG, id, inv, extraData);
	}
}
