/*
 * Places the level_7and8exit template on the surface through SurfaceTemplateFeature, with no
 * dimension limit.
 */
package net.evleto.backroomsexpanded.world.features;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class Level7and8exitFeature extends SurfaceTemplateFeature {
	public static final Level7and8exitFeature FEATURE = new Level7and8exitFeature();
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	/**
	 * Only the biome id is listed here; with a null dimension, the feature itself places in
	 * whatever dimension it is run in.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("backrooms_expanded:level_7and_8_biome"));

	public Level7and8exitFeature() {
		// Its biome only occurs in level_7and_8, so no dimension is named.
		super("level_7and8exit", null);
	}
}
