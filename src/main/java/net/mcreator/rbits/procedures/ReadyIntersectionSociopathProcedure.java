/*
 * Starts an intersection trip for a player. If nobody is counted in intersection 1 and the player
 * is outside all three intersection dimensions, it queues work that sets the shared difficulty to
 * 4, syncs it, applies the intersectional travel effect for 800 ticks and closes the player's open
 * screen. Otherwise it closes the screen and shows the reason in the action bar.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.init.RbitsModMobEffects;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ReadyIntersectionSociopathProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The count is map-wide and shared by every player, so any nonzero value blocks new trips
		// for everyone.
		if (RbitsModVariables.MapVariables.get(world).AmountPlayersIntersection1 == 0) {
			// Only start the trip when the player is not already inside one of the intersection dimensions
			if (!(((entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_1"))) || (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_2"))) || (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_3")))))) {
				RbitsMod.queueServerWork(10, () -> {
					RbitsModVariables.MapVariables.get(world).RandyBitsDificulty = 4;
					RbitsModVariables.MapVariables.get(world).syncData(world);
					// The effect is added only where the level is not client-side, with the
					// ambient and visible-particle flags both false.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get(), 800, 0, false, false));
					if (entity instanceof Player _player)
						_player.m_6915_();
				});
			} else {
				if (entity instanceof Player _player)
					_player.m_6915_();
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You are already fighting"), (true));
			}
		} else {
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("There are already players in a intersection, let them finish."), (true));
		}
	}
}
