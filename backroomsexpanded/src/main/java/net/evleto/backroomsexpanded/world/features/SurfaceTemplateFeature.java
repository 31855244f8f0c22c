package net.evleto.backroomsexpanded.world.features;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * The body the mod's template features share. In one chunk out of CHANCE it places the structure
 * template named like the feature on the surface at the chunk's origin.
 */
public abstract class SurfaceTemplateFeature extends Feature<NoneFeatureConfiguration> {
	private static final int CHANCE = 100;
	private final ResourceLocation templateId;
	/**
	 * The only dimension the feature places in; null allows every dimension.
	 */
	@Nullable
	private final ResourceKey<Level> dimension;

	protected SurfaceTemplateFeature(String registryname, @Nullable ResourceKey<Level> dimension) {
		super(NoneFeatureConfiguration.f_67815_);
		this.setRegistryName(registryname);
		this.templateId = new ResourceLocation("backrooms_expanded", registryname);
		this.dimension = dimension;
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Dimension keys are interned, so == compares them as the procedures do.
		if (dimension != null && world.m_6018_().m_46472_() != dimension)
			return false;
		if (context.m_159776_().nextInt(CHANCE) != 0)
			return false;
		StructureTemplate template = world.m_6018_().m_8875_().m_74341_(templateId);
		int x = context.m_159777_().m_123341_();
		int z = context.m_159777_().m_123343_();
		BlockPos pos = new BlockPos(x, world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z), z);
		// Flag 2 sends the change to clients without updating neighbours, as generation does.
		return template.m_74536_(world, pos, pos, new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), context.m_159776_(), 2);
	}
}
