/*
 * Listens for player respawns and, when the player's PlayerDiedIntersection capability flag is
 * set, gives the Defeat effect on the server for 206 ticks at amplifier 0, neither ambient nor
 * visible.
 */
package net.mcreator.rbits.procedures;

import javax.annotation.Nullable;

import net.mcreator.rbits.init.RbitsModMobEffects;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * A player who died in an intersection respawns with the Defeat effect, whose start takes the
 * penalty. The 206 ticks start it on the first frame of the defeat card.
 */
@Mod.EventBusSubscriber
public class DefeatOnRespawnProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity());
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a fresh PlayerVariables; the flag is not cleared
		// here, so every respawn while it stays set applies the effect again.
		if ((entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).PlayerDiedIntersection) {
			// m_5776_ is true on the client, so only the server adds the effect.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(RbitsModMobEffects.DEFEAT.get(), 206, 0, false, false));
		}
	}
}
