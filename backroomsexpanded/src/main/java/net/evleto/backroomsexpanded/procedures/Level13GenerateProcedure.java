/*
 * Builds level 13 around players as they move. At the end of every player tick, if the biome at
 * the player's block is level_13_biome, the position is snapped to an 8-block grid and nine cells
 * are tried: the player's own cell and its eight neighbours. Each cell whose y-0 check passes gets
 * one of three templates, 14a1, 14a2 or 14a3, placed at y 0 with one of four rotations, both
 * chosen by Math.random. Placement happens only when the world is a ServerLevel.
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
public class Level13GenerateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			// Passes the player's own level and exact coordinates. The public overload forwards
			// the same values with a null event, and the body never reads the event, so both entry
			// points act the same.
			execute(event, entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		}
	}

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
		// The coordinates are cast to int, which truncates toward zero, so x = -0.5 looks up block
		// 0 rather than -1. If the biome's registry name is null, equals returns false and nothing
		// is built.
		if (new ResourceLocation("backrooms_expanded:level_13_biome").equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName())) {
			// Rounds to the nearest multiple of 8 and subtracts 4, so every cell corner is 4 more
			// than a multiple of 8. For example, x = 13 gives round(1.625) = 2, 2 * 8 - 4 = 12,
			// and x = -13 gives round(-1.625) = -2, -2 * 8 - 4 = -20.
			xfix = Math.round(x / 8d) * 8L - 4;
			zfix = Math.round(z / 8d) * 8L - 4;
			// repeatid runs 1 to 9. At 1 no branch matches, so the centre cell is used; 2 to 5
			// shift by 8 along one axis, and 6 to 9 shift both axes. With xfix = zfix = 12, the
			// cells cover x and z in {4, 12, 20}.
			for (int index0 = 0; index0 < 9; index0++) {
				repeatid = repeatid + 1;
				xuse = xfix;
				zuse = zfix;
				if (repeatid == 2) {
					xuse = xfix - 8;
				} else {
					if (repeatid == 3) {
						xuse = xfix + 8;
					} else {
						if (repeatid == 4) {
							zuse = zfix - 8;
						} else {
							if (repeatid == 5) {
								zuse = zfix + 8;
							} else {
								if (repeatid == 6) {
									xuse = xfix - 8;
									zuse = zfix - 8;
								} else {
									if (repeatid == 7) {
										xuse = xfix + 8;
										zuse = zfix + 8;
									} else {
										if (repeatid == 8) {
											xuse = xfix - 8;
											zuse = zfix + 8;
										} else if (repeatid == 9) {
											xuse = xfix + 8;
											zuse = zfix - 8;
										}
									}
								}
							}
						}
					}
				}
				// Only cells where m_46859_ returns true at the corner (xuse, 0, zuse) get a
				// template.
				if (world.m_46859_(new BlockPos((int) xuse, 0, (int) zuse))) {
					// The rotation is drawn first and separately from the template choice. Of the
					// next two draws, the first sends 10% to 14a3, and the second splits the
					// remaining 90% evenly, so 14a1 and 14a2 each get about 45%.
					rotationtype = Math.random();
					if (Math.random() <= 0.9) {
						if (Math.random() <= 0.5) {
							// Each quarter of rotationtype picks one rotation: up to 0.25 gives
							// NONE at (xuse, zuse), up to 0.5 gives CLOCKWISE_90 at (xuse + 7,
							// zuse), up to 0.75 gives CLOCKWISE_180 at (xuse + 7, zuse + 7), and
							// the rest gives COUNTERCLOCKWISE_90 at (xuse, zuse + 7).
							if (rotationtype <= 0.25) {
								if (world instanceof ServerLevel _level) {
									// If the lookup returns null for this name, the cell is left
									// empty, and the loop goes on to the next cell.
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "14a1"));
									if (template != null)
										template.m_74536_(_level, new BlockPos((int) xuse, 0, (int) zuse), new BlockPos((int) xuse, 0, (int) zuse), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							} else {
								if (rotationtype <= 0.5) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "14a1"));
										// The pivot passed equals the placement position, so the
										// template turns around its own corner. Shifting the
										// corner by 7 keeps an 8-block-wide template inside xuse
										// to xuse + 7 instead of swinging it into the neighbouring
										// cell.
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) zuse), new BlockPos((int) (xuse + 7), 0, (int) zuse), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
									}
								} else {
									if (rotationtype <= 0.75) {
										if (world instanceof ServerLevel _level) {
											StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "14a1"));
											// For a half turn, both axes flip around the corner,
											// so both are shifted by 7 to land back on the same 8
											// by 8 cell.
											if (template != null)
												template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)), new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
														new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
										}
									} else {
										if (world instanceof ServerLevel _level) {
											StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "14a1"));
											// A counterclockwise quarter turn flips the z extent
											// instead of x, so only z gets the 7-block shift.
											if (template != null)
												template.m_74536_(_level, new BlockPos((int) xuse, 0, (int) (zuse + 7)), new BlockPos((int) xuse, 0, (int) (zuse + 7)), new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
														_level.f_46441_, 3);
										}
									}
								}
							}
						} else {
							// The 14a2 branch uses the same rotation quarters and corner shifts as
							// 14a1, with only the template name changed.
							if (rotationtype <= 0.25) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "14a2"));
									if (template != null)
										template.m_74536_(_level, new BlockPos((int) xuse, 0, (int) zuse), new BlockPos((int) xuse, 0, (int) zuse), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							} else {
								if (rotationtype <= 0.5) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "14a2"));
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) zuse), new BlockPos((int) (xuse + 7), 0, (int) zuse), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
									}
								} else {
									if (rotationtype <= 0.75) {
										if (world instanceof ServerLevel _level) {
											StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "14a2"));
											if (template != null)
												template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)), new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
														new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
										}
									} else {
										if (world instanceof ServerLevel _level) {
											StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "14a2"));
											if (template != null)
												template.m_74536_(_level, new BlockPos((int) xuse, 0, (int) (zuse + 7)), new BlockPos((int) xuse, 0, (int) (zuse + 7)), new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
														_level.f_46441_, 3);
										}
									}
								}
							}
						}
					} else {
						// This is the 14a3 branch, reached when the second draw exceeds 0.9. It
						// uses the same rotation thresholds and origin shifts.
						if (rotationtype <= 0.25) {
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "14a3"));
								if (template != null)
									template.m_74536_(_level, new BlockPos((int) xuse, 0, (int) zuse), new BlockPos((int) xuse, 0, (int) zuse), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						} else {
							if (rotationtype <= 0.5) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "14a3"));
									if (template != null)
										template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) zuse), new BlockPos((int) (xuse + 7), 0, (int) zuse), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							} else {
								if (rotationtype <= 0.75) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "14a3"));
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)), new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
									}
								} else {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "14a3"));
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) xuse, 0, (int) (zuse + 7)), new BlockPos((int) xuse, 0, (int) (zuse + 7)), new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
													_level.f_46441_, 3);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
