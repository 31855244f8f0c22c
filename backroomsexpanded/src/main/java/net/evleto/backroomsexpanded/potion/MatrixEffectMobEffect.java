/*
 * A neutral mob effect registered as "matrix_effect" whose override taking an entity, attribute
 * map and amplifier hands only the entity to MatrixEffectEffectStartedappliedProcedure.
 */
package net.evleto.backroomsexpanded.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.evleto.backroomsexpanded.procedures.MatrixEffectEffectStartedappliedProcedure;

public class MatrixEffectMobEffect extends MobEffect {
	public MatrixEffectMobEffect() {
		// As a 32-bit colour, -4473925 is 0xFFBBBBBB.
		super(MobEffectCategory.NEUTRAL, -4473925);
		this.setRegistryName("matrix_effect");
	}

	@Override
	public String m_19481_() {
		return "effect.backrooms_expanded.matrix_effect";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true whatever the duration and amplifier are, so this check never rules anything
		// out.
		return true;
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Because the attribute map and amplifier are dropped, the procedure acts the same at
		// every level.
		MatrixEffectEffectStartedappliedProcedure.execute(entity);
	}
}
