/*
 * Creates two sound events, each named by the resource location it plays, and registers them on
 * the mod bus.
 */
package net.evleto.backroomsexpanded.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BackroomsExpandedModSounds {
	/**
	 * Each key and its sound's id are built from the same namespace and path, so each entry's
	 * registry name matches its own sound id.
	 */
	public static Map<ResourceLocation, SoundEvent> REGISTRY = new HashMap<>();
	static {
		REGISTRY.put(new ResourceLocation("backrooms_expanded", "humbuzz"), new SoundEvent(new ResourceLocation("backrooms_expanded", "humbuzz")));
		REGISTRY.put(new ResourceLocation("backrooms_expanded", "humbuzz_unnerving"), new SoundEvent(new ResourceLocation("backrooms_expanded", "humbuzz_unnerving")));
	}

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// setRegistryName returns the sound event itself, so naming and registering each entry
		// happen in a single expression.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : REGISTRY.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}
}
