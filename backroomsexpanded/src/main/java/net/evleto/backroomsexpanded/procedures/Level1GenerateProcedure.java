/*
 * Around each player standing in the level_1_biome, fills a 3 by 3 block of 8-block grid cells at
 * y 0 with randomly chosen, randomly rotated structure templates. At the end phase of every player
 * tick, the private execute gets the player's world and position, snaps the position to the grid
 * and walks the nine cells. It places one template in each cell whose corner passes the
 * world.m_46859_ test. Template odds are 45% "2a1", 45% "2a2" and 10% "2a3", and a separate roll
 * picks one of four rotations. Nothing is kept between calls, so the same cells are tested again
 * on every tick.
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
public class Level1GenerateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both a START and an END phase each tick; keeping only END runs
		// generation once per player per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			// Hands the player's world and x, y, z to the same body that outside callers reach
			// through the public overload.
			execute(event, entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		}
	}

	/**
	 * Entry for callers that have no event; it forwards with a null event.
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
		// Generation proceeds only when the registry name found at the player's block position
		// equals backrooms_expanded:level_1_biome; the (int) casts truncate toward zero, so x =
		// -0.5 tests block 0, not -1.
		if (new ResourceLocation("backrooms_expanded:level_1_biome").equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName())) {
			// Snaps to the nearest corner on the grid of 8k - 4. For x = 13.7, 13.7 / 8 = 1.71
			// rounds to 2, and 2 × 8 - 4 = 12. For x = -13.7, -1.71 rounds to -2, giving -20.
			// Math.round rounds halves up, so x = 4 stays 4 and x = -4 stays -4.
			xfix = Math.round(x / 8) * 8 - 4;
			zfix = Math.round(z / 8) * 8 - 4;
			// repeatid runs 1 to 9 and picks one offset per pass: 1 is the centre, 2 to 5 the four
			// side neighbours and 6 to 9 the four diagonals. Together the passes cover every pair
			// of -8, 0 and +8 on x and z exactly once.
			for (int index0 = 0; index0 < 9; index0++) {
				repeatid = repeatid + 1;
				xuse = xfix;
				zuse = zfix;
				if (repeatid == 2) {
					xuse = xfix - 8;
				} else if (repeatid == 3) {
					xuse = xfix + 8;
				} else if (repeatid == 4) {
					zuse = zfix - 8;
				} else if (repeatid == 5) {
					zuse = zfix + 8;
				} else if (repeatid == 6) {
					xuse = xfix - 8;
					zuse = zfix - 8;
				} else if (repeatid == 7) {
					xuse = xfix + 8;
					zuse = zfix + 8;
				} else if (repeatid == 8) {
					xuse = xfix - 8;
					zuse = zfix + 8;
				} else if (repeatid == 9) {
					xuse = xfix + 8;
					zuse = zfix - 8;
				}
				// A cell is filled only if the check at (xuse, 0, zuse) returns true; otherwise no
				// random numbers are drawn and the pass moves on.
				if (world.m_46859_(new BlockPos((int) xuse, 0, (int) zuse))) {
					// Rotation is rolled before the template. Values of at most 0.25, up to 0.5,
					// up to 0.75 and above 0.75 give NONE, CLOCKWISE_90, CLOCKWISE_180 and
					// COUNTERCLOCKWISE_90, each with chance 1/4, whatever template follows.
					rotationtype = Math.random();
					// Two independent rolls pick the template: 0.9 × 0.5 = 45% each for "2a1" and
					// "2a2", and the remaining 10% for "2a3".
					if (Math.random() <= 0.9) {
						if (Math.random() <= 0.5) {
							if (rotationtype <= 0.25) {
								// Placement happens only on a ServerLevel; on any other
								// LevelAccessor the rolls are made but nothing is written.
								if (world instanceof ServerLevel _level) {
									// A null lookup result skips this cell without placing
									// anything.
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "2a1"));
									if (template != null) {
										// The same position is passed as both origin and pivot, so
										// the template turns about its own corner; unrotated, it
										// extends from xuse and zuse in the positive directions.
										template.m_74536_(_level, new BlockPos((int) xuse, 0, (int) zuse),
												new BlockPos((int) xuse, 0, (int) zuse),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
														.m_74392_(false),
												_level.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "2a1"));
									if (template != null) {
										// A clockwise quarter turn about the corner sends the
										// template's +z extent toward -x, so the corner moves 7
										// along x. An 8-wide template then spans xuse to xuse + 7
										// again.
										template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) zuse),
												new BlockPos((int) (xuse + 7), 0, (int) zuse),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
														.m_74392_(false),
												_level.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "2a1"));
									if (template != null) {
										// A half turn sends both extents negative, so x and z are
										// both shifted by 7 to land back inside the cell.
										template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
												new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE)
														.m_74392_(false),
												_level.f_46441_, 3);
									}
								}
							} else {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "2a1"));
									if (template != null) {
										// A counterclockwise quarter turn sends the +x extent
										// toward -z, so only z is shifted by 7.
										template.m_74536_(_level, new BlockPos((int) xuse, 0, (int) (zuse + 7)),
												new BlockPos((int) xuse, 0, (int) (zuse + 7)),
												new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE)
														.m_74392_(false),
												_level.f_46441_, 3);
									}
								}
							}
						} else if (rotationtype <= 0.25) {
							// Reached when the first roll passed 0.9 but the second exceeded 0.5;
							// the four rotation branches and corner shifts repeat with "2a2".
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "2a2"));
								if (template != null) {
									template.m_74536_(_level, new BlockPos((int) xuse, 0, (int) zuse),
											new BlockPos((int) xuse, 0, (int) zuse),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
											_level.f_46441_, 3);
								}
							}
						} else if (rotationtype <= 0.5) {
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "2a2"));
								if (template != null) {
									template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) zuse),
											new BlockPos((int) (xuse + 7), 0, (int) zuse),
											new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
													.m_74392_(false),
											_level.f_46441_, 3);
								}
							}
						} else if (rotationtype <= 0.75) {
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "2a2"));
								if (template != null) {
									template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
											new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
											new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE)
													.m_74392_(false),
											_level.f_46441_, 3);
								}
							}
						} else {
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "2a2"));
								if (template != null) {
									template.m_74536_(_level, new BlockPos((int) xuse, 0, (int) (zuse + 7)),
											new BlockPos((int) xuse, 0, (int) (zuse + 7)),
											new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE)
													.m_74392_(false),
											_level.f_46441_, 3);
								}
							}
						}
					} else if (rotationtype <= 0.25) {
						// Reached when the first roll exceeded 0.9, about one filled cell in ten;
						// the shared rotationtype roll still picks the rotation, now for "2a3".
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "2a3"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) xuse, 0, (int) zuse),
										new BlockPos((int) xuse, 0, (int) zuse),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
										_level.f_46441_, 3);
							}
						}
					} else if (rotationtype <= 0.5) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "2a3"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) zuse),
										new BlockPos((int) (xuse + 7), 0, (int) zuse),
										new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
												.m_74392_(false),
										_level.f_46441_, 3);
							}
						}
					} else if (rotationtype <= 0.75) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "2a3"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
										new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
										new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE)
												.m_74392_(false),
										_level.f_46441_, 3);
							}
						}
					} else {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "2a3"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) xuse, 0, (int) (zuse + 7)),
										new BlockPos((int) xuse, 0, (int) (zuse + 7)),
										new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE)
												.m_74392_(false),
										_level.f_46441_, 3);
							}
						}
					}
				}
			}
		}
	}
}
