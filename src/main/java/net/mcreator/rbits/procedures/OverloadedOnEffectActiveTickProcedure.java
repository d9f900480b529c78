/*
 * Shakes an entity's view while it has the OVERLOADED effect, with the shake shrinking as the
 * effect instance's m_19557_ value falls. That value picks one of three bands: above 66, from 34
 * to 66, or 33 or less, which includes 0 when the effect is absent. Each band adds a random yaw
 * and pitch offset. It then copies the new yaw into body and head rotation, and into the
 * previous-rotation fields, so the jump shows at once instead of being smoothed over.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.init.RbitsModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OverloadedOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Largest band: yaw moves by up to 10 either way and pitch by up to 3; a value of 100
		// lands here.
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(RbitsModMobEffects.OVERLOADED.get()) ? _livEnt1.m_21124_(RbitsModMobEffects.OVERLOADED.get()).m_19557_() : 0) > 66) {
			{
				Entity _ent = entity;
				_ent.m_146922_((float) (entity.m_146908_() + Mth.m_216263_(RandomSource.m_216327_(), -10, 10)));
				_ent.m_146926_((float) (entity.m_146909_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 3)));
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		}
		// The bands do not overlap, and changing rotation does not touch the effect, so exactly
		// one band runs per call. A value of 50 gets up to 7 of yaw and 2 of pitch.
		if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(RbitsModMobEffects.OVERLOADED.get()) ? _livEnt3.m_21124_(RbitsModMobEffects.OVERLOADED.get()).m_19557_() : 0) <= 66
				&& (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(RbitsModMobEffects.OVERLOADED.get()) ? _livEnt5.m_21124_(RbitsModMobEffects.OVERLOADED.get()).m_19557_() : 0) > 33) {
			{
				Entity _ent = entity;
				_ent.m_146922_((float) (entity.m_146908_() + Mth.m_216263_(RandomSource.m_216327_(), -7, 7)));
				_ent.m_146926_((float) (entity.m_146909_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)));
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		}
		// Smallest shake, up to 3 of yaw and 1 of pitch. An entity without the effect reads as 0
		// and still lands here.
		if ((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(RbitsModMobEffects.OVERLOADED.get()) ? _livEnt7.m_21124_(RbitsModMobEffects.OVERLOADED.get()).m_19557_() : 0) <= 33) {
			{
				Entity _ent = entity;
				_ent.m_146922_((float) (entity.m_146908_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 3)));
				_ent.m_146926_((float) (entity.m_146909_() + Mth.m_216263_(RandomSource.m_216327_(), -1, 1)));
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		}
	}
}
