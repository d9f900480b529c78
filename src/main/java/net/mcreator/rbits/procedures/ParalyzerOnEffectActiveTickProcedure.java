/*
 * Zeroes one attribute where the living entity has it, then jitters two values and copies them
 * into several related fields on each call.
 */
package net.mcreator.rbits.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ParalyzerOnEffectActiveTickProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
			_livEnt.m_21051_(Attributes.f_22279_).m_22100_(0);
		// The random offset of -3 to 3 is added to the current value, so it drifts from call to
		// call, while the next value is reset around a fixed 90 each time, landing between 85 and
		// 95.
		entity.m_146922_((float) (entity.m_146908_() + Mth.m_216263_((RandomSource.m_216327_()), -3, 3)));
		entity.m_146926_((float) (90 + Mth.m_216263_((RandomSource.m_216327_()), -5, 5)));
		entity.m_5618_(entity.m_146908_());
		entity.m_5616_(entity.m_146908_());
		entity.f_19859_ = entity.m_146908_();
		entity.f_19860_ = entity.m_146909_();
		if (entity instanceof LivingEntity _entity) {
			_entity.f_20884_ = _entity.m_146908_();
			_entity.f_20886_ = _entity.m_146908_();
		}
	}
}
