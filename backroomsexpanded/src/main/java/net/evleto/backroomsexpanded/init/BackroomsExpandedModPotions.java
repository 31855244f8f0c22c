/*
 * Builds one potion around the mod's matrix effect and registers it from a list on the mod bus.
 */
package net.evleto.backroomsexpanded.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BackroomsExpandedModPotions {
	private static final List<Potion> REGISTRY = new ArrayList<>();

	/**
	 * 3600 ticks is three minutes at 20 ticks per second. Amplifier 0 is level I, false makes the
	 * effect non-ambient, and true shows its particles.
	 */
	public static final Potion MATRIX_POTION = register(new Potion(new MobEffectInstance(BackroomsExpandedModMobEffects.MATRIX_EFFECT, 3600, 0, false, true)).setRegistryName("matrix_potion"));

	private static Potion register(Potion potion) {
		REGISTRY.add(potion);
		return potion;
	}

	@SubscribeEvent
	public static void registerPotions(RegistryEvent.Register<Potion> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new Potion[0]));
	}
}
