/*
 * Called once per active tick. It sets the base value of attribute f_22279_ to 0 when the entity
 * has it, teleports the entity to where it already is, and forces its pitch to -90 while keeping
 * its yaw.
 */
package net.mcreator.rbits.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AutodestructionOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Zero is written to the base value, so any modifiers on the attribute still stack on top
		// of it.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
			_livEnt.m_21051_(Attributes.f_22279_).m_22100_(0);
		{
			Entity _ent = entity;
			// Both random offsets are drawn between 0 and 0 and are therefore 0, so the target is
			// the current position. A server player's connection is also moved, so the client
			// agrees.
			_ent.m_6021_((entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 0)), entity.m_20186_(), (entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 0)));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 0)), entity.m_20186_(), (entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 0)),
						_ent.m_146908_(), _ent.m_146909_());
		}
		{
			Entity _ent = entity;
			// The yaw is set to its own value and the pitch to -90. The stored copies f_19859_ and
			// f_19860_, plus a living entity's f_20884_ and f_20886_, are overwritten with the
			// same values so they all match.
			_ent.m_146922_(entity.m_146908_());
			_ent.m_146926_((float) -90);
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
