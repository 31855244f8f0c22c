/*
 * Builds the mod's creative tab when load() runs: TAB_BACKROOMS_TAB gets an anonymous tab whose
 * overrides return a patterned wallpaper stack and turn off the search bar. Item constructors read
 * this field, so load() must run before any item is built.
 */
package net.evleto.backroomsexpanded.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BackroomsExpandedModTabs {
	public static CreativeModeTab TAB_BACKROOMS_TAB;

	public static void load() {
		TAB_BACKROOMS_TAB = new CreativeModeTab("tabbackrooms_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(BackroomsExpandedModBlocks.PATTERNED_WALLPAPER);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
