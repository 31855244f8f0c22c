/*
 * Builds level 4 around each player on every player tick. When the player stands in level_4_biome,
 * the world is split into 8-block cells whose corners sit at x and z values of 8k - 4. A structure
 * template is placed at y = 0 in the player's cell and in each of the eight cells around it. The
 * tick handler passes the player's position to execute, which picks the cell, then, for each of
 * the nine corners, runs a world check and, if it passes, draws a random template and one of four
 * rotations. No state is kept between calls, so the whole pass repeats on every tick, and the cell
 * at the origin places the 5lobby template instead.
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
public class Level4GenerateProcedure
{

    // Runs the level 4 generation around each player at the end of every player tick
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires in both a START and an END phase, so filtering on END runs the
        // generation once per player per tick instead of twice.
        if (event.phase == TickEvent.Phase.END) {
            Entity entity = event.player;
            // Passes the player's level, typed as LevelAccessor by the private overload's
            // signature, along with the player's x, y and z as the three coordinate arguments.
            execute(event, entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        }
    }

    /**
     * Entry point for callers that have no event; it forwards a null event to the private
     * overload, which does the work.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        execute(null, world, x, y, z);
    }

    /**
     * All working values are locals that are reset on each call, so nothing carries over from one
     * tick to the next; every call repeats the biome test, the cell choice and all nine corner
     * checks.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
        double xfix = 0;
        double zfix = 0;
        double rotationtype = 0;
        double repeatid = 0;
        double xuse = 0;
        double zuse = 0;
        double randombuildingtype = 0;
    
        // The (int) casts truncate toward zero, so a player at x = -2.7 is tested at block x = -2,
        // not -3. Outside level_4_biome the method does nothing.
        if (new ResourceLocation("backrooms_expanded:level_4_biome")
        .equals(world.m_46857_(new BlockPos((int)x, (int)y, (int)z)).getRegistryName()))
        {
        	// Math.round(x / 8) picks the nearest multiple of 8, so x in [8k - 4, 8k + 4) gives
        	// xfix = 8k - 4. For example, x = 13 gives 13 / 8 = 1.625, which rounds to 2, so xfix
        	// = 16 - 4 = 12.
        	xfix = Math.round(x / 8) * 8 - 4;
        	// Because both corners are always of the form 8k - 4, every offset of plus or minus 8
        	// below lands on the same grid. A player who stays in one cell therefore hits the same
        	// nine corners on every tick.
        	zfix = Math.round(z / 8) * 8 - 4;
        	
        	// True only when x and z both lie in [-4, 4), the cell whose corner is (-4, -4). While
        	// the player is in that cell only the lobby is placed, and no buildings are generated.
        	if (Math.round(x / 8) == 0 && Math.round(z / 8) == 0) {
                // The lobby is gated on the world check at (-12, 0, -12), the same position it is
                // placed at. This check runs again on every tick the player spends in the centre
                // cell.
                if (world.m_46859_(new BlockPos(-12, 0, -12))) {
                    // Templates are only looked up and placed when the world is a ServerLevel; on
                    // any other LevelAccessor this branch does nothing.
                    if (world instanceof ServerLevel _level) {
                    // The template is looked up by its backrooms_expanded resource name through
                    // the level's structure manager.
                    StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5lobby"));
                    // If the lookup returns null, nothing is placed and no error is raised; the
                    // same rule holds for every template lookup below.
                    if (template != null)
                      template.m_74536_(_level, new BlockPos(-12, 0, -12), new BlockPos(-12, 0, -12), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                  }
                }
        	} else {
	        	// Place buildings in the player's 8-block cell and the eight around it
	        	for (int index = 0; index < 9; index++) {
	        		// repeatid counts 1 to 9 across the loop and picks which of the nine cells
	        		// this pass targets; index itself is only used as the loop bound.
	        		repeatid += 1;
	        		// Both coordinates are reset to the player's cell on each pass, so every
	        		// offset below is taken from the centre and never adds to the previous pass's
	        		// offset.
	        		xuse = xfix;
	        		zuse = zfix;
	        		// The offsets map repeatid to a cell: 1 is the centre, 2 is -x, 3 is +x, 4 is
	        		// -z, 5 is +z, 6 is -x -z, 7 is +x +z, 8 is -x +z and 9 is +x -z. For example,
	        		// with xfix = 12 and zfix = -4, repeatid 8 targets (4, 4).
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
	        		// Each cell is gated on the world check at its own corner (xuse, 0, zuse). The
	        		// check always uses that corner, even when the chosen rotation moves the
	        		// template's origin by 7 blocks.
	        		if (world.m_46859_(new BlockPos((int)xuse, 0, (int)zuse))) {
					    // One rotation draw per cell is shared by every template family below. The
					    // four quarters of [0, 1) select NONE, CLOCKWISE_90, CLOCKWISE_180 and
					    // COUNTERCLOCKWISE_90, each with a 25% chance.
					    rotationtype = Math.random();
					    // Math.random() returns a value in [0, 1), so this branch, the 5a1 and 5a2
					    // family, is taken 80% of the time. The other 20% goes to 5a3 and the 5b
					    // templates.
					    if (Math.random() <= 0.8) {
						    // A fresh, independent draw splits the 80% evenly, so 5a1 and 5a2 each
						    // end up in 40% of generated cells.
						    if (Math.random() <= 0.5) {
						      // With no rotation the template's origin is the cell corner itself,
						      // so offsets 0 to 7 cover xuse to xuse + 7 and zuse to zuse + 7.
						      if (rotationtype <= 0.25) {
						          if (world instanceof ServerLevel _level) {
						          StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5a1"));
						          if (template != null)
						            template.m_74536_(_level, new BlockPos((int)xuse, 0, (int)zuse), new BlockPos((int)xuse, 0, (int)zuse), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						        }
						      }
						      else if (rotationtype <= 0.5) {
						          // CLOCKWISE_90 turns an offset (x, z) into (-z, x), so the
						          // template extends toward -x from its origin. Starting at xuse +
						          // 7 keeps offsets 0 to 7 inside xuse to xuse + 7.
						          if (world instanceof ServerLevel _level) {
						          StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5a1"));
						          if (template != null)
						            template.m_74536_(_level, new BlockPos((int)xuse + 7, 0, (int)zuse), new BlockPos((int)xuse + 7, 0, (int)zuse), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						        }
						      }
						      else if (rotationtype <= 0.75) {
						         // CLOCKWISE_180 turns (x, z) into (-x, -z), so the origin moves
						         // to the opposite corner (xuse + 7, zuse + 7) and the template
						         // folds back into the same cell.
						         if (world instanceof ServerLevel _level) {
						         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5a1"));
						         if (template != null)
						           template.m_74536_(_level, new BlockPos((int)xuse + 7, 0, (int)zuse + 7), new BlockPos((int)xuse + 7, 0, (int)zuse + 7), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						        }
						      }
						      else {
							         // COUNTERCLOCKWISE_90 turns (x, z) into (z, -x), so only z
							         // needs the +7 shift; x still starts at the cell corner.
							         if (world instanceof ServerLevel _level) {
							         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5a1"));
							         if (template != null)
							           template.m_74536_(_level, new BlockPos((int)xuse, 0, (int)zuse + 7), new BlockPos((int)xuse, 0, (int)zuse + 7), new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							        }
							      }
						    }
						    else {
						      // 5a2 uses the same four rotation corners as 5a1, driven by the same
						      // rotationtype draw; only the template name differs.
						      if (rotationtype <= 0.25) {
						         if (world instanceof ServerLevel _level) {
						         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5a2"));
						         if (template != null)
						           template.m_74536_(_level, new BlockPos((int)xuse, 0, (int)zuse), new BlockPos((int)xuse, 0, (int)zuse), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						        }
						      }
						      else if (rotationtype <= 0.5) {
						         // As with 5a1, the CLOCKWISE_90 case moves the origin to xuse + 7
						         // so the rotated template grows back toward xuse.
						         if (world instanceof ServerLevel _level) {
						         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5a2"));
						         if (template != null)
						           template.m_74536_(_level, new BlockPos((int)xuse + 7, 0, (int)zuse), new BlockPos((int)xuse + 7, 0, (int)zuse), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						        }
						      }
						      else if (rotationtype <= 0.75) {
						           // The 180-degree case uses the far corner (xuse + 7, zuse + 7),
						           // matching the other families.
						           if (world instanceof ServerLevel _level) {
						           StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5a2"));
						           if (template != null)
						             template.m_74536_(_level, new BlockPos((int)xuse + 7, 0, (int)zuse + 7), new BlockPos((int)xuse + 7, 0, (int)zuse + 7), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							        }
						      }
						      else {
						        // The counter-clockwise case shifts only z by 7, matching the
						        // corner used for the other families.
						        if (world instanceof ServerLevel _level) {
						        StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5a2"));
						        if (template != null)
						          template.m_74536_(_level, new BlockPos((int)xuse, 0, (int)zuse + 7), new BlockPos((int)xuse, 0, (int)zuse + 7), new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						        }
							  }   
						    }
					    } else {
					    	// This is the remaining 20% of cells. Half of them (10% overall) get
					    	// 5a3, and the other half go on to the five 5b templates.
					    	if (Math.random() <= 0.5) {
					    		  if (rotationtype <= 0.25) {
						         // The 5a3 placements repeat the same rotation-to-corner mapping:
						         // NONE at the corner, CLOCKWISE_90 at x + 7, CLOCKWISE_180 at x +
						         // 7 and z + 7, COUNTERCLOCKWISE_90 at z + 7.
						         if (world instanceof ServerLevel _level) {
						         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5a3"));
						         if (template != null)
						           template.m_74536_(_level, new BlockPos((int)xuse, 0, (int)zuse), new BlockPos((int)xuse, 0, (int)zuse), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					        	}
							  }
					    		  else if (rotationtype <= 0.5) {
					    		         // The clockwise-90 corner is at x + 7, as in every
					    		         // family.
					    		         if (world instanceof ServerLevel _level) {
					    		         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5a3"));
					    		         if (template != null)
					    		           template.m_74536_(_level, new BlockPos((int)xuse + 7, 0, (int)zuse), new BlockPos((int)xuse + 7, 0, (int)zuse), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						        	}
					    		      }
					    		      else if (rotationtype <= 0.75) {
					    				         // The 180-degree corner is at x + 7 and z + 7.
					    				         if (world instanceof ServerLevel _level) {
					    				         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5a3"));
					    				         if (template != null)
					    				           template.m_74536_(_level, new BlockPos((int)xuse + 7, 0, (int)zuse + 7), new BlockPos((int)xuse + 7, 0, (int)zuse + 7), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					    				        }
					    				      }
					    				      else {
					    				          // The counter-clockwise corner is at z + 7.
					    				          if (world instanceof ServerLevel _level) {
					    				          StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5a3"));
					    				          if (template != null)
					    				            template.m_74536_(_level, new BlockPos((int)xuse, 0, (int)zuse + 7), new BlockPos((int)xuse, 0, (int)zuse + 7), new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					    				        }
											  } 
					    	} else {
					    		 // A third independent draw splits the 10% left over for 5b into
					    		 // five 20% bands, so each 5b template appears in 0.2 × 0.5 × 0.2
					    		 // = 2% of generated cells.
					    		 randombuildingtype = Math.random();
					    		 // The bands use <= against 0.2, 0.4, 0.6 and 0.8, with the final
					    		 // else taking (0.8, 1). For example, a draw of 0.45 fails the 0.2
					    		 // and 0.4 tests and selects 5b3.
					    		 if (randombuildingtype <= 0.2) {
							    		 // 5b1
							    		  if (rotationtype <= 0.25) {
								         // The unrotated case places at the cell corner, like the
								         // other families.
								         if (world instanceof ServerLevel _level) {
								         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b1"));
								         if (template != null)
								           template.m_74536_(_level, new BlockPos((int)xuse, 0, (int)zuse), new BlockPos((int)xuse, 0, (int)zuse), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							        	}
									  }
							    		  else if (rotationtype <= 0.5) {
							    		         // The clockwise-90 case uses origin xuse + 7 so the
							    		         // rotated footprint stays in the cell.
							    		         if (world instanceof ServerLevel _level) {
							    		         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b1"));
							    		         if (template != null)
							    		           template.m_74536_(_level, new BlockPos((int)xuse + 7, 0, (int)zuse), new BlockPos((int)xuse + 7, 0, (int)zuse), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								        	}
							    		      }
							    		      else if (rotationtype <= 0.75) {
							    				         // The 180-degree case uses the far corner, xuse + 7
							    				         // and zuse + 7.
							    				         if (world instanceof ServerLevel _level) {
							    				         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b1"));
							    				         if (template != null)
							    				           template.m_74536_(_level, new BlockPos((int)xuse + 7, 0, (int)zuse + 7), new BlockPos((int)xuse + 7, 0, (int)zuse + 7), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							    				        }
							    				      }
							    				      else {
							    				          // The counter-clockwise case shifts only z by 7.
							    				          if (world instanceof ServerLevel _level) {
							    				          StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b1"));
							    				          if (template != null)
							    				            template.m_74536_(_level, new BlockPos((int)xuse, 0, (int)zuse + 7), new BlockPos((int)xuse, 0, (int)zuse + 7), new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							    				        }
													}
					    		 } else if (randombuildingtype <= 0.4) {
								    		 // 5b2
								    		  if (rotationtype <= 0.25) {
									         // 5b2 follows the same corner mapping, starting with
									         // no rotation at the cell corner.
									         if (world instanceof ServerLevel _level) {
									         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b2"));
									         if (template != null)
									           template.m_74536_(_level, new BlockPos((int)xuse, 0, (int)zuse), new BlockPos((int)xuse, 0, (int)zuse), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								        	}
										  }
								    		  else if (rotationtype <= 0.5) {
								    		         // The clockwise-90 case is shifted 7 along x.
								    		         if (world instanceof ServerLevel _level) {
								    		         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b2"));
								    		         if (template != null)
								    		           template.m_74536_(_level, new BlockPos((int)xuse + 7, 0, (int)zuse), new BlockPos((int)xuse + 7, 0, (int)zuse), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
									        	}
								    		      }
								    		      else if (rotationtype <= 0.75) {
								    				         // The 180-degree case is shifted 7 along both axes.
								    				         if (world instanceof ServerLevel _level) {
								    				         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b2"));
								    				         if (template != null)
								    				           template.m_74536_(_level, new BlockPos((int)xuse + 7, 0, (int)zuse + 7), new BlockPos((int)xuse + 7, 0, (int)zuse + 7), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								    				        }
								    				      }
								    				      else {
								    				          // The counter-clockwise case is shifted 7 along z.
								    				          if (world instanceof ServerLevel _level) {
								    				          StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b2"));
								    				          if (template != null)
								    				            template.m_74536_(_level, new BlockPos((int)xuse, 0, (int)zuse + 7), new BlockPos((int)xuse, 0, (int)zuse + 7), new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								    				        }
														}
				    		 } else if (randombuildingtype <= 0.6) {
							    		 // 5b3
							    		  if (rotationtype <= 0.25) {
								         // 5b3 starts with no rotation at the cell corner.
								         if (world instanceof ServerLevel _level) {
								         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b3"));
								         if (template != null)
								           template.m_74536_(_level, new BlockPos((int)xuse, 0, (int)zuse), new BlockPos((int)xuse, 0, (int)zuse), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							        	}
									  }
							    		  else if (rotationtype <= 0.5) {
							    		         // The clockwise-90 case is shifted 7 along x.
							    		         if (world instanceof ServerLevel _level) {
							    		         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b3"));
							    		         if (template != null)
							    		           template.m_74536_(_level, new BlockPos((int)xuse + 7, 0, (int)zuse), new BlockPos((int)xuse + 7, 0, (int)zuse), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								        	}
							    		      }
							    		      else if (rotationtype <= 0.75) {
							    				         // The 180-degree case is shifted 7 along both axes.
							    				         if (world instanceof ServerLevel _level) {
							    				         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b3"));
							    				         if (template != null)
							    				           template.m_74536_(_level, new BlockPos((int)xuse + 7, 0, (int)zuse + 7), new BlockPos((int)xuse + 7, 0, (int)zuse + 7), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							    				        }
							    				      }
							    				      else {
							    				          // The counter-clockwise case is shifted 7 along z.
							    				          if (world instanceof ServerLevel _level) {
							    				          StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b3"));
							    				          if (template != null)
							    				            template.m_74536_(_level, new BlockPos((int)xuse, 0, (int)zuse + 7), new BlockPos((int)xuse, 0, (int)zuse + 7), new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							    				        }
													}
					    		 } else if (randombuildingtype <= 0.8) {
								    		 // 5b4
								    		  if (rotationtype <= 0.25) {
									         // 5b4 starts with no rotation at the cell corner.
									         if (world instanceof ServerLevel _level) {
									         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b4"));
									         if (template != null)
									           template.m_74536_(_level, new BlockPos((int)xuse, 0, (int)zuse), new BlockPos((int)xuse, 0, (int)zuse), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								        	}
										  }
								    		  else if (rotationtype <= 0.5) {
								    		         // The clockwise-90 case is shifted 7 along x.
								    		         if (world instanceof ServerLevel _level) {
								    		         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b4"));
								    		         if (template != null)
								    		           template.m_74536_(_level, new BlockPos((int)xuse + 7, 0, (int)zuse), new BlockPos((int)xuse + 7, 0, (int)zuse), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
									        	}
								    		      }
								    		      else if (rotationtype <= 0.75) {
								    				         // The 180-degree case is shifted 7 along both axes.
								    				         if (world instanceof ServerLevel _level) {
								    				         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b4"));
								    				         if (template != null)
								    				           template.m_74536_(_level, new BlockPos((int)xuse + 7, 0, (int)zuse + 7), new BlockPos((int)xuse + 7, 0, (int)zuse + 7), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								    				        }
								    				      }
								    				      else {
								    				          // The counter-clockwise case is shifted 7 along z.
								    				          if (world instanceof ServerLevel _level) {
								    				          StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b4"));
								    				          if (template != null)
								    				            template.m_74536_(_level, new BlockPos((int)xuse, 0, (int)zuse + 7), new BlockPos((int)xuse, 0, (int)zuse + 7), new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								    				        }
														}
				    		 } else {
					    				   // 5b5
					    		  if (rotationtype <= 0.25) {
						         // 5b5 takes every randombuildingtype draw above 0.8; it starts
						         // with no rotation at the cell corner.
						         if (world instanceof ServerLevel _level) {
						         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b5"));
						         if (template != null)
						           template.m_74536_(_level, new BlockPos((int)xuse, 0, (int)zuse), new BlockPos((int)xuse, 0, (int)zuse), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					        	}
							  }
					    		  else if (rotationtype <= 0.5) {
					    		         // The clockwise-90 case is shifted 7 along x.
					    		         if (world instanceof ServerLevel _level) {
					    		         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b5"));
					    		         if (template != null)
					    		           template.m_74536_(_level, new BlockPos((int)xuse + 7, 0, (int)zuse), new BlockPos((int)xuse + 7, 0, (int)zuse), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						        	}
					    		      }
					    		      else if (rotationtype <= 0.75) {
					    				         // The 180-degree case is shifted 7 along both axes.
					    				         if (world instanceof ServerLevel _level) {
					    				         StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b5"));
					    				         if (template != null)
					    				           template.m_74536_(_level, new BlockPos((int)xuse + 7, 0, (int)zuse + 7), new BlockPos((int)xuse + 7, 0, (int)zuse + 7), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					    				        }
					    				      }
					    				      else {
					    				          // The counter-clockwise case is shifted 7 along z.
					    				          // This is the last of the four rotation cases
					    				          // repeated in every family.
					    				          if (world instanceof ServerLevel _level) {
					    				          StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("backrooms_expanded", "5b5"));
					    				          if (template != null)
					    				            template.m_74536_(_level, new BlockPos((int)xuse, 0, (int)zuse + 7), new BlockPos((int)xuse, 0, (int)zuse + 7), new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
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
}
