// Stand-in for Minecraft 1.17.1's CreativeModeTab, with Forge's hasSearchBar.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public abstract class CreativeModeTab {
	public static final List<CreativeModeTab> TABS = new ArrayList<>();
	private final String langId;

	public CreativeModeTab(String label) {
		this.langId = label;
		TABS.add(this);
	}

	public abstract ItemStack m_6976_();

	public boolean hasSearchBar() {
		return false;
	}

	// Stand-in only.
	public String getRecipeFolderName() {
		return langId;
	}
}
