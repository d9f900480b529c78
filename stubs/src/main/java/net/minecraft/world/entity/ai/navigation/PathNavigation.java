// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: walks a mob straight at a place or entity (no path finding).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private final Mob mob;
	private Entity targetEntity;
	private Vec3 targetPos;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	/**
	 * This always succeeds here, with no path. Minecraft's version returns false when it finds no
	 * path to the target.
	 */
	public boolean m_5624_(Entity entity, double speed) {
		targetEntity = entity;
		targetPos = null;
		speedModifier = speed;
		return true;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		targetEntity = null;
		targetPos = new Vec3(x, y, z);
		speedModifier = speed;
		return true;
	}

	public void m_26573_() {
		targetEntity = null;
		targetPos = null;
	}

	public boolean m_26571_() {
		return targetEntity == null && targetPos == null;
	}

	public void m_7638_() {
		Vec3 to = targetEntity != null ? targetEntity.m_20182_() : targetPos;
		if (to == null)
			return;
		double dx = to.f_82479_ - mob.m_20185_(), dz = to.f_82481_ - mob.m_20189_();
		double dist = Math.sqrt(dx * dx + dz * dz);
		double step = Math.min(dist, mob.m_21133_(Attributes.f_22279_) * speedModifier);
		if (dist > 1.0E-4) {
			// This moves the mob directly, by up to speed × modifier per tick, through blocks.
			// Minecraft steers the mob along a path using its move control.
			mob.m_6034_(mob.m_20185_() + dx / dist * step, mob.m_20186_(), mob.m_20189_() + dz / dist * step);
			mob.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
			mob.m_5618_(mob.m_146908_());
		}
		if (targetPos != null && dist < 0.5)
			targetPos = null;
	}
}
