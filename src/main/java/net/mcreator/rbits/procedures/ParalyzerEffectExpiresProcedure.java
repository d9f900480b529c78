/*
 * Sets Attributes.f_22279_ on a living entity to a fixed 0.1 rather than adding an amount back, so
 * any earlier value is replaced. Entities without that attribute are left alone.
 */
package net.mcreator.rbits.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ParalyzerEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.m_21204_().m_22171_(Attributes.f_22279_))
			_livingEntity6.m_21051_(Attributes.f_22279_).m_22100_(0.1);
	}
}
