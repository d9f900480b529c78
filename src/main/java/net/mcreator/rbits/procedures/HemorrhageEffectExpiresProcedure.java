/*
 * Undoes the hemorrhage penalty: attack damage base is doubled and movement speed base is
 * quadrupled, reversing the halving and quartering done when the effect was applied.
 */
package net.mcreator.rbits.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class HemorrhageEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only entities that have the attribute are changed. For example, a speed base lowered
		// from 0.1 to 0.025 comes back to 0.1.
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22281_))
			_livingEntity.m_21051_(Attributes.f_22281_).m_22100_((entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21204_().m_22171_(Attributes.f_22281_) ? _livingEntity2.m_21051_(Attributes.f_22281_).m_22115_() : 0) * 2);
		// The reversal is exact only if nothing else changed the base value while the effect was
		// active.
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22279_))
			_livingEntity.m_21051_(Attributes.f_22279_).m_22100_((entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21204_().m_22171_(Attributes.f_22279_) ? _livingEntity2.m_21051_(Attributes.f_22279_).m_22115_() : 0) * 4);
	}
}
