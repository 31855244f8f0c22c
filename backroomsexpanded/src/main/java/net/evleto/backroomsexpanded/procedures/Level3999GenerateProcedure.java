/*
 * Fills an area tagged backrooms_expanded:level_3999_biome with prefabricated pieces on a grid of
 * 8-block cells around each player as they move. At the end of each player tick the player's
 * position goes to the private execute, which checks the tag at that position, snaps the position
 * to the grid and visits the player's cell and its eight neighbours. For each cell whose check at
 * y=0 passes, it picks one of six templates (exita1 to exita6) and one of four rotations at random
 * and places the piece at y=0 in the server world. The public execute overload runs the same pass
 * with no event. Nothing is kept between calls: every choice comes from locals and Math.random.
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
 * The annotation registers the static onPlayerTick with Forge's event bus, so generation needs no
 * explicit call while a player is online.
 */
@Mod.EventBusSubscriber
public class Level3999GenerateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// A player tick event fires in both the START and END phases, so this check keeps the
		// nine-cell pass to one run per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			// Passes the event itself plus the player's f_19853_ and the three coordinates from
			// m_20185_, m_20186_ and m_20189_, in x, y, z order, to the private overload.
			execute(event, entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	/**
	 * Runs the whole pass with locals only, so concurrent players or repeated ticks never see each
	 * other's cell offsets or random rolls.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		double xfix = 0;
		double zfix = 0;
		double rotationtype = 0;
		double repeatid = 0;
		double xuse = 0;
		double zuse = 0;
		double buildingtype = 0;
		// The tag lookup uses (int) casts, which truncate toward zero rather than flooring, so x =
		// -0.5 is tested at block 0, not -1. Outside the matching tag the method returns without
		// touching the world.
		if (new ResourceLocation("backrooms_expanded:level_3999_biome").equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName())) {
			// Snaps each axis to a cell origin of the form 8k - 4. For example, x = 13 gives 13 /
			// 8 = 1.625, which rounds to 2, then 16 - 4 = 12. For x = -13, -1.625 rounds to -2,
			// giving -20. Math.round rounds halves up, so x = 4 becomes 4 and x = 12 becomes 12.
			xfix = Math.round(x / 8) * 8 - 4;
			zfix = Math.round(z / 8) * 8 - 4;
			// Nine passes, with repeatid running 1 to 9, select the centre cell and then its eight
			// neighbours, each 8 blocks away on x, z or both.
			for (int index0 = 0; index0 < 9; index0++) {
				repeatid = repeatid + 1;
				// Both coordinates reset to the snapped origin on every pass. Without this, a pass
				// that sets only zuse, such as repeatid 4, would keep the xuse left over from
				// repeatid 3 and test the wrong cell.
				xuse = xfix;
				zuse = zfix;
				// Value 1 keeps the snapped cell. Values 2 to 9 give offsets (-8, 0), (+8, 0), (0,
				// -8), (0, +8), (-8, -8), (+8, +8), (-8, +8) and (+8, -8).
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
				// Only fill a cell whose corner at y=0 is still empty, with a random piece and rotation
				if (world.m_46859_(new BlockPos((int) xuse, 0, (int) zuse))) {
					// The rotation roll is drawn once per cell, before the piece is chosen, and
					// every piece branch below splits it into four quarter bands: up to 0.25, 0.5,
					// 0.75, and above 0.75.
					rotationtype = Math.random();
					// About 90% of placements take one of exita1 to exita5, and the rest fall
					// through to the exita6 branch at the end.
					if (Math.random() <= 0.9) {
						buildingtype = Math.random();
						// buildingtype is split into five bands 0.2 wide. Combined with the 0.9
						// roll above, exita1 to exita5 each come up about 18% of the time, and
						// exita6 about 10%.
						if (buildingtype <= 0.2) {
							if (rotationtype <= 0.25) {
								// The pattern match both checks the type and binds the server
								// level. On any other LevelAccessor, such as a client-side world,
								// this branch places nothing.
								if (world instanceof ServerLevel _serverworld) {
									BlockPos _bp = new BlockPos((int) xuse, 0, (int) zuse);
									Rotation rotation = Rotation.NONE;
									Mirror mirror = Mirror.NONE;
									// The template is looked up by name in the backrooms_expanded
									// namespace on every placement rather than cached, so a change
									// to the stored template is seen on the next tick.
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita1"));
									// A lookup that yields null skips the placement silently, and
									// the loop moves on to the next cell.
									if (template != null) {
										// The same corner is passed as both positions. The
										// settings carry the chosen rotation with no mirror, and
										// the world's f_46441_ is passed as the random source.
										template.m_74536_(_serverworld, _bp, new BlockPos((int) xuse, 0, (int) zuse), new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								if (world instanceof ServerLevel _serverworld) {
									// The origin moves to the cell's +x corner for a quarter turn.
									// If the piece turns about its origin, its footprint then
									// stays on the same square. For example, with xuse = 12 the
									// origin is at x = 19, and the turned piece covers x = 12 to
									// 19.
									BlockPos _bp = new BlockPos((int) (xuse + 7), 0, (int) zuse);
									Rotation rotation = Rotation.CLOCKWISE_90;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita1"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) (xuse + 7), 0, (int) zuse),
												new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								if (world instanceof ServerLevel _serverworld) {
									// For a half turn the origin moves to the far corner, (xuse +
									// 7, zuse + 7), so the piece extends back toward -x and -z
									// inside the cell.
									BlockPos _bp = new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7));
									Rotation rotation = Rotation.CLOCKWISE_180;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita1"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
												new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								if (world instanceof ServerLevel _serverworld) {
									// For the counter-clockwise quarter turn, the origin moves
									// only on z, to zuse + 7, mirroring the clockwise case above.
									BlockPos _bp = new BlockPos((int) xuse, 0, (int) (zuse + 7));
									Rotation rotation = Rotation.COUNTERCLOCKWISE_90;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita1"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) xuse, 0, (int) (zuse + 7)),
												new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.4) {
							// exita2 repeats the four-way rotation split with the same corner
							// shifts as exita1, so every piece fits the same 8 by 8 cell whatever
							// its turn.
							if (rotationtype <= 0.25) {
								if (world instanceof ServerLevel _serverworld) {
									BlockPos _bp = new BlockPos((int) xuse, 0, (int) zuse);
									Rotation rotation = Rotation.NONE;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita2"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) xuse, 0, (int) zuse), new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								if (world instanceof ServerLevel _serverworld) {
									BlockPos _bp = new BlockPos((int) (xuse + 7), 0, (int) zuse);
									Rotation rotation = Rotation.CLOCKWISE_90;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita2"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) (xuse + 7), 0, (int) zuse),
												new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								if (world instanceof ServerLevel _serverworld) {
									BlockPos _bp = new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7));
									Rotation rotation = Rotation.CLOCKWISE_180;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita2"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
												new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								if (world instanceof ServerLevel _serverworld) {
									BlockPos _bp = new BlockPos((int) xuse, 0, (int) (zuse + 7));
									Rotation rotation = Rotation.COUNTERCLOCKWISE_90;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita2"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) xuse, 0, (int) (zuse + 7)),
												new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.6) {
							// exita3 is chosen when buildingtype falls in the 0.4 to 0.6 band,
							// with the same rotation and corner handling as above.
							if (rotationtype <= 0.25) {
								if (world instanceof ServerLevel _serverworld) {
									BlockPos _bp = new BlockPos((int) xuse, 0, (int) zuse);
									Rotation rotation = Rotation.NONE;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita3"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) xuse, 0, (int) zuse), new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								if (world instanceof ServerLevel _serverworld) {
									BlockPos _bp = new BlockPos((int) (xuse + 7), 0, (int) zuse);
									Rotation rotation = Rotation.CLOCKWISE_90;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita3"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) (xuse + 7), 0, (int) zuse),
												new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								if (world instanceof ServerLevel _serverworld) {
									BlockPos _bp = new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7));
									Rotation rotation = Rotation.CLOCKWISE_180;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita3"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
												new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								if (world instanceof ServerLevel _serverworld) {
									BlockPos _bp = new BlockPos((int) xuse, 0, (int) (zuse + 7));
									Rotation rotation = Rotation.COUNTERCLOCKWISE_90;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita3"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) xuse, 0, (int) (zuse + 7)),
												new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.8) {
							// exita4 covers the 0.6 to 0.8 band, using the identical rotation
							// table.
							if (rotationtype <= 0.25) {
								if (world instanceof ServerLevel _serverworld) {
									BlockPos _bp = new BlockPos((int) xuse, 0, (int) zuse);
									Rotation rotation = Rotation.NONE;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita4"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) xuse, 0, (int) zuse), new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								if (world instanceof ServerLevel _serverworld) {
									BlockPos _bp = new BlockPos((int) (xuse + 7), 0, (int) zuse);
									Rotation rotation = Rotation.CLOCKWISE_90;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita4"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) (xuse + 7), 0, (int) zuse),
												new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								if (world instanceof ServerLevel _serverworld) {
									BlockPos _bp = new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7));
									Rotation rotation = Rotation.CLOCKWISE_180;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita4"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
												new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								if (world instanceof ServerLevel _serverworld) {
									BlockPos _bp = new BlockPos((int) xuse, 0, (int) (zuse + 7));
									Rotation rotation = Rotation.COUNTERCLOCKWISE_90;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita4"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) xuse, 0, (int) (zuse + 7)),
												new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else {
							// Any buildingtype above 0.8 lands here and places exita5, so the five
							// bands leave no gap.
							if (rotationtype <= 0.25) {
								if (world instanceof ServerLevel _serverworld) {
									BlockPos _bp = new BlockPos((int) xuse, 0, (int) zuse);
									Rotation rotation = Rotation.NONE;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita5"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) xuse, 0, (int) zuse), new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								if (world instanceof ServerLevel _serverworld) {
									BlockPos _bp = new BlockPos((int) (xuse + 7), 0, (int) zuse);
									Rotation rotation = Rotation.CLOCKWISE_90;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita5"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) (xuse + 7), 0, (int) zuse),
												new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								if (world instanceof ServerLevel _serverworld) {
									BlockPos _bp = new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7));
									Rotation rotation = Rotation.CLOCKWISE_180;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita5"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
												new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								if (world instanceof ServerLevel _serverworld) {
									BlockPos _bp = new BlockPos((int) xuse, 0, (int) (zuse + 7));
									Rotation rotation = Rotation.COUNTERCLOCKWISE_90;
									Mirror mirror = Mirror.NONE;
									StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita5"));
									if (template != null) {
										template.m_74536_(_serverworld, _bp, new BlockPos((int) xuse, 0, (int) (zuse + 7)),
												new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						}
					} else {
						// Reached when the 0.9 roll fails. This branch has no buildingtype roll
						// and places exita6, but it reuses the same rotationtype value and corner
						// shifts.
						if (rotationtype <= 0.25) {
							if (world instanceof ServerLevel _serverworld) {
								BlockPos _bp = new BlockPos((int) xuse, 0, (int) zuse);
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita6"));
								if (template != null) {
									template.m_74536_(_serverworld, _bp, new BlockPos((int) xuse, 0, (int) zuse), new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
								}
							}
						} else if (rotationtype <= 0.5) {
							if (world instanceof ServerLevel _serverworld) {
								BlockPos _bp = new BlockPos((int) (xuse + 7), 0, (int) zuse);
								Rotation rotation = Rotation.CLOCKWISE_90;
								Mirror mirror = Mirror.NONE;
								StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita6"));
								if (template != null) {
									template.m_74536_(_serverworld, _bp, new BlockPos((int) (xuse + 7), 0, (int) zuse),
											new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
								}
							}
						} else if (rotationtype <= 0.75) {
							// As in every half-turn case, the origin sits at (xuse + 7, zuse + 7).
							// Changing the cell size would mean updating all 7s and 8s in this
							// method together.
							if (world instanceof ServerLevel _serverworld) {
								BlockPos _bp = new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7));
								Rotation rotation = Rotation.CLOCKWISE_180;
								Mirror mirror = Mirror.NONE;
								StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita6"));
								if (template != null) {
									template.m_74536_(_serverworld, _bp, new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
											new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
								}
							}
						} else {
							// This last counter-clockwise branch finishes the pass for this cell.
							// The loop then moves to the next repeatid, or ends after the ninth
							// cell.
							if (world instanceof ServerLevel _serverworld) {
								BlockPos _bp = new BlockPos((int) xuse, 0, (int) (zuse + 7));
								Rotation rotation = Rotation.COUNTERCLOCKWISE_90;
								Mirror mirror = Mirror.NONE;
								StructureTemplate template = _serverworld.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "exita6"));
								if (template != null) {
									template.m_74536_(_serverworld, _bp, new BlockPos((int) xuse, 0, (int) (zuse + 7)),
											new StructurePlaceSettings().m_74379_(rotation).m_74377_(mirror).m_74392_(false), _serverworld.f_46441_, 3);
								}
							}
						}
					}
				}
			}
		}
	}
}
