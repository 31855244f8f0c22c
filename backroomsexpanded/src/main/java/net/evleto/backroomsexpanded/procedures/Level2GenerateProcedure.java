/*
 * Keeps the ground of the level_2_biome filled with 8 by 8 structure tiles around each player by
 * placing random templates in the nine grid cells nearest them. The flow matches
 * Level1GenerateProcedure, but the biome id and the template ids "3a1", "3a2" and "3a3" differ.
 * Because the two procedures test different biome ids, at most one of them places anything for a
 * given player tick. Each call is stateless: it recomputes the grid from the position and re-tests
 * every cell.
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

/**
 * The annotation lets Forge find the static tick handler with no manual registration.
 */
@Mod.EventBusSubscriber
public class Level2GenerateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each player triggers one generation pass per tick.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			// Passes the player's world and coordinates into the shared private body.
			execute(event, entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		}
	}

	/**
	 * Overload for code without an event object; the event argument becomes null.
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
		// Compares the registry name at the truncated player position with
		// backrooms_expanded:level_2_biome; in any other place the whole method does nothing.
		if (new ResourceLocation("backrooms_expanded:level_2_biome").equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName())) {
			// Rounds to the nearest grid corner of form 8k - 4. For z = 27.2, 3.4 rounds to 3 and
			// 3 × 8 - 4 = 20. For z = -9, -1.125 rounds to -1, giving -12. For z = 12, 1.5 rounds
			// up to 2, giving 12.
			xfix = Math.round(x / 8) * 8 - 4;
			zfix = Math.round(z / 8) * 8 - 4;
			// Nine passes, one per cell of the 3 by 3 neighbourhood; repeatid counts them from 1,
			// and exact double comparisons work because it only holds whole numbers.
			for (int index0 = 0; index0 < 9; index0++) {
				repeatid = repeatid + 1;
				xuse = xfix;
				zuse = zfix;
				// Passes 2 and 3 shift west and east, 4 and 5 shift along z, and 6 to 9 take the
				// four diagonal corners; pass 1 keeps the centre.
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
				// Each cell corner at y 0 is tested first; a false result leaves the cell
				// untouched on this tick.
				if (world.m_46859_(new BlockPos((int) xuse, 0, (int) zuse))) {
					// Drawn once per filled cell and read by whichever template branch wins, so
					// each rotation keeps a 1 in 4 chance.
					rotationtype = Math.random();
					// The first roll splits 90% to 10%, with "3a3" taking the 10%; within the 90%,
					// a second roll splits evenly between "3a1" and "3a2", so each gets 45%.
					if (Math.random() <= 0.9) {
						if (Math.random() <= 0.5) {
							if (rotationtype <= 0.25) {
								// Templates can only be placed on a ServerLevel; any other world
								// gets random rolls but no blocks.
								if (world instanceof ServerLevel _level) {
									// If the lookup yields null, the null check below quietly
									// drops this placement.
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "3a1"));
									if (template != null) {
										template.m_74536_(_level, new BlockPos((int) xuse, 0, (int) zuse),
												new BlockPos((int) xuse, 0, (int) zuse),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
														.m_74392_(false),
												_level.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "3a1"));
									if (template != null) {
										// A clockwise 90 turn about the pivot flips the template's
										// z extent onto -x, so adding 7 to x brings an 8-wide
										// footprint back to xuse..xuse + 7.
										template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) zuse),
												new BlockPos((int) (xuse + 7), 0, (int) zuse),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
														.m_74392_(false),
												_level.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "3a1"));
									if (template != null) {
										// After a 180 turn, both extents point negative; adding 7
										// on both axes restores the cell's span.
										template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
												new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE)
														.m_74392_(false),
												_level.f_46441_, 3);
									}
								}
							} else {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "3a1"));
									if (template != null) {
										// A counterclockwise 90 turn moves the x extent onto -z,
										// so only zuse gets the +7 shift.
										template.m_74536_(_level, new BlockPos((int) xuse, 0, (int) (zuse + 7)),
												new BlockPos((int) xuse, 0, (int) (zuse + 7)),
												new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE)
														.m_74392_(false),
												_level.f_46441_, 3);
									}
								}
							}
						} else if (rotationtype <= 0.25) {
							// The "3a2" branches, taken when the second roll is above 0.5, reuse
							// the same rotation thresholds and pivot offsets.
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "3a2"));
								if (template != null) {
									template.m_74536_(_level, new BlockPos((int) xuse, 0, (int) zuse),
											new BlockPos((int) xuse, 0, (int) zuse),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
											_level.f_46441_, 3);
								}
							}
						} else if (rotationtype <= 0.5) {
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "3a2"));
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
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "3a2"));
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
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "3a2"));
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
						// The "3a3" branches, taken when the first roll is above 0.9, choose the
						// rotation from the same rotationtype value.
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "3a3"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) xuse, 0, (int) zuse),
										new BlockPos((int) xuse, 0, (int) zuse),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
										_level.f_46441_, 3);
							}
						}
					} else if (rotationtype <= 0.5) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "3a3"));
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
							StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "3a3"));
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
							StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "3a3"));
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
