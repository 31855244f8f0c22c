/*
 * Defines the item registered as "raw_almond_water", listed under the mod's creative tab. A
 * right-click runs RawAlmondWaterRightClickedInAirProcedure after the default use.
 */
package net.evleto.backroomsexpanded.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModTabs;
import net.evleto.backroomsexpanded.procedures.RawAlmondWaterRightClickedInAirProcedure;

public class RawAlmondWaterItem extends Item {
	public RawAlmondWaterItem() {
		// The property chain sets the tab, gives m_41487_ the value 64, and sets the rarity to
		// COMMON.
		super(new Item.Properties().m_41491_(BackroomsExpandedModTabs.TAB_BACKROOMS_TAB).m_41487_(64).m_41497_(Rarity.COMMON));
		this.setRegistryName("raw_almond_water");
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Returns 0 for every stack, whatever it contains.
		return 0;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The procedure replaces the main-hand stack; the holder from the super call is still
		// what is returned.
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		// Runs after the super call, so the default use has already happened when the procedure
		// gets the player. No side check is made.
		RawAlmondWaterRightClickedInAirProcedure.execute(entity);
		return retval;
	}
}
