/*
 * Drives Intersection Decay for players once per tick. It counts the PartialBlindness counter down
 * by one until it reaches zero. Unless the entity has the ANTIROT effect, it then applies the
 * decay effect tier that matches the intersection dimension the entity is in. In the overworld all
 * three decay effects are removed instead, even under ANTIROT.
 */
package net.mcreator.rbits.procedures;

import javax.annotation.Nullable;

import net.mcreator.rbits.init.RbitsModMobEffects;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IntersectionDecayApplierProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so the logic runs once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it runs the same logic with a null event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The read falls back to a fresh default PlayerVariables when the capability is missing,
		// but the write goes through ifPresent, so entities without the capability stay unchanged.
		// A counter set to 20 reaches 0 after 20 passes and is then left alone.
		if ((entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).PartialBlindness != 0) {
			{
				double _setval = (entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).PartialBlindness - 1;
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PartialBlindness = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (!(entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21023_(RbitsModMobEffects.ANTIROT.get()))) {
			if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_1"))) {
				// Duration 10, amplifier 0, no ambient flag and no particles. Reapplying it every
				// tick keeps the effect running while the entity stays, and it lapses within 10
				// ticks after the entity moves to any dimension other than the overworld. Only
				// server-side entities receive it.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(RbitsModMobEffects.INTERSECTION_DECAY_I.get(), 10, 0, false, false));
			}
			if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_2"))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(RbitsModMobEffects.INTERSECTION_DECAY_II.get(), 10, 0, false, false));
			}
			if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_3"))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(RbitsModMobEffects.INTERSECTION_DECAY_III.get(), 10, 0, false, false));
			}
		}
		// Unlike the additions above, this removal is not limited to the server side.
		if (entity.m_9236_().m_46472_() == Level.f_46428_) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(RbitsModMobEffects.INTERSECTION_DECAY_I.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(RbitsModMobEffects.INTERSECTION_DECAY_II.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(RbitsModMobEffects.INTERSECTION_DECAY_III.get());
		}
	}
}
