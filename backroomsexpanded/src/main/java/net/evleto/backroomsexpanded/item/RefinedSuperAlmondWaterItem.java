/*
 * Defines refined super almond water with the same properties, drink animation and call order as
 * refined almond water. In this code it differs only in its registry name and in the procedure
 * that runs once drinking finishes.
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
import net.evleto.backroomsexpanded.procedures.RefinedSuperAlmondWaterFoodEatenProcedure;

public class RefinedSuperAlmondWaterItem extends Item {
	public RefinedSuperAlmondWaterItem() {
		super(new Item.Properties().m_41491_(BackroomsExpandedModTabs.TAB_BACKROOMS_TAB).m_41487_(1).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(1).m_38758_(0.3f).m_38765_().m_38767_()));
		this.setRegistryName("refined_super_almond_water");
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// The procedure receives only the entity, so neither the world nor the consumed stack is
		// passed on to it.
		RefinedSuperAlmondWaterFoodEatenProcedure.execute(entity);
		return retval;
	}
}
