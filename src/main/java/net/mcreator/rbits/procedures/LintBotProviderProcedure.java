/*
 * Finds the LintBot nearest a point at y -67 below the caller, and on the server spawns one there
 * first when none is near. The spawn test and the search share one cube, the point grown by 15 on
 * every axis, so a bot just spawned is inside the second search.
 */
package net.mcreator.rbits.procedures;

import java.util.Comparator;

import net.mcreator.rbits.entity.LintBotEntity;
import net.mcreator.rbits.init.RbitsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Returns the LintBot the Botpedia draws: the nearest one within 15 blocks of (entity x, -67,
 * entity z). The server first summons a still one there when there is none.
 */
public class LintBotProviderProcedure {
	public static Entity execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return null;
		Vec3 _center = new Vec3(entity.m_20185_(), -67, entity.m_20189_());
		// The ServerLevel test comes first, so a client call never spawns and only searches what
		// it has loaded.
		if (world instanceof ServerLevel _level && world.m_6443_(LintBotEntity.class, new AABB(_center, _center).m_82400_(15), e -> true).isEmpty()) {
			// m_262496_ may return null, which the checks below allow for.
			Entity entityToSpawn = RbitsModEntities.LINT_BOT.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), -67, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			// Only a Mob takes m_21557_; the three flags below go on any spawned entity.
			if (entityToSpawn instanceof Mob _mob)
				_mob.m_21557_(true);
			if (entityToSpawn != null) {
				entityToSpawn.m_20242_(true);
				entityToSpawn.m_20225_(true);
				entityToSpawn.m_20331_(true);
			}
		}
		// Candidates are sorted by m_20238_ distance from the center, closest first; the result is
		// null when the cube holds no LintBot.
		return world.m_6443_(LintBotEntity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).findFirst().orElse(null);
	}
}
