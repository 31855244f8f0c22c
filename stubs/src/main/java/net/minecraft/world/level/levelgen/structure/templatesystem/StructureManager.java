// Stand-in for Minecraft 1.17.1's StructureManager: hands out one template per id, an empty one where no structure
// file exists (as the game does), and keeps every placement so a run can show it.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Rotation;

public class StructureManager {
	public record Placement(ResourceLocation id, BlockPos pos, Rotation rotation) {
	}

	private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();
	private final List<Placement> placements = new ArrayList<>();

	public StructureTemplate m_74341_(ResourceLocation id) {
		return templates.computeIfAbsent(id, key -> new StructureTemplate(key, this));
	}

	// Stand-in only.
	void recordPlacement(Placement placement) {
		placements.add(placement);
	}

	// Stand-in only: the placements since the last call.
	public List<Placement> takePlacements() {
		List<Placement> taken = new ArrayList<>(placements);
		placements.clear();
		return taken;
	}
}
