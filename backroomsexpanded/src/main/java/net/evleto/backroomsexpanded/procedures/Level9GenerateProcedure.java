/*
 * While a player stands in the "backrooms_expanded:level_9_biome" biome, the 3x3 grid of 14-block
 * cells around them is filled with structure templates, once per player per tick. The player's x
 * and z snap to the nearest multiple of 14, giving the centre cell; the loop then visits the
 * centre and its eight neighbours. A cell gets a template only while the block at y 0 of its
 * corner is empty. One of "10a1", "10a2" or "10a3" is picked, turned by one of four rotations, and
 * placed at y 0. Nothing is kept between calls; every decision uses Math.random.
 */
package net.evleto.backroomsexpanded.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Level9GenerateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so each player tick triggers generation once instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		}
	}

	/**
	 * This public overload passes a null event, so callers can generate without one.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		double xfix = 0;
		double zfix = 0;
		double rotationtype = 0;
		double repeatid = 0;
		double xuse = 0;
		double zuse = 0;
		// The (int) casts truncate toward zero, so x = -0.7 tests block x 0, not -1.
		if (new ResourceLocation("backrooms_expanded:level_9_biome").equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName())) {
			// Math.round snaps to the nearest multiple of 14, not the lower one: x = 20 gives
			// 20/14 ≈ 1.43 → 1 → 14, x = -20 gives -14, and x = -7 gives -0.5, which rounds up to
			// 0.
			xfix = Math.round(x / 14) * 14;
			zfix = Math.round(z / 14) * 14;
			// repeatid runs 1 to 9. 1 is the centre cell, 2–5 are the west, east, north and south
			// neighbours, and 6–9 are the four diagonals, each 14 blocks apart.
			for (int index0 = 0; index0 < 9; index0++) {
				repeatid = repeatid + 1;
				xuse = xfix;
				zuse = zfix;
				// xuse and zuse are reset to the centre on every pass, so each branch only needs
				// to set the axes it shifts.
				if (repeatid == 2) {
					xuse = xfix - 14;
				}
				else if (repeatid == 3) {
					xuse = xfix + 14;
				}
				else if (repeatid == 4) {
					zuse = zfix - 14;
				}
				else if (repeatid == 5) {
					zuse = zfix + 14;
				}
				else if (repeatid == 6) {
					xuse = xfix - 14;
					zuse = zfix - 14;
				}
				else if (repeatid == 7) {
					xuse = xfix + 14;
					zuse = zfix + 14;
				}
				else if (repeatid == 8) {
					xuse = xfix - 14;
					zuse = zfix + 14;
				}
				else if (repeatid == 9) {
					xuse = xfix + 14;
					zuse = zfix - 14;
				}
				// Because this runs every tick, this check at y 0 of the cell corner is the only
				// thing that stops a cell from being filled again. Once a template puts a block
				// there, m_46859_ no longer holds and the cell is skipped.
				if (world.m_46859_(new BlockPos((int) xuse, 0, (int) zuse))) {
					// rotationtype is drawn once per cell and split into quarters: up to 0.25
					// gives NONE, up to 0.50 CLOCKWISE_90, up to 0.75 CLOCKWISE_180, and anything
					// else COUNTERCLOCKWISE_90.
					rotationtype = Math.random();
					// Two more independent draws pick the template. With 0.9 × 0.5, "10a1" and
					// "10a2" each come out about 45% of the time, and "10a3" the remaining 10%.
					if (((Math.random()) <= 0.9)) {
						if (((Math.random()) <= 0.5)) {
							if ((rotationtype <= 0.25)) {
								// On a world that is not a ServerLevel, such as a client-side
								// player tick, the branch places nothing, though the cell's random
								// draws are still used up.
								if (world instanceof ServerLevel _serverworld) {
									// If the template cannot be found, it is skipped silently. The
									// placement pos and pivot are the same block, and the call
									// passes flag 3 and the server world's f_46441_ random source.
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "10a1"));
									if (template != null)
										template.m_74536_(_serverworld, new BlockPos((int) xuse, 0, (int) zuse), new BlockPos((int) xuse, 0, (int) zuse),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
								}
							}
							else if ((rotationtype <= 0.50)) {
								if (world instanceof ServerLevel _serverworld) {
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "10a1"));
									// For CLOCKWISE_90 the origin moves to xuse + 13. Turning
									// around that origin maps +x offsets to +z and +z offsets to
									// -x, so a footprint up to 14 blocks square fills
									// xuse..xuse+13 and zuse..zuse+13, the same cell as the
									// unrotated case.
									if (template != null)
										template.m_74536_(_serverworld, new BlockPos((int) (xuse + 13), 0, (int) zuse),
												new BlockPos((int) (xuse + 13), 0, (int) zuse), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
								}
							}
							else if ((rotationtype <= 0.75)) {
								if (world instanceof ServerLevel _serverworld) {
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "10a1"));
									// A 180° turn flips both axes, so both coordinates move by 13
									// to keep the footprint inside the cell.
									if (template != null)
										template.m_74536_(_serverworld, new BlockPos((int) (xuse + 13), 0, (int) (zuse + 13)),
												new BlockPos((int) (xuse + 13), 0, (int) (zuse + 13)), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
								}
							}
							else {
								if (world instanceof ServerLevel _serverworld) {
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "10a1"));
									// COUNTERCLOCKWISE_90 maps +x offsets to -z, so only z moves
									// by 13.
									if (template != null)
										template.m_74536_(_serverworld, new BlockPos((int) xuse, 0, (int) (zuse + 13)),
												new BlockPos((int) xuse, 0, (int) (zuse + 13)), new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
								}
							}
						}
						else {
							// This is the same four-way rotation and offset scheme as above,
							// applied to "10a2".
							if ((rotationtype <= 0.25)) {
								if (world instanceof ServerLevel _serverworld) {
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "10a2"));
									if (template != null)
										template.m_74536_(_serverworld, new BlockPos((int) xuse, 0, (int) zuse), new BlockPos((int) xuse, 0, (int) zuse),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
								}
							}
							else if ((rotationtype <= 0.50)) {
								if (world instanceof ServerLevel _serverworld) {
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "10a2"));
									if (template != null)
										template.m_74536_(_serverworld, new BlockPos((int) (xuse + 13), 0, (int) zuse),
												new BlockPos((int) (xuse + 13), 0, (int) zuse), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
								}
							}
							else if ((rotationtype <= 0.75)) {
								if (world instanceof ServerLevel _serverworld) {
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "10a2"));
									if (template != null)
										template.m_74536_(_serverworld, new BlockPos((int) (xuse + 13), 0, (int) (zuse + 13)),
												new BlockPos((int) (xuse + 13), 0, (int) (zuse + 13)), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
								}
							}
							else {
								if (world instanceof ServerLevel _serverworld) {
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "10a2"));
									if (template != null)
										template.m_74536_(_serverworld, new BlockPos((int) xuse, 0, (int) (zuse + 13)),
												new BlockPos((int) xuse, 0, (int) (zuse + 13)), new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
								}
							}
						}
					}
					else {
						// This branch, the remaining 10% of draws, uses "10a3" with the same
						// rotation and offset rules.
						if ((rotationtype <= 0.25)) {
							if (world instanceof ServerLevel _serverworld) {
								StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "10a3"));
								if (template != null)
									template.m_74536_(_serverworld, new BlockPos((int) xuse, 0, (int) zuse), new BlockPos((int) xuse, 0, (int) zuse),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
							}
						}
						else if ((rotationtype <= 0.50)) {
							if (world instanceof ServerLevel _serverworld) {
								StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "10a3"));
								if (template != null)
									template.m_74536_(_serverworld, new BlockPos((int) (xuse + 13), 0, (int) zuse),
											new BlockPos((int) (xuse + 13), 0, (int) zuse), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
							}
						}
						else if ((rotationtype <= 0.75)) {
							if (world instanceof ServerLevel _serverworld) {
								StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "10a3"));
								if (template != null)
									template.m_74536_(_serverworld, new BlockPos((int) (xuse + 13), 0, (int) (zuse + 13)),
											new BlockPos((int) (xuse + 13), 0, (int) (zuse + 13)), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
							}
						}
						else {
							if (world instanceof ServerLevel _serverworld) {
								StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "10a3"));
								if (template != null)
									template.m_74536_(_serverworld, new BlockPos((int) xuse, 0, (int) (zuse + 13)),
											new BlockPos((int) xuse, 0, (int) (zuse + 13)), new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
							}
						}
					}
				}
			}
		}
	}
}
