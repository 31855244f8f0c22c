/*
 * Defines refined almond water, a drinkable food item in the mod tab. Finishing the drink runs the
 * base item logic, then RefinedAlmondWaterFoodEatenProcedure on the drinking entity, and returns
 * the stack the base logic produced.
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
import net.evleto.backroomsexpanded.procedures.RefinedAlmondWaterFoodEatenProcedure;

public class RefinedAlmondWaterItem extends Item {
	public RefinedAlmondWaterItem() {
		super(new Item.Properties().m_41491_(BackroomsExpandedModTabs.TAB_BACKROOMS_TAB).m_41487_(1).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(1).m_38758_(0.3f).m_38765_().m_38767_()));
		this.setRegistryName("refined_almond_water");
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// Because the procedure runs after super, it acts on the entity in whatever state the base
		// food handling left it.
		RefinedAlmondWaterFoodEatenProcedure.execute(entity);
		return retval;
	}
}
