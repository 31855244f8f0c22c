/*
 * Gives one ROYAL_RATION to a Player who triggers this procedure. Null entities and non-players
 * get nothing.
 */
package net.evleto.backroomsexpanded.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModItems;

public class SnackCabinetOnBlockRightClickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(BackroomsExpandedModItems.ROYAL_RATION);
			_setstack.m_41764_(1);
			// Forge's giveItemToPlayer places the stack in the inventory and drops what does not
			// fit.
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
