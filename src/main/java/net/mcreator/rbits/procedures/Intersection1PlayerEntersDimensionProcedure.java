/*
 * Runs a scripted arrival sequence for an entity in three stages. Right away it disables elytra
 * through ElytraDisableProcedure, raises the world-wide AmountPlayersIntersection1 counter, forces
 * keepInventory, slows the entity almost to a stop, and drops it near the world origin facing a
 * fixed direction. Two queued tasks follow. After a delay of 10 the first discards nearby entities
 * with certain tags around wherever the entity then stands. After a delay of 200 the second
 * restores speed, marks the entity as fighting and spawns the Randy variant for the selected
 * phase.
 */
package net.mcreator.rbits.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.init.RbitsModEntities;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class Intersection1PlayerEntersDimensionProcedure {
	/**
	 * Both queued lambdas capture world and entity. Each task therefore uses the entity's position
	 * and the map variables as they are when it runs, not as they were at call time.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each of the three blocks builds a box reaching 25 blocks on every side of the entity's
		// centre and walks the hits in order of squared distance; the order changes nothing about
		// which entities go. Only entities whose type carries that block's entity-type tag are
		// discarded, and client-side copies are skipped.
		RbitsMod.queueServerWork(10, () -> {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("rbits:randy"))) && !entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("rbits:bots"))) && !entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("rbits:miscellaneous")))
							&& !entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
		});
		ElytraDisableProcedure.execute(world, x, y, z, entity);
		// The counter is a double read through MapVariables. syncData pushes the new value out, so
		// it must come after the write.
		RbitsModVariables.MapVariables.get(world).AmountPlayersIntersection1 = RbitsModVariables.MapVariables.get(world).AmountPlayersIntersection1 + 1.0;
		RbitsModVariables.MapVariables.get(world).syncData(world);
		// The command runs at permission level 4 with output suppressed, from the call
		// coordinates. Only server levels run it, so a client world leaves keepInventory alone.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"/gamerule keepInventory true");
		// Movement speed base drops to 0.007 against the usual player base of 0.1, which the
		// delayed task restores, so the entity is nearly frozen while it lands. Entities without
		// the attribute are skipped.
		if (entity instanceof LivingEntity _entity0 && _entity0.m_21204_().m_22171_(Attributes.f_22279_))
			_entity0.m_21051_(Attributes.f_22279_).m_22100_(0.007);
		{
			Entity _ent = entity;
			// X and Z are each a random double in [-4, 4] around the origin. Y is the surface
			// height, ignoring leaves, plus 2, sampled at the entity's pre-teleport X and Z
			// truncated to int. For example, an entity standing at (130.7, _, -55.2) has its
			// height read at column (130, -55) although it lands near (0, 0).
			_ent.m_6021_(0 + Mth.m_216263_(RandomSource.m_216327_(), -4.0, 4.0), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (entity.m_20185_()), (int) (entity.m_20189_())) + 2,
					0 + Mth.m_216263_(RandomSource.m_216327_(), -4.0, 4.0));
			// Server players also get a teleport through their connection so the client moves too;
			// its X and Z offsets are drawn again, separately from those above.
			if (_ent instanceof ServerPlayer _serverPlayer) {
				_serverPlayer.f_8906_.m_9774_(0 + Mth.m_216263_(RandomSource.m_216327_(), -4.0, 4.0), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (entity.m_20185_()), (int) (entity.m_20189_())) + 2,
						0 + Mth.m_216263_(RandomSource.m_216327_(), -4.0, 4.0), _ent.m_146908_(), _ent.m_146909_());
			}
		}
		{
			Entity _ent = entity;
			// Yaw -1.5 and pitch -10 (slightly upward) are copied to body, head and previous-tick
			// fields, so no turning motion is interpolated.
			_ent.m_146922_(-1.5f);
			_ent.m_146926_(-10);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// Speed base returns to 0.1, and PlayerFighting is set and synced only where the
		// capability is present.
		RbitsMod.queueServerWork(200, () -> {
			if (entity instanceof LivingEntity _entity28 && _entity28.m_21204_().m_22171_(Attributes.f_22279_))
				_entity28.m_21051_(Attributes.f_22279_).m_22100_(0.1);
			{
				boolean _setval = true;
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerFighting = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Phases 1, 2 and 3 each spawn their own Randy variant, and any other phase value
			// spawns nothing. The spawn column is 10 blocks toward +Z, with Y from that column's
			// surface. For example, an entity at (2.3, 70, -1.8) spawns at block (2, h, 8), where
			// h is the height at column (2, 8).
			if (RbitsModVariables.MapVariables.get(world).RP_Start_SelectedPhase == 1) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = RbitsModEntities.RANDY_BITS.get().m_262496_(_level,
							BlockPos.m_274561_(entity.m_20185_(), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (entity.m_20185_()), (int) (entity.m_20189_() + 10)), entity.m_20189_() + 10),
							MobSpawnType.MOB_SUMMONED);
					// Spawning can return null, and then no rotation is applied.
					if (entityToSpawn != null) {
						// Yaw 180 turns the mob toward -Z, back at the entity, with a slight
						// downward pitch of 2.
						entityToSpawn.m_146922_(180f);
						entityToSpawn.m_5618_(180f);
						entityToSpawn.m_5616_(180f);
						entityToSpawn.m_146926_(2f);
					}
				}
			}
			if (RbitsModVariables.MapVariables.get(world).RP_Start_SelectedPhase == 2) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = RbitsModEntities.RANDY_BITS_2.get().m_262496_(_level,
							BlockPos.m_274561_(entity.m_20185_(), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (entity.m_20185_()), (int) (entity.m_20189_() + 10)), entity.m_20189_() + 10),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(180f);
						entityToSpawn.m_5618_(180f);
						entityToSpawn.m_5616_(180f);
						entityToSpawn.m_146926_(2f);
					}
				}
			}
			if (RbitsModVariables.MapVariables.get(world).RP_Start_SelectedPhase == 3) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = RbitsModEntities.RANDY_BITS_3.get().m_262496_(_level,
							BlockPos.m_274561_(entity.m_20185_(), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (entity.m_20185_()), (int) (entity.m_20189_() + 10)), entity.m_20189_() + 10),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(180f);
						entityToSpawn.m_5618_(180f);
						entityToSpawn.m_5616_(180f);
						entityToSpawn.m_146926_(2f);
					}
				}
			}
		});
	}
}
