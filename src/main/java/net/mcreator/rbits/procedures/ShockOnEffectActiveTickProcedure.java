/*
 * Shakes an entity's aim on each tick of shock by adding a random yaw offset of up to 7 degrees
 * either way and a pitch offset of up to 2.
 */
package net.mcreator.rbits.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ShockOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Jitter the view direction randomly and apply it to body and head at once
		Entity ent = entity;
		ent.m_146922_((float) (entity.m_146908_() + Mth.m_216263_(RandomSource.m_216327_(), -7, 7)));
		ent.m_146926_((float) (entity.m_146909_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)));
		ent.m_5618_(ent.m_146908_());
		ent.m_5616_(ent.m_146908_());
		// The previous-rotation fields are set equal to the new ones so the turn is not smoothed
		// between ticks.
		ent.f_19859_ = ent.m_146908_();
		ent.f_19860_ = ent.m_146909_();
		if (ent instanceof LivingEntity _entity) {
			_entity.f_20884_ = _entity.m_146908_();
			_entity.f_20886_ = _entity.m_146908_();
		}
	}
}
