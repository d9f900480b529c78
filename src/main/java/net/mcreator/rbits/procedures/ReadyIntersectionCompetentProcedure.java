/*
 * Starts an intersection run at difficulty 3, where the Amateur and Ordinary variants store 1 and
 * 2. A run starts only when AmountPlayersIntersection1 is zero and the entity is outside all three
 * intersection dimensions. After ten ticks the difficulty is stored and synced, and a living
 * entity gets the INTERSECTIONAL_TRAVEL effect. Each refusal calls m_6915_ on a player and shows
 * it a message.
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

public class ReadyIntersectionCompetentProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the first intersection's counter is read. The test is not repeated inside the
		// delayed task, so it reflects the state ten ticks before the task runs.
		if (RbitsModVariables.MapVariables.get(world).AmountPlayersIntersection1 == 0) {
			if (!(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_1")))
					&& !(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_2")))
					&& !(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_3")))) {
				RbitsMod.queueServerWork(10, () -> {
					RbitsModVariables.MapVariables.get(world).RandyBitsDificulty = 3;
					RbitsModVariables.MapVariables.get(world).syncData(world);
					// The effect lasts 800 ticks, 40 seconds at 20 ticks per second, at amplifier
					// 0 with the ambient and visible flags both false.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get(), 800, 0, false, false));
					if (entity instanceof Player _player)
						_player.m_6915_();
				});
			} else {
				// Reached when the entity's current dimension key equals one of the keys built for
				// intersection_1 to intersection_3.
				if (entity instanceof Player _player)
					_player.m_6915_();
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You are already fighting"), true);
			}
		} else {
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("There are already players in a intersection, let them finish."), true);
		}
	}
}
