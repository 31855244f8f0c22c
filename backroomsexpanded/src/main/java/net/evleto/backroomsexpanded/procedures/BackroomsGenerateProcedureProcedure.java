/*
 * Lays out level 0 around players as they move. On the end phase of each player tick, the player's
 * level and position go into execute. Only inside level_0_biome does execute snap the position to
 * an 8-block grid and visit the 3x3 cells around it. Each cell whose anchor at y 0 passes the
 * level's m_46859_ check gets one template placed at y 0: 1a1, 1a2 or 1a3, with one of four
 * rotations. No state is kept between calls; every choice is drawn again each tick from the world
 * and Math.random().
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
 * Registering the class on the Forge event bus lets the static onPlayerTick receive player ticks
 * without any instance being created.
 */
@Mod.EventBusSubscriber
public class BackroomsGenerateProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in a start phase and an end phase; filtering to END makes generation
		// run once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			// The level held in the player's f_19853_ field and the three position getters go to
			// the private overload together with the event.
			execute(event, entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		}
	}

	/**
	 * Lets other code run the same generation at any position without an event; it forwards null
	 * for the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		double Xfix = 0;
		double Zfix = 0;
		double rotationtype = 0;
		double repeatid = 0;
		double Xuse = 0;
		double Zuse = 0;
		// Calling equals on the new ResourceLocation means a biome with a null registry name
		// compares false instead of throwing, so nothing is generated there.
		if ((new ResourceLocation("backrooms_expanded:level_0_biome")).equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName())) {
			// snap the position onto the 8-block grid
			Xfix = Math.round(x / 8d) * 8L - 4L;
			// Worked numbers: x = 13 gives 13/8 = 1.625, which rounds to 2; times 8 is 16, minus 4
			// is 12. Every x from 4 up to but not including 12 gives 4. So the anchor is the low
			// edge of the 8-wide strip holding the player, and it always lies 4 above a multiple
			// of 8.
			Zfix = Math.round(z / 8d) * 8L - 4L;
			// visit the player's grid cell and its eight neighbours
			for (int index0 = 0; index0 < 9; index0++) {
				// repeatid runs from 1 to 9. Value 1 keeps the centre cell, 2 to 8 apply the
				// listed offsets, and 9 takes the last branch (+8 x, -8 z), so each cell of the
				// 3x3 block is visited once.
				repeatid = repeatid + 1;
				// Each pass starts again from the centre anchor, so an offset from an earlier pass
				// never carries over.
				Xuse = Xfix;
				Zuse = Zfix;
				if (repeatid == 2) {
					Xuse = Xfix - 8;
				} else if (repeatid == 3) {
					Xuse = Xfix + 8;
				} else if (repeatid == 4) {
					Zuse = Zfix - 8;
				} else if (repeatid == 5) {
					Zuse = Zfix + 8;
				} else if (repeatid == 6) {
					Xuse = Xfix - 8;
					Zuse = Zfix - 8;
				} else if (repeatid == 7) {
					Xuse = Xfix + 8;
					Zuse = Zfix + 8;
				} else if (repeatid == 8) {
					Xuse = Xfix - 8;
					Zuse = Zfix + 8;
				} else if (repeatid == 9) {
					Xuse = Xfix + 8;
					Zuse = Zfix - 8;
				}
				// This runs for all nine cells on every tick, so whether a cell is filled again
				// depends entirely on what this check returns at that time.
				if (world.m_46859_(new BlockPos((int) Xuse, 0, (int) Zuse))) {
					// rotationtype is drawn once per cell before the template choice, and the
					// later Math.random() calls are separate draws, so rotation and template are
					// independent.
					rotationtype = Math.random();
					// Worked odds: this branch is taken when the draw exceeds 0.9, about 10% of
					// cells, and it splits evenly between 1a2 and 1a3, about 5% each. The other
					// 90% of cells get 1a1.
					if (!(Math.random() <= 0.9)) {
						if (Math.random() <= 0.5) {
							// The quarter thresholds give each rotation about a 25% share: up to
							// 0.25 no rotation, up to 0.5 clockwise 90, up to 0.75 clockwise 180,
							// and above that counterclockwise 90.
							if (rotationtype <= 0.25) {
								// Placement needs a ServerLevel. For any other LevelAccessor the
								// random draws are still made but nothing is placed, and a null
								// template lookup likewise leaves the cell untouched.
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "1a2"));
									if (template != null)
										template.m_74536_(_level, new BlockPos((int) Xuse, 0, (int) Zuse), new BlockPos((int) Xuse, 0, (int) Zuse),
												(new StructurePlaceSettings()).m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							} else if (rotationtype <= 0.5) {
								// Each rotation is anchored at its own corner of the cell, shifted
								// by 7 on x, z or both. With Xuse 12 and Zuse 4, the clockwise 180
								// case anchors at (19, 0, 11) and the counterclockwise 90 case at
								// (12, 0, 11).
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "1a2"));
									if (template != null)
										template.m_74536_(_level, new BlockPos((int) (Xuse + 7), 0, (int) Zuse), new BlockPos((int) (Xuse + 7), 0, (int) Zuse),
												(new StructurePlaceSettings()).m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							} else if (rotationtype <= 0.75) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "1a2"));
									if (template != null)
										template.m_74536_(_level, new BlockPos((int) (Xuse + 7), 0, (int) (Zuse + 7)), new BlockPos((int) (Xuse + 7), 0, (int) (Zuse + 7)),
												(new StructurePlaceSettings()).m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							} else {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "1a2"));
									if (template != null)
										template.m_74536_(_level, new BlockPos((int) Xuse, 0, (int) (Zuse + 7)), new BlockPos((int) Xuse, 0, (int) (Zuse + 7)),
												(new StructurePlaceSettings()).m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							}
						} else {
							// The 1a3 branch repeats the 1a2 rotations and anchors exactly and
							// differs only in the template name.
							if (rotationtype <= 0.25) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "1a3"));
									if (template != null)
										template.m_74536_(_level, new BlockPos((int) Xuse, 0, (int) Zuse), new BlockPos((int) Xuse, 0, (int) Zuse),
												(new StructurePlaceSettings()).m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							} else if (rotationtype <= 0.5) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "1a3"));
									if (template != null)
										template.m_74536_(_level, new BlockPos((int) (Xuse + 7), 0, (int) Zuse), new BlockPos((int) (Xuse + 7), 0, (int) Zuse),
												(new StructurePlaceSettings()).m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							} else if (rotationtype <= 0.75) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "1a3"));
									if (template != null)
										template.m_74536_(_level, new BlockPos((int) (Xuse + 7), 0, (int) (Zuse + 7)), new BlockPos((int) (Xuse + 7), 0, (int) (Zuse + 7)),
												(new StructurePlaceSettings()).m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							} else {
								if (world instanceof ServerLevel _level) {
									StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "1a3"));
									if (template != null)
										template.m_74536_(_level, new BlockPos((int) Xuse, 0, (int) (Zuse + 7)), new BlockPos((int) Xuse, 0, (int) (Zuse + 7)),
												(new StructurePlaceSettings()).m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							}
						}
					} else {
						// The common 1a1 case uses the same four rotations and corner anchors as
						// the rarer templates.
						if (rotationtype <= 0.25) {
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "1a1"));
								if (template != null)
									template.m_74536_(_level, new BlockPos((int) Xuse, 0, (int) Zuse), new BlockPos((int) Xuse, 0, (int) Zuse),
											(new StructurePlaceSettings()).m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						} else if (rotationtype <= 0.5) {
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "1a1"));
								if (template != null)
									template.m_74536_(_level, new BlockPos((int) (Xuse + 7), 0, (int) Zuse), new BlockPos((int) (Xuse + 7), 0, (int) Zuse),
											(new StructurePlaceSettings()).m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						} else if (rotationtype <= 0.75) {
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "1a1"));
								if (template != null)
									template.m_74536_(_level, new BlockPos((int) (Xuse + 7), 0, (int) (Zuse + 7)), new BlockPos((int) (Xuse + 7), 0, (int) (Zuse + 7)),
											(new StructurePlaceSettings()).m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						} else {
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "1a1"));
								if (template != null)
									template.m_74536_(_level, new BlockPos((int) Xuse, 0, (int) (Zuse + 7)), new BlockPos((int) Xuse, 0, (int) (Zuse + 7)),
											(new StructurePlaceSettings()).m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						}
					}
				}
			}
		}
	}
}
