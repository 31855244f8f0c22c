/*
 * Places a 3-by-3 patch of randomly chosen, randomly rotated structure templates around each
 * player who stands in the backrooms_expanded:level_6_biome. On the END phase of every player
 * tick, the handler passes the player's level and coordinates to the private execute. That method
 * snaps the position to an 8-block grid and visits the nine cells around it. For each cell whose
 * corner passes a world test at y 0, it picks one of four templates (7a1, 7a2, 7a3 or 7a4) and one
 * of four rotations. Nothing is kept between calls. The public overload runs the same generation
 * for any position without an event.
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
public class Level6GenerateProcedure {

    /**
     * Called for every player on each tick, on both the logical client and the server. The
     * ServerLevel checks further down mean only the server side actually places anything.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires once in START and once in END, so this test keeps generation to
        // one run per player per tick.
        if (event.phase == TickEvent.Phase.END) {
            Entity entity = event.player;
            // Each player in the biome drives a separate run with their own exact double
            // coordinates, so overlapping patches are tested again for every nearby player.
            execute(event, entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        }
    }

    /**
     * Entry point for callers that have no event; it forwards null in place of the event and
     * otherwise behaves the same.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        execute(null, world, x, y, z);
    }

    /**
     * All results are side effects on the world. Nothing is returned and no field is touched, so
     * each call rebuilds the grid from the coordinates it is given.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
        // xfix and zfix hold the snapped grid corner; xuse and zuse hold the corner of the cell
        // currently being filled.
        double xfix = 0;
        double zfix = 0;
        // rotationtype is drawn once per cell and split into quarters to pick the rotation.
        double rotationtype = 0;
        // repeatid counts from 1 to 9 and selects which neighbouring cell this pass handles.
        double repeatid = 0;
        double xuse = 0;
        double zuse = 0;

        // Only the biome at the truncated block position is tested. (int) truncates toward zero,
        // so x -0.5 looks up block 0 rather than -1. Outside that biome the method does nothing.
        if (new ResourceLocation("backrooms_expanded:level_6_biome").equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName())) {
            // Rounds x/8 to the nearest whole number, multiplies by 8 and subtracts 4, so the
            // corner is always 4 more than a multiple of 8. Example: x 13.7 gives 1.71, which
            // rounds to 2, times 8 is 16, minus 4 is 12. x -3 gives -0.375, which rounds to 0,
            // giving -4. Math.round rounds halves up, so x 4 gives 4 and x -4 gives -4.
            xfix = (Math.round(x / 8d)) * 8 - 4;

            // Same snapping on z, so xfix and zfix together mark one point of the 8-block lattice.
            zfix = (Math.round(z / 8d)) * 8 - 4;


            // Nine passes cover the centre cell and its eight neighbours, each offset by 8 on x, z
            // or both. With xfix 12 and zfix -4, the corners visited span x 4, 12, 20 and z -12,
            // -4, 4.
            for (int index0 = 0; index0 < 9; index0++) {
                repeatid += 1;
                xuse = xfix;
                zuse = zfix;
                // repeatid 1 keeps the centre, 2 to 5 step along one axis, and 6 to 9 step along
                // both in the order (-8,-8), (+8,+8), (-8,+8), (+8,-8). Each offset pair appears
                // once, so no cell is visited twice in one call.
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
                // A cell gets a template only when this world test on the block at height 0 of its
                // corner returns true. Because the method runs every tick, this test alone decides
                // whether a cell that already has a structure is placed again.
                if (world.m_46859_(new BlockPos((int) (xuse), 0, (int) (zuse)))) {
                    // Drawn before the template choice and reused by whichever branch runs, so
                    // rotation is independent of the template. Up to 0.25 means no rotation, up to
                    // 0.5 clockwise 90, up to 0.75 clockwise 180, and above that counter-clockwise
                    // 90, each about a quarter of cells.
                    rotationtype = Math.random();
                    // 90 percent of cells get 7a1 or 7a2 and the other 10 percent get 7a4 or 7a3.
                    // With the nested even split, that is about 45, 45, 5 and 5 percent for 7a1,
                    // 7a2, 7a4 and 7a3.
                    if (Math.random() <= 0.9) {
                        // Fresh draw, independent of rotationtype, that splits the common case
                        // evenly between 7a1 and 7a2.
                        if (Math.random() <= 0.5) {
                            // Unrotated placement, so the template origin sits on the cell corner
                            // itself.
                            if (rotationtype <= 0.25) {
                                // Only a ServerLevel offers the structure manager used to load
                                // templates. On the client this branch places nothing, though the
                                // random numbers above have already been drawn.
                                if (world instanceof ServerLevel serverWorld) {
                                    // The template is looked up by name on every placement; a null
                                    // result leaves this cell empty rather than trying another
                                    // template.
                                    StructureTemplate template = (serverWorld.m_8875_()
                                            .m_74341_(new ResourceLocation("backrooms_expanded", "7a1")));
                                    // The same position is passed twice, as placement point and
                                    // pivot. Flag 3 combines the neighbour-update and
                                    // client-update block flags.
                                    if (template != null)
                                        template.m_74536_(serverWorld, new BlockPos((int) (xuse), 0, (int) (zuse)),
                                                new BlockPos((int) (xuse), 0, (int) (zuse)), new StructurePlaceSettings().m_74379_(Rotation.NONE)
                                                        .m_74377_(Mirror.NONE).m_74392_(false),
                                                serverWorld.f_46441_, 3);
                                }
                            } else if (rotationtype <= 0.5) {
                                // Clockwise 90 maps local (x, z) to (-z, x) about the placement
                                // point, so a template 8 blocks square would cover x -7 to 0.
                                if (world instanceof ServerLevel serverWorld) {
                                    StructureTemplate template = (serverWorld.m_8875_()
                                            .m_74341_(new ResourceLocation("backrooms_expanded", "7a1")));
                                    // Shifting the corner by +7 on x moves that footprint back to
                                    // xuse through xuse+7, the same cell the unrotated case fills.
                                    if (template != null)
                                        template.m_74536_(serverWorld,
                                                new BlockPos((int) (xuse + 7), 0, (int) (zuse)),
                                                new BlockPos((int) (xuse + 7), 0, (int) (zuse)),
                                                new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90)
                                                        .m_74377_(Mirror.NONE).m_74392_(false),
                                                serverWorld.f_46441_, 3);
                                }
                            } else if (rotationtype <= 0.75) {
                                // A 180-degree turn maps (x, z) to (-x, -z), so the footprint
                                // would run -7 to 0 on both axes.
                                if (world instanceof ServerLevel serverWorld) {
                                    StructureTemplate template = (serverWorld.m_8875_()
                                            .m_74341_(new ResourceLocation("backrooms_expanded", "7a1")));
                                    // Shifting by +7 on both x and z brings the rotated footprint
                                    // back onto the cell.
                                    if (template != null)
                                        template.m_74536_(serverWorld,
                                                new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
                                                new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
                                                new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180)
                                                        .m_74377_(Mirror.NONE).m_74392_(false),
                                                serverWorld.f_46441_, 3);
                                }
                            } else {
                                // Counter-clockwise 90 maps (x, z) to (z, -x), so only z falls
                                // into -7 to 0.
                                if (world instanceof ServerLevel serverWorld) {
                                    StructureTemplate template = (serverWorld.m_8875_()
                                            .m_74341_(new ResourceLocation("backrooms_expanded", "7a1")));
                                    // Only z is shifted by +7, mirroring the clockwise 90 case,
                                    // which shifts only x.
                                    if (template != null)
                                        template.m_74536_(serverWorld,
                                                new BlockPos((int) (xuse), 0, (int) (zuse + 7)),
                                                new BlockPos((int) (xuse), 0, (int) (zuse + 7)),
                                                new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90)
                                                        .m_74377_(Mirror.NONE).m_74392_(false),
                                                serverWorld.f_46441_, 3);
                                }
                            }
                        } else {
                            // Second half of the common case: 7a2, using the same four rotation
                            // and offset pairs as 7a1 so that every template lands on the same
                            // 8-by-8 cell.
                            if (rotationtype <= 0.25) {
                                if (world instanceof ServerLevel serverWorld) {
                                    StructureTemplate template = (serverWorld.m_8875_()
                                            .m_74341_(new ResourceLocation("backrooms_expanded", "7a2")));
                                    // A missing 7a2 template skips the cell silently, just as a
                                    // missing 7a1 does.
                                    if (template != null)
                                        template.m_74536_(serverWorld,
                                                new BlockPos((int) (xuse), 0, (int) (zuse)),
                                                new BlockPos((int) (xuse), 0, (int) (zuse)),
                                                new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
                                                        .m_74392_(false),
                                                serverWorld.f_46441_, 3);
                                }
                            } else if (rotationtype <= 0.5) {
                                if (world instanceof ServerLevel serverWorld) {
                                    StructureTemplate template = (serverWorld.m_8875_()
                                            .m_74341_(new ResourceLocation("backrooms_expanded", "7a2")));
                                    if (template != null)
                                        template.m_74536_(serverWorld,
                                                new BlockPos((int) (xuse + 7), 0, (int) (zuse)),
                                                new BlockPos((int) (xuse + 7), 0, (int) (zuse)),
                                                new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90)
                                                        .m_74377_(Mirror.NONE).m_74392_(false),
                                                serverWorld.f_46441_, 3);
                                }
                            } else if (rotationtype <= 0.75) {
                                if (world instanceof ServerLevel serverWorld) {
                                    StructureTemplate template = (serverWorld.m_8875_()
                                            .m_74341_(new ResourceLocation("backrooms_expanded", "7a2")));
                                    if (template != null)
                                        template.m_74536_(serverWorld,
                                                new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
                                                new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
                                                new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180)
                                                        .m_74377_(Mirror.NONE).m_74392_(false),
                                                serverWorld.f_46441_, 3);
                                }
                            } else {
                                if (world instanceof ServerLevel serverWorld) {
                                    StructureTemplate template = (serverWorld.m_8875_()
                                            .m_74341_(new ResourceLocation("backrooms_expanded", "7a2")));
                                    if (template != null)
                                        template.m_74536_(serverWorld,
                                                new BlockPos((int) (xuse), 0, (int) (zuse + 7)),
                                                new BlockPos((int) (xuse), 0, (int) (zuse + 7)),
                                                new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90)
                                                        .m_74377_(Mirror.NONE).m_74392_(false),
                                                serverWorld.f_46441_, 3);
                                }
                            }
                        }
                    } else {
                        // Rare 10 percent case; this fresh draw splits it between 7a4 here and 7a3
                        // in the else branch.
                        if (Math.random() <= 0.5) {
                            if (rotationtype <= 0.25) {
                                if (world instanceof ServerLevel serverWorld) {
                                    // 7a4 follows the same pattern: looked up by name and placed
                                    // with the quarter chosen by rotationtype.
                                    StructureTemplate template = (serverWorld.m_8875_()
                                            .m_74341_(new ResourceLocation("backrooms_expanded", "7a4")));
                                    if (template != null)
                                        template.m_74536_(serverWorld,
                                                new BlockPos((int) (xuse), 0, (int) (zuse)),
                                                new BlockPos((int) (xuse), 0, (int) (zuse)),
                                                new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
                                                        .m_74392_(false),
                                                serverWorld.f_46441_, 3);
                                }
                            } else if (rotationtype <= 0.5) {
                                if (world instanceof ServerLevel serverWorld) {
                                    StructureTemplate template = (serverWorld.m_8875_()
                                            .m_74341_(new ResourceLocation("backrooms_expanded", "7a4")));
                                    if (template != null)
                                        template.m_74536_(serverWorld,
                                                new BlockPos((int) (xuse + 7), 0, (int) (zuse)),
                                                new BlockPos((int) (xuse + 7), 0, (int) (zuse)),
                                                new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90)
                                                        .m_74377_(Mirror.NONE).m_74392_(false),
                                                serverWorld.f_46441_, 3);
                                }
                            } else if (rotationtype <= 0.75) {
                                if (world instanceof ServerLevel serverWorld) {
                                    StructureTemplate template = (serverWorld.m_8875_()
                                            .m_74341_(new ResourceLocation("backrooms_expanded", "7a4")));
                                    if (template != null)
                                        template.m_74536_(serverWorld,
                                                new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
                                                new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
                                                new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180)
                                                        .m_74377_(Mirror.NONE).m_74392_(false),
                                                serverWorld.f_46441_, 3);
                                }
                            } else {
                                if (world instanceof ServerLevel serverWorld) {
                                    StructureTemplate template = (serverWorld.m_8875_()
                                            .m_74341_(new ResourceLocation("backrooms_expanded", "7a4")));
                                    if (template != null)
                                        template.m_74536_(serverWorld,
                                                new BlockPos((int) (xuse), 0, (int) (zuse + 7)),
                                                new BlockPos((int) (xuse), 0, (int) (zuse + 7)),
                                                new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90)
                                                        .m_74377_(Mirror.NONE).m_74392_(false),
                                                serverWorld.f_46441_, 3);
                                }
                            }
                        } else {
                            // 7a3 branch, the last quarter of the rare case, again reusing the
                            // same rotation and offset pairs.
                            if (rotationtype <= 0.25) {
                                if (world instanceof ServerLevel serverWorld) {
                                    StructureTemplate template = (serverWorld.m_8875_()
                                            .m_74341_(new ResourceLocation("backrooms_expanded", "7a3")));
                                    if (template != null)
                                        template.m_74536_(serverWorld,
                                                new BlockPos((int) (xuse), 0, (int) (zuse)),
                                                new BlockPos((int) (xuse), 0, (int) (zuse)),
                                                new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
                                                        .m_74392_(false),
                                                serverWorld.f_46441_, 3);
                                }
                            } else if (rotationtype <= 0.5) {
                                if (world instanceof ServerLevel serverWorld) {
                                    StructureTemplate template = (serverWorld.m_8875_()
                                            .m_74341_(new ResourceLocation("backrooms_expanded", "7a3")));
                                    if (template != null)
                                        template.m_74536_(serverWorld,
                                                new BlockPos((int) (xuse + 7), 0, (int) (zuse)),
                                                new BlockPos((int) (xuse + 7), 0, (int) (zuse)),
                                                new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90)
                                                        .m_74377_(Mirror.NONE).m_74392_(false),
                                                serverWorld.f_46441_, 3);
                                }
                            } else if (rotationtype <= 0.75) {
                                if (world instanceof ServerLevel serverWorld) {
                                    StructureTemplate template = (serverWorld.m_8875_()
                                            .m_74341_(new ResourceLocation("backrooms_expanded", "7a3")));
                                    if (template != null)
                                        template.m_74536_(serverWorld,
                                                new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
                                                new BlockPos((int) (xuse + 7), 0, (int) (zuse + 7)),
                                                new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180)
                                                        .m_74377_(Mirror.NONE).m_74392_(false),
                                                serverWorld.f_46441_, 3);
                                }
                            } else {
                                if (world instanceof ServerLevel serverWorld) {
                                    // Each cell gets at most one placement per pass; afterwards
                                    // the loop moves on to the next repeatid.
                                    StructureTemplate template = (serverWorld.m_8875_()
                                            .m_74341_(new ResourceLocation("backrooms_expanded", "7a3")));
                                    if (template != null)
                                        template.m_74536_(serverWorld,
                                                new BlockPos((int) (xuse), 0, (int) (zuse + 7)),
                                                new BlockPos((int) (xuse), 0, (int) (zuse + 7)),
                                                new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90)
                                                        .m_74377_(Mirror.NONE).m_74392_(false),
                                                serverWorld.f_46441_, 3);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
