/*
 * Defines a drinkable food item registered as unrefinable_liquid. Its use animation is drink. When
 * drinking finishes, the base item logic runs first, then DetectedLiquidPainFoodEatenProcedure is
 * applied to the entity that drank, and the stack from the base logic is returned.
 */
package net.evleto.backroomsexpanded.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModTabs;
import net.evleto.backroomsexpanded.procedures.DetectedLiquidPainFoodEatenProcedure;

public class DetectedLiquidPainItem extends Item {
	public DetectedLiquidPainItem() {
		// The food builder receives 0 and 0f here, where both almond water items pass 1 and 0.3f.
		super(new Item.Properties().m_41491_(BackroomsExpandedModTabs.TAB_BACKROOMS_TAB).m_41487_(1).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
		this.setRegistryName("unrefinable_liquid");
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		DetectedLiquidPainFoodEatenProcedure.execute(entity);
		return retval;
	}
}
