/*
 * Lowers an entity's base movement speed by 0.075 when shock starts, undone by the matching add on
 * expiry; a player base of 0.1 drops to 0.025.
 */
package net.mcreator.rbits.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ShockEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
			(_entity.m_21051_(Attributes.f_22279_)).m_22100_((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_)
					? _livEnt.m_21051_(Attributes.f_22279_).m_22115_()
					: 0) - 0.075);
	}
}
