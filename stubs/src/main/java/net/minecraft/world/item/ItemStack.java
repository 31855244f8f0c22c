// Stand-in for Minecraft 1.17.1's ItemStack: an item and a count (and, for a potion, which potion).
package net.minecraft.world.item;

import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	// Stand-in only: the potion tag of a potion stack.
	public Potion potion;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41774_(int amount) {
		m_41764_(count - amount);
	}

	public int m_41741_() {
		return m_41720_().m_41459_();
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.potion = potion;
		return copy;
	}

	/**
	 * Adds the potion, and says "empty" for an empty stack; the game's prints only the count and
	 * item.
	 */
	@Override
	public String toString() {
		if (m_41619_())
			return "empty";
		return count + " " + item.getRegistryName() + (potion == null ? "" : " (" + potion.getRegistryName() + ")");
	}
}
