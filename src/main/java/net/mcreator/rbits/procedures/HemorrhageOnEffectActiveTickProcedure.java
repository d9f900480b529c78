/*
 * Deals the hemorrhage effect's bleed. Each call reads the effect's remaining ticks and, at the
 * checkpoints, hurts the entity by 1 with the rbits:special_attacks_damage damage type, taken from
 * the world's registry access.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.init.RbitsModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HemorrhageOnEffectActiveTickProcedure {
	/**
	 * A non-living entity, or one without the effect, reads 0 as its duration; 0 passes the % 20
	 * test too, so it takes 1 damage on that call.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Bleeding: 1 damage whenever the remaining duration is a multiple of 20, so the 100-tick
		// hemorrhage of Randy's special attack deals 5 in all.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RbitsModMobEffects.HEMORRHAGE.get()) ? _livEnt.m_21124_(RbitsModMobEffects.HEMORRHAGE.get()).m_19557_() : 0) % 20 == 0)
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:special_attacks_damage")))), 1);
	}
}
