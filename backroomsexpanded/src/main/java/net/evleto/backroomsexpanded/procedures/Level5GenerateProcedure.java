/*
 * On each player's end-of-tick, this checks whether the player stands where m_46857_ yields the
 * registry name backrooms_expanded:level_5_biome. If so, it fills an 8-block grid of cells with
 * structure templates from the backrooms_expanded namespace. The cell holding x and z in [-4, 4)
 * gets only the 6hub template; anywhere else the player's cell and its eight neighbours are
 * visited. For each visited cell whose corner block at y=0 passes world.m_46859_, Math.random
 * picks one of four templates and one of four rotations, which are handed to the template's
 * m_74536_. Nothing is stored between calls, so every tick repeats the biome and corner checks.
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
public class Level5GenerateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in a START and an END phase; filtering to END makes the work run once
		// per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			// The player's f_19853_ is passed as the world, and m_20185_, m_20186_ and m_20189_
			// supply x, y and z. Nothing here filters by side, so the ServerLevel checks below
			// decide whether anything is placed.
			execute(event, entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		}
	}

	/**
	 * Entry point for callers without an event; it forwards a null event to the private overload,
	 * which then behaves the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	/**
	 * All the work happens here, and the six doubles below are locals reset on every call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		double xfix = 0;
		double zfix = 0;
		double rotationtype = 0;
		// repeatid counts from 1 to 9 through the loop and selects which neighbour offset applies
		// to xuse and zuse.
		double repeatid = 0;
		double xuse = 0;
		double zuse = 0;
		// The biome gate: (int) truncates toward zero, so x = -2.7 samples block -2, not -3. Only
		// this lookup uses y; every placement below sits at y=0.
		if (new ResourceLocation("backrooms_expanded:level_5_biome").equals(world.m_46857_(new BlockPos((int) (x), (int) (y), (int) (z))).getRegistryName())) {
			// Snaps to the low corner of the 8-block cell holding the coordinate: x = 13 gives
			// 13/8 = 1.625, which rounds to 2, so 16 - 4 = 12, and cell 12..19 contains 13. For x
			// = -4, Math.round(-0.5) is 0, giving -4 and the cell -4..3.
			xfix = Math.round(x / 8) * 8 - 4;
			zfix = Math.round(z / 8) * 8 - 4;
			// Both rounded quotients are zero only for x and z in [-4, 4), the single cell at the
			// origin. That cell gets the hub, and its neighbours are not visited from there.
			if (Math.round(x / 8) == 0 && Math.round(z / 8) == 0) {
				// The hub is handled only when m_46859_ returns true at (-4, 0, -4), the same
				// corner that xfix and zfix give for this cell.
				if (world.m_46859_(new BlockPos(-4, 0, -4))) {
					if (world instanceof ServerLevel _level) {
						// If the lookup through m_8875_ returns null for 6hub, nothing is placed
						// and no error is raised.
						StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "6hub"));
						if (template != null)
							template.m_74536_(_level, new BlockPos(-4, 0, -4), new BlockPos(-4, 0, -4), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
			} else {
				// visit the 3x3 grid of 8-block cells around the player's cell
				for (int index0 = 0; index0 < 9; index0++) {
					// repeatid 1 leaves xuse and zuse on the player's cell. Values 2 to 5 shift by
					// 8 along -x, +x, -z and +z, and 6 to 9 cover the four diagonals, so each of
					// the nine cells of the 3x3 block is visited once.
					repeatid = repeatid + 1;
					// Resetting to the centre each iteration stops a previous offset from carrying
					// over; iteration 1 matches none of the branches below and relies on this
					// reset.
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
					// A cell is worked only if m_46859_ at its low corner at y=0 returns true;
					// otherwise it is skipped this tick and checked again on the next.
					if (world.m_46859_(new BlockPos((int) (xuse), 0, (int) (zuse)))) {
						// rotationtype is drawn once per cell and only selects the rotation; the
						// template choice uses two fresh Math.random calls.
						rotationtype = Math.random();
						// Below 0.9 the cell goes to 6a1 or 6a2, else to 6a3 or 6a4. With the even
						// split below, 6a1 and 6a2 each come out about 45% of the time, and 6a3
						// and 6a4 about 5%.
						if (Math.random() <= 0.9) {
							if (Math.random() <= 0.5) {
								// Quarters of rotationtype pick the rotation, and each rotation
								// pairs with a cell corner: NONE at (xuse, zuse), CLOCKWISE_90 at
								// (xuse+7, zuse), CLOCKWISE_180 at (xuse+7, zuse+7),
								// COUNTERCLOCKWISE_90 at (xuse, zuse+7). With xuse = 12 these
								// corners use 12 and 19, the two ends of cell 12..19.
								if (rotationtype <= 0.25) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "6a1"));
										// Every branch passes the same position twice to m_74536_,
										// along with flag 3 and the level's f_46441_.
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
									}
								} else if (rotationtype <= 0.5) {
									// CLOCKWISE_90 is anchored at the +x corner of the cell, for
									// rotationtype in (0.25, 0.5].
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "6a1"));
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) (zuse)), new BlockPos((int) (xuse + 7), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
									}
								} else if (rotationtype <= 0.75) {
									// CLOCKWISE_180 is anchored at the far corner, both
									// coordinates plus 7, for rotationtype in (0.5, 0.75].
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "6a1"));
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)), new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
									}
								} else {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "6a1"));
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse), 0, (int) (zuse + 7)), new BlockPos((int) (xuse), 0, (int) (zuse + 7)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
													3);
									}
								}
							} else {
								// The same four rotation branches as above, applied to 6a2; only
								// the template name differs.
								if (rotationtype <= 0.25) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "6a2"));
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
									}
								} else if (rotationtype <= 0.5) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "6a2"));
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) (zuse)), new BlockPos((int) (xuse + 7), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
													3);
									}
								} else if (rotationtype <= 0.75) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "6a2"));
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)), new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
													3);
									}
								} else {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "6a2"));
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse), 0, (int) (zuse + 7)), new BlockPos((int) (xuse), 0, (int) (zuse + 7)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
													3);
									}
								}
							}
						} else {
							// The remaining 10% of cells are split evenly between 6a3 and 6a4 by
							// this fresh draw.
							if (Math.random() <= 0.5) {
								if (rotationtype <= 0.25) {
									if (world instanceof ServerLevel _level) {
										// 6a3 uses the same corner-and-rotation pairing as 6a1.
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "6a3"));
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
									}
								} else if (rotationtype <= 0.5) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "6a3"));
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) (zuse)), new BlockPos((int) (xuse + 7), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
													3);
									}
								} else if (rotationtype <= 0.75) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "6a3"));
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)), new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
													3);
									}
								} else {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "6a3"));
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse), 0, (int) (zuse + 7)), new BlockPos((int) (xuse), 0, (int) (zuse + 7)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
													3);
									}
								}
							} else {
								if (rotationtype <= 0.25) {
									if (world instanceof ServerLevel _level) {
										// 6a4 again uses the same pairing, and each branch skips
										// placement if the world is not a ServerLevel or the
										// lookup returns null.
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "6a4"));
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
									}
								} else if (rotationtype <= 0.5) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "6a4"));
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) (zuse)), new BlockPos((int) (xuse + 7), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
													3);
									}
								} else if (rotationtype <= 0.75) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "6a4"));
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)), new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
													3);
									}
								} else {
									// COUNTERCLOCKWISE_90 is anchored at the +z corner (xuse,
									// zuse+7); any rotationtype above 0.75 lands here.
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "6a4"));
										if (template != null)
											template.m_74536_(_level, new BlockPos((int) (xuse), 0, (int) (zuse + 7)), new BlockPos((int) (xuse), 0, (int) (zuse + 7)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
													3);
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
