/*
 * Places the barn_10 template on the surface through SurfaceTemplateFeature, limited to the
 * backrooms_expanded:level_10 dimension.
 */
package net.evleto.backroomsexpanded.world.features;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class Barn10Feature extends SurfaceTemplateFeature {
	public static final Barn10Feature FEATURE = new Barn10Feature();
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("minecraft:plains"));

	public Barn10Feature() {
		// The name is also the template id, so the structure must exist as
		// backrooms_expanded:barn_10; in any other dimension placement returns false before the
		// chance roll.
		super("barn_10", ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_10")));
	}
}
