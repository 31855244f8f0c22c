// Stand-in for Forge 37's ModLoadingContext: the namespace of the mod being loaded.
package net.minecraftforge.fml;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String activeNamespace = "minecraft";

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public String getActiveNamespace() {
		return activeNamespace;
	}

	// Stand-in only: the launcher sets it before it constructs the mod.
	public void setActiveNamespace(String namespace) {
		this.activeNamespace = namespace;
	}
}
