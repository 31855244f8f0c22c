/*
 * Replaces a living entity's main-hand stack with one randomly chosen item: about 10%
 * UNREFINABLE_LIQUID, 5% REFINED_SUPER_ALMOND_WATER and 85% REFINED_ALMOND_WATER.
 */
package net.evleto.backroomsexpanded.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModItems;

public class RawAlmondWaterRightClickedInAirProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double watertype = 0;
		watertype = Math.random();
		// Math.random gives a value in [0, 1). A roll of 0.07 takes this branch, 0.12 takes the
		// next one (above 0.1 and at most 0.15), and 0.4 takes the last.
		if (watertype <= 0.1) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(BackroomsExpandedModItems.UNREFINABLE_LIQUID);
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				// For a ServerPlayer, the inventory's m_6596_ is called after the hand is changed.
				if (_entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_150109_().m_6596_();
			}
		} else if (watertype <= 0.15) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(BackroomsExpandedModItems.REFINED_SUPER_ALMOND_WATER);
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_150109_().m_6596_();
			}
		} else {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(BackroomsExpandedModItems.REFINED_ALMOND_WATER);
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_150109_().m_6596_();
			}
		}
	}
}
