/*
 * Calls m_21219_ on a living entity first, then applies MobEffects f_19605_ at amplifier 1 and
 * f_19606_ at amplifier 2, each for 400 ticks (20 seconds at 20 ticks per second). Because
 * m_21219_ runs first, the two effects added after it remain in place.
 */
package net.evleto.backroomsexpanded.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RefinedSuperAlmondWaterFoodEatenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1));
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 400, 2));
	}
}
