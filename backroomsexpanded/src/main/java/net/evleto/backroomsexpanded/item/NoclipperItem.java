/*
 * Defines the noclipper item. Right-click use hands the world and player to
 * NoclipperRightClickedInAirProcedure after the base item handling. Its m_8105_ override returns 0
 * for every stack.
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
import net.evleto.backroomsexpanded.procedures.NoclipperRightClickedInAirProcedure;

public class NoclipperItem extends Item {
	public NoclipperItem() {
		super(new Item.Properties().m_41491_(BackroomsExpandedModTabs.TAB_BACKROOMS_TAB).m_41487_(64).m_41497_(Rarity.COMMON));
		this.setRegistryName("noclipper");
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		// The procedure runs whatever result super produced, with no side check here, and the
		// caller still gets super's result unchanged.
		NoclipperRightClickedInAirProcedure.execute(world, entity);
		return retval;
	}
}
