/*
 * Clears a player's shield-use flag once the player holds no shield in either hand, checking at
 * the end of every player tick and syncing the change.
 */
package net.mcreator.rbits.procedures;

import javax.annotation.Nullable;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShieldComproberProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs only in the END phase, so the check happens once per player tick, after that tick's
		// item changes.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Clear the shield flag once no shield is held in either hand
		if ((entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).PlayerUseShield && (entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41720_() != Items.f_42740_
				&& (entity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_).m_41720_() != Items.f_42740_) {
			// The check reads the capability with a fresh default object as fallback, but the
			// write goes through ifPresent, so an entity without the capability is left unchanged.
			entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerUseShield = false;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
