/*
 * When the paralyzer effect starts, sets the base value of the f_22279_ attribute to 0 on a living
 * entity.
 */
package net.mcreator.rbits.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class ParalyzerEffectStartedappliedProcedure {
	/**
	 * The base is set outright rather than through a modifier, so this code does not keep the
	 * entity's earlier base.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Stops the entity at once; the tick procedure keeps the base at 0 and expiry sets it
		// back to 0.1. Entities lacking the attribute are skipped.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
			_livEnt.m_21051_(Attributes.f_22279_).m_22100_(0);
	}
}
