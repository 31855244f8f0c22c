/*
 * Gives MEGGUI to PositionedMenu, which reads only the block position from the extra data and
 * defines no slots.
 */
package net.evleto.backroomsexpanded.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModMenus;

public class MEGGUIMenu extends PositionedMenu {
	public MEGGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BackroomsExpandedModMenus.MEGGUI, id, inv, extraData);
	}
}
