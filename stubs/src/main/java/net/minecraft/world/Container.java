// Stand-in for Minecraft 1.17.1's Container.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int m_6643_();

	boolean m_7983_();

	default int m_6893_() {
		return 64;
	}

	default boolean m_7013_(int index, ItemStack stack) {
		return true;
	}

	/**
	 * Abstract in vanilla, but empty here.
	 */
	default void m_6596_() {
	}
}
