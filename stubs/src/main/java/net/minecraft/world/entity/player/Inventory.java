// Stand-in for Minecraft 1.17.1's Inventory: the player's 36 slots, the selected one being the main hand.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * craftSlots is ignored here, unlike Minecraft, which also clears it and the carried stack; max 0
 * returns 0 here, where Minecraft counts matches without removing them.
 */
public class Inventory implements Container {
	public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public int selected;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return items.get(selected);
	}

	public boolean m_36063_(ItemStack stack) {
		for (ItemStack item : items)
			if (!item.m_41619_() && item.m_41720_() == stack.m_41720_())
				return true;
		return false;
	}

	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		int removed = 0;
		for (ItemStack item : items) {
			if (removed >= max && max >= 0)
				break;
			if (item.m_41619_() || !predicate.test(item))
				continue;
			int taken = max < 0 ? item.m_41613_() : Math.min(max - removed, item.m_41613_());
			item.m_41774_(taken);
			removed += taken;
		}
		return removed;
	}

	public boolean m_36054_(ItemStack stack) {
		for (ItemStack item : items) {
			if (stack.m_41619_())
				return true;
			if (!item.m_41619_() && item.m_41720_() == stack.m_41720_() && item.potion == stack.potion) {
				int moved = Math.min(stack.m_41613_(), item.m_41741_() - item.m_41613_());
				item.m_41764_(item.m_41613_() + moved);
				stack.m_41774_(moved);
			}
		}
		for (int slot = 0; slot < items.size() && !stack.m_41619_(); slot++) {
			if (items.get(slot).m_41619_()) {
				items.set(slot, stack.m_41777_());
				stack.m_41764_(0);
			}
		}
		return stack.m_41619_();
	}

	@Override
	public int m_6643_() {
		return items.size();
	}

	@Override
	public boolean m_7983_() {
		for (ItemStack item : items)
			if (!item.m_41619_())
				return false;
		return true;
	}
}
