/*
 * Moves a player from one mod dimension to another along a fixed chain chosen by the dimension the
 * player is currently in, then schedules a reset of a persistent flag on that player. execute
 * compares the entity's current dimension key with a series of resource locations: level_0 through
 * level_9 each lead one step on (with level_6 leading to level_7and_8), level_10 leads back to
 * level_9, level_11 picks one of level_0 to level_4 at random, and level_13 leads to level_11.
 * Each move sends a game event packet, teleports to the destination's m_8900_ position raised by
 * one on the second coordinate, and resends abilities, every active effect and a level event.
 * Afterwards a temporary Forge event bus listener counts ten server ticks, writes false under
 * "playerDimensionLoaded" in the entity's persistent data and unregisters itself.
 */
package net.evleto.backroomsexpanded.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds no state of its own; all work happens in the static execute method and the anonymous tick
 * listener it creates on each call.
 */
public class PortalUseProcedure {

    /**
     * The world argument is only handed to the tick listener's start call; the destination is
     * always looked up through the player's server, not through this accessor. A null entity
     * returns at once with nothing scheduled.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // Only the level_11 branch assigns this; in every other case it stays 0 and is not read.
        double levelrandom = 0;
        // Non-player entities fall through this whole block, so they are neither moved nor given
        // the delayed flag reset.
        if (entity instanceof Player) {
            // Each test builds a key from the f_122819_ registry and a location, then compares it
            // with the current dimension key using ==, so a branch matches only when both sides
            // are the same key instance. The locations in the chain are all different, so at most
            // one branch runs per call; a dimension not listed here causes no move but still
            // reaches the flag reset below.
            if ((entity.f_19853_.m_46472_()) == (ResourceKey.m_135785_(Registry.f_122819_,
                    new ResourceLocation("backrooms_expanded:level_0")))) {
                // The pattern binds _player only for a ServerPlayer, and the move also requires
                // m_5776_ on the player's level to return false. A Player that fails either test
                // is not moved but still gets the delayed flag reset.
                if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                    // From level_0 the destination is level_1.
                    ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                            new ResourceLocation("backrooms_expanded:level_1"));
                    // A match here returns from execute entirely, so neither the teleport nor the
                    // ten-tick flag reset happens in that case.
                    if (_player.f_19853_.m_46472_() == destinationType)
                        return;
                    // The server lookup through f_8924_ yields the ServerLevel for the key, or
                    // null when the server has no such level; on null the player stays put
                    // silently and the flag reset is still scheduled.
                    ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                    if (nextLevel != null) {
                        // Sent before the teleport call, so the client receives this game event
                        // (type f_132157_, value 0) ahead of the move.
                        _player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                        // Arrival point is the destination's m_8900_ position with one added to
                        // its second coordinate, and the player's current rotation from m_146908_
                        // and m_146909_ is kept. For example, if m_8900_ gives (8, 64, -3), the
                        // player is placed at (8, 65, -3) in the new level.
                        _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1),
                                nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
                        // Abilities are resent after the move so the client's copy matches the
                        // server's state in the new level.
                        _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                        // One effect packet per active effect instance, tagged with the player's
                        // m_142049_ id; a player with no effects gets no packets from this loop.
                        for (MobEffectInstance effectinstance : _player.m_21220_())
                            _player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), effectinstance));
                        // Sent last, as event 1032 at the f_121853_ position with data 0 and the
                        // global flag set to false.
                        _player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                    }
                }
            } else if ((entity.f_19853_.m_46472_()) == (ResourceKey.m_135785_(Registry.f_122819_,
                    new ResourceLocation("backrooms_expanded:level_1")))) {
                if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                    // Same steps as the level_0 branch; from level_1 the destination is level_2.
                    ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                            new ResourceLocation("backrooms_expanded:level_2"));
                    if (_player.f_19853_.m_46472_() == destinationType)
                        return;
                    ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                    if (nextLevel != null) {
                        _player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                        _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1),
                                nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
                        _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                        for (MobEffectInstance effectinstance : _player.m_21220_())
                            _player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), effectinstance));
                        _player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                    }
                }
            } else if ((entity.f_19853_.m_46472_()) == (ResourceKey.m_135785_(Registry.f_122819_,
                    new ResourceLocation("backrooms_expanded:level_2")))) {
                if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                    // From level_2 the destination is level_3, with the same packet and teleport
                    // sequence.
                    ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                            new ResourceLocation("backrooms_expanded:level_3"));
                    if (_player.f_19853_.m_46472_() == destinationType)
                        return;
                    ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                    if (nextLevel != null) {
                        _player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                        _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1),
                                nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
                        _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                        for (MobEffectInstance effectinstance : _player.m_21220_())
                            _player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), effectinstance));
                        _player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                    }
                }
            } else if ((entity.f_19853_.m_46472_()) == (ResourceKey.m_135785_(Registry.f_122819_,
                    new ResourceLocation("backrooms_expanded:level_3")))) {
                if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                    // From level_3 the destination is level_4.
                    ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                            new ResourceLocation("backrooms_expanded:level_4"));
                    if (_player.f_19853_.m_46472_() == destinationType)
                        return;
                    ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                    if (nextLevel != null) {
                        _player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                        _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1),
                                nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
                        _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                        for (MobEffectInstance effectinstance : _player.m_21220_())
                            _player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), effectinstance));
                        _player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                    }
                }
            } else if ((entity.f_19853_.m_46472_()) == (ResourceKey.m_135785_(Registry.f_122819_,
                    new ResourceLocation("backrooms_expanded:level_4")))) {
                if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                    // From level_4 the destination is level_5.
                    ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                            new ResourceLocation("backrooms_expanded:level_5"));
                    if (_player.f_19853_.m_46472_() == destinationType)
                        return;
                    ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                    if (nextLevel != null) {
                        _player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                        _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1),
                                nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
                        _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                        for (MobEffectInstance effectinstance : _player.m_21220_())
                            _player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), effectinstance));
                        _player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                    }
                }
            } else if ((entity.f_19853_.m_46472_()) == (ResourceKey.m_135785_(Registry.f_122819_,
                    new ResourceLocation("backrooms_expanded:level_5")))) {
                if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                    // From level_5 the destination is level_6.
                    ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                            new ResourceLocation("backrooms_expanded:level_6"));
                    if (_player.f_19853_.m_46472_() == destinationType)
                        return;
                    ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                    if (nextLevel != null) {
                        _player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                        _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1),
                                nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
                        _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                        for (MobEffectInstance effectinstance : _player.m_21220_())
                            _player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), effectinstance));
                        _player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                    }
                }
            } else if ((entity.f_19853_.m_46472_()) == (ResourceKey.m_135785_(Registry.f_122819_,
                    new ResourceLocation("backrooms_expanded:level_6")))) {
                if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                    // No separate level_7 or level_8 key appears in this method; level_6 leads
                    // straight to level_7and_8.
                    ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                            new ResourceLocation("backrooms_expanded:level_7and_8"));
                    if (_player.f_19853_.m_46472_() == destinationType)
                        return;
                    ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                    if (nextLevel != null) {
                        _player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                        _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1),
                                nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
                        _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                        for (MobEffectInstance effectinstance : _player.m_21220_())
                            _player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), effectinstance));
                        _player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                    }
                }
            } else if ((entity.f_19853_.m_46472_()) == (ResourceKey.m_135785_(Registry.f_122819_,
                    new ResourceLocation("backrooms_expanded:level_7and_8")))) {
                if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                    // From level_7and_8 the destination is level_9, which is also where the
                    // level_10 branch sends players.
                    ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                            new ResourceLocation("backrooms_expanded:level_9"));
                    if (_player.f_19853_.m_46472_() == destinationType)
                        return;
                    ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                    if (nextLevel != null) {
                        _player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                        _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1),
                                nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
                        _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                        for (MobEffectInstance effectinstance : _player.m_21220_())
                            _player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), effectinstance));
                        _player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                    }
                }
            } else if ((entity.f_19853_.m_46472_()) == (ResourceKey.m_135785_(Registry.f_122819_,
                    new ResourceLocation("backrooms_expanded:level_9")))) {
                if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                    // From level_9 the destination is level_10. Together with the next branch,
                    // repeated use moves a player back and forth between level_9 and level_10.
                    ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                            new ResourceLocation("backrooms_expanded:level_10"));
                    if (_player.f_19853_.m_46472_() == destinationType)
                        return;
                    ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                    if (nextLevel != null) {
                        _player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                        _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1),
                                nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
                        _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                        for (MobEffectInstance effectinstance : _player.m_21220_())
                            _player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), effectinstance));
                        _player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                    }
                }
            } else if ((entity.f_19853_.m_46472_()) == (ResourceKey.m_135785_(Registry.f_122819_,
                    new ResourceLocation("backrooms_expanded:level_10")))) {
                // level_10 returns to level_9 instead of going on.
                if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                    // The key is built the same way as in the level_7and_8 branch, so the same
                    // destination lookup applies.
                    ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                            new ResourceLocation("backrooms_expanded:level_9"));
                    if (_player.f_19853_.m_46472_() == destinationType)
                        return;
                    ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                    if (nextLevel != null) {
                        _player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                        _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1),
                                nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
                        _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                        for (MobEffectInstance effectinstance : _player.m_21220_())
                            _player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), effectinstance));
                        _player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                    }
                }
            } else if ((entity.f_19853_.m_46472_()) == (ResourceKey.m_135785_(Registry.f_122819_,
                    new ResourceLocation("backrooms_expanded:level_11")))) {
                // Level 11 sends the player to one of levels 0-4 at random
                levelrandom = Math.random();
                // Math.random returns a value in [0, 1), and each test uses >=, so the bands are:
                // up to 0.2 gives level_0, above 0.2 up to 0.4 gives level_1, up to 0.6 gives
                // level_2, up to 0.8 gives level_3, and anything above 0.8 gives level_4, about
                // one in five each. For example, 0.53 fails the 0.2 and 0.4 tests and passes the
                // 0.6 test, so it lands in level_2.
                if (0.2 >= levelrandom) {
                    if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                        // Each random band repeats the full move sequence with its own destination
                        // key; this band uses level_0.
                        ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                                new ResourceLocation("backrooms_expanded:level_0"));
                        if (_player.f_19853_.m_46472_() == destinationType)
                            return;
                        ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                        // A missing destination level means no move for this roll; the roll is not
                        // retried with another band.
                        if (nextLevel != null) {
                            _player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                            _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
                                    (nextLevel.m_8900_().m_123342_() + 1), nextLevel.m_8900_().m_123343_(),
                                    _player.m_146908_(), _player.m_146909_());
                            _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                            for (MobEffectInstance effectinstance : _player.m_21220_())
                                _player.f_8906_
                                        .m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), effectinstance));
                            _player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                        }
                    }
                } else if (0.4 >= levelrandom) {
                    if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                        // Second band, reached only when the roll is above 0.2, leads to level_1.
                        ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                                new ResourceLocation("backrooms_expanded:level_1"));
                        if (_player.f_19853_.m_46472_() == destinationType)
                            return;
                        ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                        if (nextLevel != null) {
                            _player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                            _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
                                    (nextLevel.m_8900_().m_123342_() + 1), nextLevel.m_8900_().m_123343_(),
                                    _player.m_146908_(), _player.m_146909_());
                            _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                            for (MobEffectInstance effectinstance : _player.m_21220_())
                                _player.f_8906_
                                        .m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), effectinstance));
                            _player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                        }
                    }
                } else if (0.6 >= levelrandom) {
                    if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                        // Third band leads to level_2.
                        ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                                new ResourceLocation("backrooms_expanded:level_2"));
                        if (_player.f_19853_.m_46472_() == destinationType)
                            return;
                        ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                        if (nextLevel != null) {
                            _player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                            _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
                                    (nextLevel.m_8900_().m_123342_() + 1), nextLevel.m_8900_().m_123343_(),
                                    _player.m_146908_(), _player.m_146909_());
                            _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                            for (MobEffectInstance effectinstance : _player.m_21220_())
                                _player.f_8906_
                                        .m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), effectinstance));
                            _player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                        }
                    }
                } else if (0.8 >= levelrandom) {
                    if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                        // Fourth band leads to level_3.
                        ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                                new ResourceLocation("backrooms_expanded:level_3"));
                        if (_player.f_19853_.m_46472_() == destinationType)
                            return;
                        ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                        if (nextLevel != null) {
                            _player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                            _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
                                    (nextLevel.m_8900_().m_123342_() + 1), nextLevel.m_8900_().m_123343_(),
                                    _player.m_146908_(), _player.m_146909_());
                            _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                            for (MobEffectInstance effectinstance : _player.m_21220_())
                                _player.f_8906_
                                        .m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), effectinstance));
                            _player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                        }
                    }
                } else {
                    if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                        // The final else takes every roll above 0.8 and leads to level_4.
                        ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                                new ResourceLocation("backrooms_expanded:level_4"));
                        if (_player.f_19853_.m_46472_() == destinationType)
                            return;
                        ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                        if (nextLevel != null) {
                            _player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                            _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1),
                                    nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
                            _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                            for (MobEffectInstance effectinstance : _player.m_21220_())
                                _player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), effectinstance));
                            _player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                        }
                    }
                }
            } else if ((entity.f_19853_.m_46472_()) == (ResourceKey.m_135785_(Registry.f_122819_,
                    new ResourceLocation("backrooms_expanded:level_13")))) {
                // From level_13 the destination is level_11, whose branch then picks a random
                // destination on the next use. No level_12 key is listed, so a player there is not
                // moved but still gets the flag reset.
                if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                    ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                            new ResourceLocation("backrooms_expanded:level_11"));
                    if (_player.f_19853_.m_46472_() == destinationType)
                        return;
                    ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                    if (nextLevel != null) {
                        _player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                        _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), (nextLevel.m_8900_().m_123342_() + 1),
                                nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
                        _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                        for (MobEffectInstance effectinstance : _player.m_21220_())
                            _player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), effectinstance));
                        _player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                    }
                }
            }
            // Clear the "playerDimensionLoaded" flag after 10 server ticks
            {
                // A new listener object is created and registered on every call that reaches this
                // point, so overlapping calls each run their own countdown. It captures the entity
                // parameter and writes to that same object when the countdown ends.
                new Object() {

                    // Counts END phases of server ticks seen since registration, starting from
                    // zero.
                    private int ticks = 0;
                    // Filled by start from the int argument, 10 in this file's only call.
                    private float waitTicks;
                    private LevelAccessor world;

                    // Must be called for anything to happen: registration on
                    // MinecraftForge.EVENT_BUS is what makes tick receive ServerTickEvent.
                    public void start(LevelAccessor world, int waitTicks) {
                        this.waitTicks = waitTicks;
                        MinecraftForge.EVENT_BUS.register(this);
                        this.world = world;
                    }

                    // Server tick events arrive for both the START and END phases; counting only
                    // END adds exactly one per server tick, so with waitTicks 10 the reset runs on
                    // the tenth END phase after registration.
                    @SubscribeEvent
                    public void tick(TickEvent.ServerTickEvent event) {
                        if (event.phase == TickEvent.Phase.END) {
                            this.ticks += 1;
                            // With waitTicks 10, ticks reaches 10 on the tenth END phase and run
                            // is called; run unregisters the listener, so it stops receiving ticks
                            // after that.
                            if (this.ticks >= this.waitTicks)
                                run();
                        }
                    }

                    // Writes the flag and then unregisters, so each listener acts once and is not
                    // kept on the event bus afterwards.
                    private void run() {
                        // m_128379_ stores false under "playerDimensionLoaded" in the entity's
                        // persistent data, whatever that key held before and whichever dimension
                        // the entity is in by then.
                        entity.getPersistentData().m_128379_("playerDimensionLoaded", false);
                        MinecraftForge.EVENT_BUS.unregister(this);
                    }
                }.start(world, 10);
            }
        }
    }
}
