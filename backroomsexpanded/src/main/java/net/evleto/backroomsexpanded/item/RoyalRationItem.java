/*
 * Defines the royal ration, a food item in the mod tab whose food builder gets 20 and 1.1f, the
 * largest values among these items. Its m_8105_ override returns 64 for every stack.
 */
package net.evleto.backroomsexpanded.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModTabs;

public class RoyalRationItem extends Item {
	public RoyalRationItem() {
		super(new Item.Properties().m_41491_(BackroomsExpandedModTabs.TAB_BACKROOMS_TAB).m_41487_(64).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(20).m_38758_(1.1f).m_38765_().m_38767_()));
		this.setRegistryName("royal_ration");
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 64;
	}
}
