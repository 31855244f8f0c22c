// Stand-in for Forge 37's ItemHandlerHelper: nothing that does not fit in the inventory is dropped; it is only reported.
package net.minecraftforge.items;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		ItemStack rest = stack.m_41777_();
		if (!player.m_150109_().m_36054_(rest) && !player.f_19853_.m_5776_())
			player.m_5661_(new TextComponent("(dropped " + rest + " at the player's feet)"), false);
	}
}
