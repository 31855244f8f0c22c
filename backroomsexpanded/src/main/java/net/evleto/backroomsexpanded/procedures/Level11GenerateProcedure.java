/*
 * Builds the level's layout around each player as a grid of 16 by 16 cells at y = 0, using stored
 * structure templates. On the end phase of every player tick, the handler passes the player's
 * level and position to execute. If the biome under the player matches one id, execute snaps the
 * position to a 16-block origin and walks that cell and its eight neighbours. Each cell whose
 * corner block passes the test at y = 0 gets one of twenty templates and one of four rotations
 * from three random draws, placed from the corner that matches the rotation. All working values
 * are locals, so the world's blocks are the only state shared between ticks and players.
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
public class Level11GenerateProcedure {
	/**
	 * Receives every player's tick event. It filters only the phase and hands the player's level
	 * and raw coordinates to the core execute, so each call's cost scales with the number of
	 * players online.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// TickEvent has a START and an END phase each tick. Acting only on END runs the nine-cell
		// pass once per player per tick, and each player in the biome runs their own pass.
		if (event.phase == TickEvent.Phase.END) {
			// The player is held as a plain Entity because only its level field and its three
			// coordinate getters are read below.
			Entity entity = event.player;
			// The position is passed as doubles; execute truncates it to block coordinates itself
			// at each use.
			execute(event, entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		}
	}

	/**
	 * Entry point for callers with no event. It forwards null, which the core method never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Keeps the same signature without the event, so code outside the tick handler can run one
		// nine-cell pass for any level and position, for example with world w at (100, 0, 100).
		execute(null, world, x, y, z);
	}

	/**
	 * Core generator. The event may be null and is never read; only world and the position matter.
	 * Placements always sit at y = 0 whatever the player's height. Worked case: a player at (23,
	 * 64, -25) gives a snapped origin of (16, -32). The pass with repeatid 3 targets (32, 0, -32),
	 * and a rotationtype of 0.6 turns it 180° from (47, 0, -17).
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// The position, pass counter and random draws are doubles. The (int)
		// casts at each BlockPos turn the coordinates back into block positions.
		double xfix = 0;
		// Set with xfix once per call, after the biome test, and never changed inside the loop, so
		// all nine passes measure their offsets from the same origin.
		double zfix = 0;
		// Compared against 0.25, 0.5 and 0.75, giving four equal ranges. An exact 0.25 counts as
		// NONE and an exact 0.75 as CLOCKWISE_180, because each test uses <=.
		double rotationtype = 0;
		// A local that starts at 0 on every call, so no count carries over between ticks or
		// between players. Only values 1 to 9 ever occur, and 1 matches no branch below, which
		// leaves the origin cell as it is.
		double repeatid = 0;
		// Math.round returns a long, and times 16 it stays a whole number, so xfix and zfix are
		// exact multiples of 16. The offsets of 16 and the corner offsets of 15 keep xuse and zuse
		// whole, so the (int) casts drop no fraction.
		double xuse = 0;
		// With xuse it names the lowest corner of the current cell, and the cell covers zuse to
		// zuse + 15. With zfix = -32 and pass 5, for example, that is z from -16 to -1.
		double zuse = 0;
		// Set once per built cell together with rotationtype. Both keep their value only until the
		// next cell overwrites them.
		double buildingtype = 0;
		// The (int) casts truncate toward zero, so a player at x = -0.6 is looked up at block 0,
		// not -1. Generation runs only when the registry name equals this exact id. Any other
		// biome, or a null registry name, skips the whole pass, because equals on a
		// ResourceLocation is false for null.
		if (new ResourceLocation("backrooms_expanded:level_11_biome").equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName())) {
			// Snaps to the nearest multiple of 16, not the floor, so the cell origin can lie ahead
			// of the player. For example, x = 23 gives 23/16 = 1.4375, which rounds to 1, so 16; x
			// = 25 gives 1.5625, which rounds to 2, so 32. Math.round rounds halves up, so x = -8
			// gives -0.5, which rounds to 0.
			xfix = (Math.round(x / 16) * 16);
			// Same snapping on z. For example, z = -25 gives -1.5625, which rounds to -2, so -32.
			// Because of the rounding, the nine-cell block moves by one cell each time the player
			// crosses x or z = 16k + 8.
			zfix = (Math.round(z / 16) * 16);
			// Visit the 16-block cell nearest the player and its eight neighbours
			for (int index0 = 0; index0 < 9; index0++) {
				// Incremented before the branch tests, so the nine passes see repeatid values 1 to
				// 9 in order.
				repeatid = (repeatid + 1);
				// Both coordinates restart from the snapped origin on every pass, so one pass's
				// offset never carries into the next.
				xuse = xfix;
				zuse = zfix;
				// Each pass picks its cell by repeatid: 1 keeps the snapped origin, 2 and 3 move x
				// by -16 and +16, 4 and 5 move z by -16 and +16, and 6 to 9 take the diagonals
				// (-16,-16), (+16,+16), (-16,+16) and (+16,-16).
				if (repeatid == 2) {
					// Pass 2, the cell on the negative-x side. An origin of (16, -32) gives xuse
					// 0, and the cell spans x 0 to 15.
					xuse = (xfix - 16);
				} else if (repeatid == 3) {
					// Pass 3, the cell on the positive-x side. An origin of (0, 0) gives xuse 16
					// with zuse left at 0.
					xuse = (xfix + 16);
				} else if (repeatid == 4) {
					// Pass 4 changes only z. With an origin of (0, 0) the cell starts at (0, -16)
					// and reaches z = -1.
					zuse = (zfix - 16);
				} else if (repeatid == 5) {
					// Pass 5, the positive-z neighbour. An origin of (0, 0) gives (0, 16).
					zuse = (zfix + 16);
				} else if (repeatid == 6) {
					// Pass 6 is the first diagonal, and it is the only pass that lowers both
					// coordinates. An origin of (0, 0) gives a cell from (-16, -16) to (-1, -1).
					xuse = (xfix - 16);
					zuse = (zfix - 16);
				} else if (repeatid == 7) {
					// Pass 7, the opposite diagonal to pass 6. An origin of (0, 0) gives (16, 16).
					xuse = (xfix + 16);
					zuse = (zfix + 16);
				} else if (repeatid == 8) {
					// Pass 8 mixes the signs: with an origin of (0, 0) the cell starts at (-16,
					// 16).
					xuse = (xfix - 16);
					zuse = (zfix + 16);
				} else if (repeatid == 9) {
					// Pass 9 is the last. Together with the others it covers a 48 by 48 square
					// from xfix - 16 to xfix + 31 and from zfix - 16 to zfix + 31.
					xuse = (xfix + 16);
					zuse = (zfix - 16);
				}
				// Only build on cells whose corner at y=0 is still empty
				if (world.m_46859_(new BlockPos((int) xuse, 0, (int) zuse))) {
					// Drawn fresh for every cell, so neighbouring cells turn independently.
					// Math.random returns values in [0, 1), so 0.0 can occur and falls in the
					// first quarter, with no rotation.
					rotationtype = Math.random();
					// Picks one of ten bins of width 0.1 inside the set chosen below. The <=
					// tests send an exact boundary value such as 0.1 or 0.5 to the lower bin.
					buildingtype = Math.random();
					// A third, independent draw picks the set. At most 0.5 uses the first ten
					// templates; above 0.5 uses the ten whose ids start with "12b". Combined with
					// ten bins and four rotations, each bin comes up about 5% of the time per
					// built cell, and each bin and rotation pair about 1.25% (0.5 × 0.1 × 0.25).
					if (Math.random() <= 0.5) {
						// First set, bin [0, 0.1]. It is the only bin that can receive a draw of
						// exactly 0.0.
						if (buildingtype <= 0.1) {
							// The rotation is tied to the corner the placement starts from. NONE
							// starts at (xuse, zuse), CLOCKWISE_90 at (xuse + 15, zuse),
							// CLOCKWISE_180 at (xuse + 15, zuse + 15) and COUNTERCLOCKWISE_90 at
							// (xuse, zuse + 15). The cell spans xuse to xuse + 15, so 15 is its
							// far edge; with 16 the start would fall in the next cell. This
							// pairing repeats in all twenty bins below, so change it in all of
							// them together.
							if (rotationtype <= 0.25) {
								{
									// The player tick fires on both logical sides. The random
									// draws above happen either way, but blocks are placed only
									// when the level is a ServerLevel; any other LevelAccessor
									// passes through unchanged.
									if (world instanceof ServerLevel _serverworld) {
										// The template is looked up afresh for every placement;
										// this method keeps no reference to it between cells or
										// ticks.
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12aquarium"));
										// A missing template leaves the cell untouched. The test
										// at y = 0 then sees the same state on the next tick, so
										// the cell gets new draws and is tried again on every
										// tick.
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// CLOCKWISE_90 case of the 12aquarium bin, taken for
									// rotationtype in (0.25, 0.5], for example 0.3. With xuse =
									// -16 and zuse = 0 the placement starts at (-1, 0, 0), the
									// last column of the cell spanning x -16 to -1.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12aquarium"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// CLOCKWISE_180 case, for rotationtype in (0.5, 0.75], and an
									// exact 0.75 lands here too. With xuse 0 and zuse 16 the start
									// corner is (15, 0, 31), diagonally opposite the block that
									// the y = 0 test checked.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12aquarium"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// COUNTERCLOCKWISE_90 case, reached for any rotationtype above
									// 0.75, for example 0.9. With xuse 32 and zuse -48 the start
									// corner is (32, 0, -33).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12aquarium"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.2) {
							// First set, bin (0.1, 0.2].
							if (rotationtype <= 0.25) {
								{
									// Bin (0.1, 0.2] of the first set; for example a set draw of
									// 0.4 and a buildingtype of 0.15 reach it. NONE starts at
									// (xuse, 0, zuse), the same block the empty test looked at.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12doors"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// An exact rotationtype of 0.5 stays in this CLOCKWISE_90
									// case. All four cases of this bin look up the same 12doors
									// id, so renaming that template means changing all four
									// strings.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12doors"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// Start corner for CLOCKWISE_180: with an origin cell at (16,
									// -32) it is (31, 0, -17).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12doors"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// Last rotation case of the 12doors bin. The two position
									// arguments get the same corner, here (xuse, 0, zuse + 15).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12doors"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.3) {
							// First set, bin (0.2, 0.3].
							if (rotationtype <= 0.25) {
								{
									// Bin (0.2, 0.3] looks up 12empty. With a set draw of 0.1, a
									// buildingtype of 0.25 and a rotationtype of 0.2, the cell
									// gets 12empty unrotated from its own corner.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12empty"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// Here _serverworld is scoped to this block only; the same
									// name is declared afresh in every case, and no level
									// reference survives past it.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12empty"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// CLOCKWISE_180 for 12empty: for the cell at (-16, -16) the
									// start corner is (-1, 0, -1).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12empty"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// COUNTERCLOCKWISE_90 for 12empty: the x start stays at xuse
									// while z moves to the far edge, so the cell at (48, 0) starts
									// at (48, 0, 15).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12empty"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.4) {
							// First set, bin (0.3, 0.4].
							if (rotationtype <= 0.25) {
								{
									// Bin (0.3, 0.4] of the first set, 12housing. Worked triple:
									// set draw 0.2, buildingtype 0.35, rotationtype 0.1 places it
									// with NONE.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12housing"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// With rotationtype 0.4 the same triple turns 12housing
									// clockwise 90° from (xuse + 15, 0, zuse), for example (15, 0,
									// 0) for the cell at the origin.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12housing"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// With rotationtype 0.6, for example, 12housing turns 180°.
									// The start corner moves 15 along both axes, so for the cell
									// at (32, 16) it is (47, 0, 31).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12housing"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// The final case of the 12housing bin; for the cell at (-32,
									// 0) it starts at (-32, 0, 15).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12housing"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.5) {
							// First set, bin (0.4, 0.5].
							if (rotationtype <= 0.25) {
								{
									// Bin (0.4, 0.5], the last bin the first set reaches at or
									// below 0.5, looks up 12office. Its second-set counterpart,
									// 12boffice, is a separate id.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12office"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// 12office turned CLOCKWISE_90; with xuse = 0 and zuse = -16
									// the start is (15, 0, -16).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12office"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// 12office turned 180°: the start corner for the cell at (-48,
									// 32) is (-33, 0, 47).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12office"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// 12office turned counterclockwise; with xuse 16 and zuse 16
									// it starts at (16, 0, 31).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12office"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.6) {
							// First set, bin (0.5, 0.6].
							if (rotationtype <= 0.25) {
								{
									// Bin (0.5, 0.6], 12park. The half-way buildingtype threshold
									// here is the same number as the set split but comes from a
									// separate draw, so a buildingtype of 0.55 reaches this bin
									// whichever set was picked.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12park"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// 12park CLOCKWISE_90 from the far-x corner; for the cell at
									// (-16, 48) that is (-1, 0, 48).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12park"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// 12park CLOCKWISE_180, for a rotationtype of, say, 0.7; for
									// the cell at (0, 0) it starts at (15, 0, 15).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12park"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// 12park COUNTERCLOCKWISE_90, any rotationtype above 0.75; for
									// the cell at (64, -16) it starts at (64, 0, -1).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12park"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.7) {
							// First set, bin (0.6, 0.7].
							if (rotationtype <= 0.25) {
								{
									// Bin (0.6, 0.7], 12parking. A buildingtype of exactly 0.7
									// belongs here, not to 12school, because of the <= test.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12parking"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// 12parking CLOCKWISE_90; for the cell at (16, 0) it starts at
									// (31, 0, 0).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12parking"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// 12parking rotated 180°; for the cell at (-32, -32) it starts
									// at (-17, 0, -17).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12parking"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// 12parking COUNTERCLOCKWISE_90; for the cell at (0, 32) it
									// starts at (0, 0, 47).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12parking"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.8) {
							// First set, bin (0.7, 0.8].
							if (rotationtype <= 0.25) {
								{
									// Bin (0.7, 0.8], 12school. The three draws are independent,
									// so with a set draw of 0.05, a buildingtype of 0.75 and a
									// rotationtype of 0.01 the school is placed unrotated.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12school"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// 12school CLOCKWISE_90; for the cell at (-64, 0) it starts at
									// (-49, 0, 0).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12school"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// 12school CLOCKWISE_180; for the cell at (32, 32) it starts
									// at (47, 0, 47).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12school"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// 12school COUNTERCLOCKWISE_90; for the cell at (16, -48) it
									// starts at (16, 0, -33).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12school"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.9) {
							// First set, bin (0.8, 0.9].
							if (rotationtype <= 0.25) {
								{
									// Bin (0.8, 0.9], 12storage. It is not the same id as
									// 12bstorage in the second set; the two bins sit at the same
									// buildingtype range but under different set draws.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12storage"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// 12storage CLOCKWISE_90; for the cell at (0, -32) it starts
									// at (15, 0, -32).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12storage"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// 12storage CLOCKWISE_180; for the cell at (-16, 16) it starts
									// at (-1, 0, 31).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12storage"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// 12storage COUNTERCLOCKWISE_90; for the cell at (48, 48) it
									// starts at (48, 0, 63).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12storage"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else {
							// First set, anything above 0.9. This bin is open-ended, so it also
							// takes any draw the tests above miss.
							if (rotationtype <= 0.25) {
								{
									// Open-ended bin of the first set, 12store. A buildingtype of
									// 0.95 with a set draw of 0.3 and a rotationtype of 0.25
									// exactly places it unrotated.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12store"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// 12store CLOCKWISE_90; for the cell at (-32, 16) it starts at
									// (-17, 0, 16).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12store"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// 12store CLOCKWISE_180; for the cell at (64, 0) it starts at
									// (79, 0, 15).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12store"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// Last case of the first set. For the cell at (0, -64),
									// 12store starts at (0, 0, -49). After any case the loop moves
									// on to the next pass.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12store"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						}
					} else {
						// Second set, reached when the set draw is above 0.5. It uses the same bin
						// widths and the same rotation-to-corner pairing as the first set.
						if (buildingtype <= 0.1) {
							// Second set, bin [0, 0.1].
							if (rotationtype <= 0.25) {
								{
									// First bin of the second set, 12bbank, reached with a set
									// draw such as 0.7 and a buildingtype of at most 0.1. The cell
									// corner at (xuse, 0, zuse) is the start.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bbank"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// 12bbank CLOCKWISE_90; for the cell at (16, 16) it starts at
									// (31, 0, 16).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bbank"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// 12bbank CLOCKWISE_180; for the cell at (-48, -16) it starts
									// at (-33, 0, -1).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bbank"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// 12bbank COUNTERCLOCKWISE_90; for the cell at (32, 0) it
									// starts at (32, 0, 15).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bbank"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.2) {
							// Second set, bin (0.1, 0.2].
							if (rotationtype <= 0.25) {
								{
									// Bin (0.1, 0.2] of the second set, 12bglitch. Example draws:
									// set 0.8, buildingtype 0.12, rotationtype 0.05, giving an
									// unrotated placement.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bglitch"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// 12bglitch CLOCKWISE_90; for the cell at (-16, -32) it starts
									// at (-1, 0, -32).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bglitch"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// 12bglitch CLOCKWISE_180; for the cell at (48, -16) it starts
									// at (63, 0, -1).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bglitch"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// 12bglitch COUNTERCLOCKWISE_90; for the cell at (-64, 16) it
									// starts at (-64, 0, 31).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bglitch"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.3) {
							// Second set, bin (0.2, 0.3].
							if (rotationtype <= 0.25) {
								{
									// Bin (0.2, 0.3] of the second set, 12bhotel, unrotated from
									// the cell corner. A buildingtype of exactly 0.3 still lands
									// in this bin.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bhotel"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// 12bhotel CLOCKWISE_90; for the cell at (0, 48) it starts at
									// (15, 0, 48).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bhotel"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// 12bhotel CLOCKWISE_180; for the cell at (16, -16) it starts
									// at (31, 0, -1).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bhotel"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// 12bhotel COUNTERCLOCKWISE_90; for the cell at (-16, 0) it
									// starts at (-16, 0, 15).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bhotel"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.4) {
							// Second set, bin (0.3, 0.4].
							if (rotationtype <= 0.25) {
								{
									// Bin (0.3, 0.4] of the second set, 12boffice. Changing its
									// threshold means changing the matching test in the first set
									// too, or the two sets stop sharing their bin widths.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12boffice"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// 12boffice CLOCKWISE_90; for the cell at (32, 48) it starts
									// at (47, 0, 48).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12boffice"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// 12boffice CLOCKWISE_180; for the cell at (0, -16) it starts
									// at (15, 0, -1).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12boffice"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// 12boffice COUNTERCLOCKWISE_90; for the cell at (-48, -48) it
									// starts at (-48, 0, -33).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12boffice"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.5) {
							// Second set, bin (0.4, 0.5].
							if (rotationtype <= 0.25) {
								{
									// Bin (0.4, 0.5] of the second set, 12bprison. Example draws:
									// set 0.99, buildingtype 0.45, rotationtype 0.2.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bprison"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// 12bprison CLOCKWISE_90; for the cell at (-32, 32) it starts
									// at (-17, 0, 32).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bprison"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// 12bprison CLOCKWISE_180; for the cell at (16, 64) it starts
									// at (31, 0, 79).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bprison"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// 12bprison COUNTERCLOCKWISE_90; for the cell at (64, 32) it
									// starts at (64, 0, 47).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bprison"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.6) {
							// Second set, bin (0.5, 0.6].
							if (rotationtype <= 0.25) {
								{
									// Bin (0.5, 0.6] of the second set, 12bskyscraper. Placement
									// always starts at y = 0 here as everywhere else, whatever the
									// template's height.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bskyscraper"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// 12bskyscraper CLOCKWISE_90; for the cell at (-48, 0) it
									// starts at (-33, 0, 0).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bskyscraper"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// 12bskyscraper CLOCKWISE_180; for the cell at (0, 32) it
									// starts at (15, 0, 47).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bskyscraper"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// 12bskyscraper COUNTERCLOCKWISE_90; for the cell at (16, -32)
									// it starts at (16, 0, -17).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bskyscraper"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.7) {
							// Second set, bin (0.6, 0.7].
							if (rotationtype <= 0.25) {
								{
									// Bin (0.6, 0.7] of the second set, 12bstatue. Example draws:
									// set 0.51, buildingtype 0.65, rotationtype 0.0 gives an
									// unrotated statue.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bstatue"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// 12bstatue CLOCKWISE_90; for the cell at (48, -48) it starts
									// at (63, 0, -48).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bstatue"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// 12bstatue CLOCKWISE_180; for the cell at (-16, 48) it starts
									// at (-1, 0, 63).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bstatue"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// 12bstatue COUNTERCLOCKWISE_90; for the cell at (0, 0) it
									// starts at (0, 0, 15).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bstatue"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.8) {
							// Second set, bin (0.7, 0.8].
							if (rotationtype <= 0.25) {
								{
									// Bin (0.7, 0.8] of the second set, 12bstorage. It shares its
									// buildingtype range with nothing in this set, but its id
									// differs from 12storage in the first set by one letter.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bstorage"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// 12bstorage CLOCKWISE_90; for the cell at (-64, -16) it
									// starts at (-49, 0, -16).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bstorage"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// 12bstorage CLOCKWISE_180; for the cell at (32, -64) it
									// starts at (47, 0, -49).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bstorage"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// 12bstorage COUNTERCLOCKWISE_90; for the cell at (-32, 64) it
									// starts at (-32, 0, 79).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bstorage"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else if (buildingtype <= 0.9) {
							// Second set, bin (0.8, 0.9].
							if (rotationtype <= 0.25) {
								{
									// Bin (0.8, 0.9] of the second set, 12btree. An exact 0.9
									// still lands here; only values above it reach 12bruins.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12btree"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// 12btree CLOCKWISE_90; for the cell at (0, 16) it starts at
									// (15, 0, 16).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12btree"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// 12btree CLOCKWISE_180; for the cell at (-32, 0) it starts at
									// (-17, 0, 15).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12btree"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// 12btree COUNTERCLOCKWISE_90; for the cell at (48, 16) it
									// starts at (48, 0, 31).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12btree"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							}
						} else {
							// Second set, anything above 0.9. This is the open-ended last bin of
							// the set.
							if (rotationtype <= 0.25) {
								{
									// 12bruins, the open-ended bin of the second set. Example
									// draws: set 0.6, buildingtype 0.93, rotationtype 0.1 place it
									// unrotated at the cell corner.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bruins"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse)), new BlockPos((int) (xuse), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.5) {
								{
									// 12bruins CLOCKWISE_90; for the cell at (16, 32) it starts at
									// (31, 0, 32).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bruins"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else if (rotationtype <= 0.75) {
								{
									// 12bruins CLOCKWISE_180; for the cell at (-16, -48) it starts
									// at (-1, 0, -33).
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bruins"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse + 15), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
									}
								}
							} else {
								{
									// The very last case reached by the branches. For the cell at
									// (-64, -64), 12bruins starts at (-64, 0, -49). After it the
									// pass ends, and once all nine passes are done, execute
									// returns without any value.
									if (world instanceof ServerLevel _serverworld) {
										StructureTemplate template = (_serverworld.m_8875_()).m_74341_(new ResourceLocation("backrooms_expanded", "12bruins"));
										if (template != null)
											template.m_74536_(_serverworld, new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new BlockPos((int) (xuse), 0, (int) (zuse + 15)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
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
