/*
 * Returns true only for a LivingEntity whose m_21023_ returns true for
 * BackroomsExpandedModMobEffects.MATRIX_EFFECT. A null or non-living entity gives false.
 */
package net.evleto.backroomsexpanded.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModMobEffects;

public class MatrixDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(BackroomsExpandedModMobEffects.MATRIX_EFFECT) : false;
	}
}
