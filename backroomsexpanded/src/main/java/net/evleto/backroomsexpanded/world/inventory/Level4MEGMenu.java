/*
 * Passes LEVEL_4_MEG to PositionedMenu, which reads the block position out of the extra data; this
 * menu adds no slots.
 */
package net.evleto.backroomsexpanded.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModMenus;

public class Level4MEGMenu extends PositionedMenu {
	public Level4MEGMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BackroomsExpandedModMenus.LEVEL_4_MEG, id, inv, extraData);
	}
}
