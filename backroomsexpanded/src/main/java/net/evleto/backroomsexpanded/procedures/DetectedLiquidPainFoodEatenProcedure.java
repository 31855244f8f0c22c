/*
 * Gives a living entity Poison when called. A null entity returns at once, and an entity that is
 * not a LivingEntity gets nothing.
 */
package net.evleto.backroomsexpanded.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DetectedLiquidPainFoodEatenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Poison II for 400 ticks, which is 20 seconds.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 400, 1));
	}
}
