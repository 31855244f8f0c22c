/*
 * Collects mob effects into a list as the class's static fields are built. It hands them all to
 * Forge when the mob effect registry event fires on the mod bus.
 */
package net.evleto.backroomsexpanded.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.evleto.backroomsexpanded.potion.MatrixEffectMobEffect;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BackroomsExpandedModMobEffects {
	/**
	 * Must stay above MATRIX_EFFECT, because that field's initialiser calls register, which adds
	 * to this list.
	 */
	private static final List<MobEffect> REGISTRY = new ArrayList<>();

	public static final MobEffect MATRIX_EFFECT = register(new MatrixEffectMobEffect());

	private static MobEffect register(MobEffect effect) {
		REGISTRY.add(effect);
		return effect;
	}

	@SubscribeEvent
	public static void registerMobEffects(RegistryEvent.Register<MobEffect> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new MobEffect[0]));
	}
}
