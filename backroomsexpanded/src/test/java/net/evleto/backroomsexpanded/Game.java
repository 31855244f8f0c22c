package net.evleto.backroomsexpanded;

import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A world started through the stand-in's launcher, driven by the launcher's own lines.
 */
final class Game {
	final Main main;

	Game(long seed) {
		main = new Main(seed);
	}

	Game() {
		this(1);
	}

	/** Runs the lines in order and answers what the launcher printed for the last one. */
	String run(String... lines) {
		String out = "";
		for (String line : lines) {
			out = main.perform(line);
			if (out.contains("error:"))
				throw new AssertionError(line + " failed:\n" + out);
		}
		return out;
	}

	ServerPlayer player() {
		return main.getPlayer();
	}

	String level() {
		return player().f_19853_.m_46472_().m_135782_().toString();
	}

	/** Goes to a level by the /level command and waits until the arrival procedures are done. */
	Game in(String level) {
		run("/level " + level, "tick 3");
		return this;
	}

	int count(String item) {
		int count = 0;
		Inventory inventory = player().m_150109_();
		for (ItemStack stack : inventory.items)
			if (!stack.m_41619_() && stack.m_41720_().getRegistryName().equals(new ResourceLocation(item)))
				count += stack.m_41613_();
		return count;
	}

	MobEffectInstance effect(String id) {
		MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(id));
		for (MobEffectInstance instance : player().m_21220_())
			if (instance.m_19544_() == effect)
				return instance;
		return null;
	}

	boolean dimensionLoaded() {
		return player().getPersistentData().m_128471_("playerDimensionLoaded");
	}
}
