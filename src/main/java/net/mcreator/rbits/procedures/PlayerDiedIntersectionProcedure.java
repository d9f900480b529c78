/*
 * Listens for deaths and acts only on players, updating per-player capability fields and a shared
 * map counter. A death in any of the three intersection dimensions marks the player as
 * died-in-intersection, clears fighting and the rank timer, and lowers AmountPlayersIntersection1;
 * when that reaches exactly zero, nearby non-player living entities get AUTODESTRUCTION. A player
 * death elsewhere only clears the died-in-intersection flag. The public execute runs the same
 * logic without an event.
 */
package net.mcreator.rbits.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.rbits.init.RbitsModMobEffects;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerDiedIntersectionProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player || entity instanceof ServerPlayer) {
			// The dying player's dimension key is compared against three keys built here, and a
			// match on any one takes the intersection branch.
			if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_1"))
					|| entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_2"))
					|| entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_3"))) {
				{
					// Each capability write syncs right away, so the player gets one sync per
					// field; ifPresent leaves an entity without the capability unchanged.
					boolean _setval = true;
					entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerDiedIntersection = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerFighting = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TimerRank = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The counter drops for a death in any of the three dimensions and has no
					// lower bound: from 1 it becomes 0 and the sweep runs, while from 0 it becomes
					// -1 and the equality test skips the sweep.
					double _setval = RbitsModVariables.MapVariables.get(world).AmountPlayersIntersection1 - 1;
					RbitsModVariables.MapVariables.get(world).AmountPlayersIntersection1 = _setval;
					RbitsModVariables.MapVariables.get(world).syncData(world);
				}
				// Last player gone: self-destruct every non-player mob nearby
				if (RbitsModVariables.MapVariables.get(world).AmountPlayersIntersection1 == 0) {
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The box is a point at the death position grown by 50, so it spans 100 blocks
					// per axis; sorting by squared distance only sets the order in which effects
					// are applied.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof Player || entityiterator instanceof ServerPlayer)) {
							// Non-living entities are skipped, and the 60-tick effect is applied
							// on the server only.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(RbitsModMobEffects.AUTODESTRUCTION.get(), 60, 0, false, false));
						}
					}
				}
			} else {
				{
					boolean _setval = false;
					entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerDiedIntersection = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
