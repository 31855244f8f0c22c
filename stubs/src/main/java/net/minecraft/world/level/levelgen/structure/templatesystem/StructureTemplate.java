// Stand-in for Minecraft 1.17.1's StructureTemplate: a template with no blocks (no structure files exist here); a
// placement is kept by its manager and, the template being empty, changes no block and answers false, as the game does.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ServerLevelAccessor;

public class StructureTemplate {
	private final ResourceLocation id;
	private final StructureManager manager;

	StructureTemplate(ResourceLocation id, StructureManager manager) {
		this.id = id;
		this.manager = manager;
	}

	public boolean m_74536_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) {
		manager.recordPlacement(new StructureManager.Placement(id, pos, settings.getRotation()));
		return false;
	}
}
