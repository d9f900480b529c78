/*
 * Runs once per player per game tick, at the END phase and on the server only, adding one to
 * TimerRank while PlayerFighting is set and syncing the player's variables after each change.
 */
package net.mcreator.rbits.procedures;

import javax.annotation.Nullable;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Counts the fight's ticks in TimerRank while the player is fighting.
 */
@Mod.EventBusSubscriber
public class FightTimerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
			execute(event, event.player);
		}
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The read goes through a fresh fallback, but the write below uses ifPresent, so a player
		// without the capability is never counted.
		if ((entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).PlayerFighting) {
			entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// At 20 ticks a second, a 30-second fight adds 600.
				capability.TimerRank = capability.TimerRank + 1;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
