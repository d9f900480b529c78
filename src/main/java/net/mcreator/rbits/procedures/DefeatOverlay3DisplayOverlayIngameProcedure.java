/*
 * Reports whether the entity has the DEFEAT effect and its m_19557_ value is in (200,202] or
 * (18,20]. The same test also runs at the end of every player tick, but the tick handler discards
 * the result. Only the public execute hands the boolean back to a caller.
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
public class DefeatOverlay3DisplayOverlayIngameProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The boolean result is dropped here, so the tick call has no visible effect.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static boolean execute(Entity entity) {
		return execute(null, entity);
	}

	private static boolean execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return false;
		// Entities without the DEFEAT effect, and non-living entities, return false here.
		if (((entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(RbitsModMobEffects.DEFEAT.get())) == true)) {
			// These windows sit next to those of DefeatOverlay2, so no value in 15 to 20 or 201 to
			// 206 satisfies two of the three overlay checks. For example, values 19 and 20 are
			// true, 18 is false, and 201 and 202 are true.
			if (((((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(RbitsModMobEffects.DEFEAT.get()))
					? _livEnt1.m_21124_(RbitsModMobEffects.DEFEAT.get()).m_19557_()
					: 0) <= 202) && (((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(RbitsModMobEffects.DEFEAT.get()))
							? _livEnt3.m_21124_(RbitsModMobEffects.DEFEAT.get()).m_19557_()
							: 0) > 200))
					|| (((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(RbitsModMobEffects.DEFEAT.get()))
							? _livEnt5.m_21124_(RbitsModMobEffects.DEFEAT.get()).m_19557_()
							: 0) <= 20)
							&& (((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(RbitsModMobEffects.DEFEAT.get()))
									? _livEnt7.m_21124_(RbitsModMobEffects.DEFEAT.get()).m_19557_()
									: 0) > 18)) {
				return true;
			}
		}
		return false;
	}
}
