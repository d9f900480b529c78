/*
 * Decides whether the second shock overlay shows, returning true only while the remaining shock
 * duration lies in 253–256, 245–248 or 237–240 ticks. These are the four-tick gaps left between
 * the first overlay's windows. An entity without the shock effect reads as duration 0 and gets
 * false.
 */
package net.mcreator.rbits.procedures;

import javax.annotation.Nullable;

import net.mcreator.rbits.init.RbitsModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShockOverlay2DisplayOverlayIngameProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Returns the same result as the private check, passing no event.
	 */
	public static boolean execute(Entity entity) {
		return execute(null, entity);
	}

	private static boolean execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return false;
		// Shown only in short windows of the remaining shock duration, giving a flicker
		if ((((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RbitsModMobEffects.SHOCK.get()) ? _livEnt.m_21124_(RbitsModMobEffects.SHOCK.get()).m_19557_() : 0) <= 256
				&& (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RbitsModMobEffects.SHOCK.get()) ? _livEnt.m_21124_(RbitsModMobEffects.SHOCK.get()).m_19557_() : 0) > 252)
				|| ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RbitsModMobEffects.SHOCK.get()) ? _livEnt.m_21124_(RbitsModMobEffects.SHOCK.get()).m_19557_() : 0) <= 248
						&& (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RbitsModMobEffects.SHOCK.get()) ? _livEnt.m_21124_(RbitsModMobEffects.SHOCK.get()).m_19557_() : 0) > 244))
				|| ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RbitsModMobEffects.SHOCK.get()) ? _livEnt.m_21124_(RbitsModMobEffects.SHOCK.get()).m_19557_() : 0) <= 240
						&& (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RbitsModMobEffects.SHOCK.get()) ? _livEnt.m_21124_(RbitsModMobEffects.SHOCK.get()).m_19557_() : 0) > 236)) {
			// With 246 ticks left this returns true, while at 250 the first overlay holds the
			// window instead.
			return true;
		}
		// Durations of 235 and 236 belong only to the first overlay, and this overlay shows
		// nothing above 256 or below 237.
		return false;
	}
}
