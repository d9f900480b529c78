/*
 * Applies one temporary decay hit to an entity and schedules its undo. Player food level and
 * saturation drop by the given amounts, the yaw turns by yaw degrees, and the attack damage base
 * shrinks by attackdamage. After a random delay of 40 to 100, inclusive, everything except the yaw
 * turn is added back. The restore adds to whatever the values are at that moment rather than
 * writing back a saved snapshot, so food eaten in between is kept.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.RbitsMod;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class IntersectionDecayActivationsProcedure {
	public static void execute(LevelAccessor world, Entity entity, double attackdamage, double foodlevel, double foodsaturationlevel, double yaw) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_36324_().m_38705_((int) (((entity instanceof Player _plrHas14) ? _plrHas14.m_36324_().m_38702_() : 0) - foodlevel));
		if (entity instanceof Player _player)
			_player.m_36324_().m_38717_((float) (((entity instanceof Player _plrHas15) ? _plrHas15.m_36324_().m_38722_() : 0) - foodsaturationlevel));
		{
			Entity _ent = entity;
			// Yaw turns by yaw degrees and pitch stays unchanged. Copying into the previous-tick
			// fields makes the turn an instant snap.
			_ent.m_146922_((float) (entity.m_146908_() + yaw));
			_ent.m_146926_(entity.m_146909_());
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity3) {
				_entity3.f_20884_ = _entity3.m_146908_();
				_entity3.f_20886_ = _entity3.m_146908_();
			}
		}
		// With a base of 2.0 and attackdamage 1, the base becomes 1.0 until the queued task adds
		// the 1 back. Entities lacking the attribute are left untouched both times.
		if (entity instanceof LivingEntity _entity10 && _entity10.m_21204_().m_22171_(Attributes.f_22281_))
			_entity10.m_21051_(Attributes.f_22281_)
					.m_22100_(((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21204_().m_22171_(Attributes.f_22281_))
							? _livEnt5.m_21051_(Attributes.f_22281_).m_22115_()
							: 0) - attackdamage);
		// Restore the reduced values after a random delay
		RbitsMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 40, 100), () -> {
			// The yaw change is never reverted, so the turn is permanent.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_((int) (((entity instanceof Player _plrHas18) ? _plrHas18.m_36324_().m_38702_() : 0) + foodlevel));
			if (entity instanceof Player _player)
				_player.m_36324_().m_38717_((float) (((entity instanceof Player _plrHas19) ? _plrHas19.m_36324_().m_38722_() : 0) + foodsaturationlevel));
			if (entity instanceof LivingEntity _entity15 && _entity15.m_21204_().m_22171_(Attributes.f_22281_))
				_entity15.m_21051_(Attributes.f_22281_)
						.m_22100_(((entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21204_().m_22171_(Attributes.f_22281_))
								? _livEnt14.m_21051_(Attributes.f_22281_).m_22115_()
								: 0) + attackdamage);
		});
	}
}
