/*
 * Exchanges one Blocks.f_50076_ item from a player's inventory for one randomly chosen reward.
 * m_36063_ checks for the item first. If it is there, m_36022_ takes one matching item, a single
 * Math.random draw picks one of eight rewards, and ItemHandlerHelper.giveItemToPlayer hands over
 * one of it. Without the item, the player gets a red chat message and nothing else changes.
 */
package net.evleto.backroomsexpanded.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModItems;

public class TradeItemsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double itemNumber = 0;
		if ((entity instanceof Player _plrCldCheckPlayer2 ? _plrCldCheckPlayer2.m_150109_().m_36063_(new ItemStack(Blocks.f_50076_)) : false)) {
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(Blocks.f_50076_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			// Math.random gives a value in [0, 1), and the thresholds below split it into three
			// 25% bands followed by five 5% bands. For example, 0.62 lands in the third band and
			// yields Items.f_42415_, while 0.97 passes every test and reaches the final else.
			itemNumber = Math.random();
			if (itemNumber <= 0.25) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(BackroomsExpandedModItems.RAW_ALMOND_WATER);
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (itemNumber <= 0.5) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(BackroomsExpandedModItems.ROYAL_RATION);
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (itemNumber <= 0.75) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42415_);
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (itemNumber <= 0.8) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42498_);
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (itemNumber <= 0.85) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42495_);
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (itemNumber <= 0.9) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42496_);
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (itemNumber <= 0.95) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42497_);
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42535_);
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		} else {
			// Unlike the reward branches, this message depends on f_19853_.m_5776_() returning
			// false, and m_5661_ gets flag false here.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A7cYou do not have bricks to trade with."), false);
		}
	}
}
