// Stand-in for Minecraft 1.17.1's ConfiguredSurfaceBuilder.
package net.minecraft.world.level.levelgen.surfacebuilders;

public class ConfiguredSurfaceBuilder<C extends SurfaceBuilderBaseConfiguration> {
	/**
	 * Keeps neither argument, unlike the game's class.
	 */
	public ConfiguredSurfaceBuilder(SurfaceBuilder<C> surfaceBuilder, C config) {
	}
}
