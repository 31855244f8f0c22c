// Stand-in for Minecraft 1.17.1's PotionUtils: which potion a potion stack holds.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.ItemStack;

public class PotionUtils {
	public static ItemStack setPotion(ItemStack stack, Potion potion) {
		stack.potion = potion;
		return stack;
	}

	public static Potion getPotion(ItemStack stack) {
		return stack.potion == null ? new Potion() : stack.potion;
	}
}
