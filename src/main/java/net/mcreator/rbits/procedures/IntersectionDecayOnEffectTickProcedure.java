/*
 * Randomly triggers a decay episode for an entity, scaled by which intersection dimension it is
 * in. On about 0.87% of calls it draws food, saturation, attack damage and yaw penalties from
 * ranges that widen from intersection_1 to intersection_3. It then decides whether partial
 * blindness starts and hands the penalties to IntersectionDecayActivationsProcedure. Outside the
 * three dimensions every penalty stays 0 and blindness can only be cleared.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IntersectionDecayOnEffectTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double foodlevel = 0;
		double attackdamage = 0;
		double foodsaturationlevel = 0;
		double yaw = 0;
		double percentagepartialblindness = 0;
		if (Math.random() < 0.0087) {
			if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_1"))) {
				// Mth.m_216271_ draws an int with both bounds inclusive. In intersection_1 this
				// removes 0 or 1 food, never any attack damage, and turns the yaw by -7 to 7
				// degrees.
				foodlevel = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
				attackdamage = Mth.m_216271_(RandomSource.m_216327_(), 0, 0);
				foodsaturationlevel = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
				yaw = Mth.m_216271_(RandomSource.m_216327_(), -7, 7);
				percentagepartialblindness = 0.05;
			}
			if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_2"))) {
				foodlevel = Mth.m_216271_(RandomSource.m_216327_(), 1, 1);
				attackdamage = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
				foodsaturationlevel = Mth.m_216271_(RandomSource.m_216327_(), 1, 1);
				yaw = Mth.m_216271_(RandomSource.m_216327_(), -10, 10);
				percentagepartialblindness = 0.1;
			}
			if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_3"))) {
				foodlevel = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				attackdamage = Mth.m_216271_(RandomSource.m_216327_(), 1, 1);
				foodsaturationlevel = Mth.m_216271_(RandomSource.m_216327_(), 1, 1);
				yaw = Mth.m_216271_(RandomSource.m_216327_(), -15, 15);
				percentagepartialblindness = 0.2;
			}
			// In intersection_3, one trigger in five sets the counter to 20, which
			// IntersectionDecayApplierProcedure counts down each tick. Every other trigger resets
			// it to 0 and ends any blindness still running.
			if (Math.random() < percentagepartialblindness) {
				{
					double _setval = 20;
					entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PartialBlindness = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = 0;
					entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PartialBlindness = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// This call is made even when all penalties are 0. In that case the values stay as
			// they were, and the scheduled restore adds nothing back.
			IntersectionDecayActivationsProcedure.execute(world, entity, attackdamage, foodlevel, foodsaturationlevel, yaw);
		}
	}
}
