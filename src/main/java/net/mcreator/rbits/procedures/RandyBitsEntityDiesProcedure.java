package net.mcreator.rbits.procedures;

import net.mcreator.rbits.init.RbitsModMobEffects;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RandyBitsEntityDiesProcedure {

	public static void execute(LevelAccessor world) {
		// Clears and syncs only on a change, so repeated deaths cause no extra sync.
		if (RbitsModVariables.WorldVariables.get(world).RandyAlive == true) {
			RbitsModVariables.WorldVariables.get(world).RandyAlive = false;
			RbitsModVariables.WorldVariables.get(world).syncData(world);
		}
		// A boss dying in an intersection wins the fight: its players stop fighting and travel home.
		if (world instanceof Level _level && (_level.m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_1"))
				|| _level.m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_2"))
				|| _level.m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_3")))) {
			for (Player _player : world.m_6907_()) {
				_player.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerFighting = false;
					capability.syncPlayerVariables(_player);
				});
				if (!_player.m_9236_().m_5776_())
					_player.m_7292_(new MobEffectInstance(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get(), 800, 0, false, false));
			}
		}
	}
}
