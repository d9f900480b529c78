// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: walks a mob straight away from the nearest entity of a class within a distance.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final PathfinderMob f_25015_;
	private final Class<T> avoidClass;
	private final float maxDist;
	private final double walkSpeedModifier;
	protected T f_25016_;

	/**
	 * sprintSpeedModifier is ignored here. Minecraft switches to it while the avoided entity is
	 * within 7 blocks.
	 */
	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
		this.f_25015_ = mob;
		this.avoidClass = avoidClass;
		this.maxDist = maxDist;
		this.walkSpeedModifier = walkSpeedModifier;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	public boolean m_8036_() {
		f_25016_ = f_25015_.m_9236_().m_6443_(avoidClass, f_25015_.m_20191_().m_82400_(maxDist), e -> e != f_25015_ && f_25015_.m_20280_(e) <= maxDist * maxDist).stream()
				.min(Comparator.comparingDouble(f_25015_::m_20280_)).orElse(null);
		return f_25016_ != null;
	}

	public void m_8056_() {
		double dx = f_25015_.m_20185_() - f_25016_.m_20185_(), dz = f_25015_.m_20189_() - f_25016_.m_20189_();
		double dist = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4);
		// The mob heads straight away by maxDist here, while Minecraft picks a random reachable
		// spot away and paths to it.
		f_25015_.m_21573_().m_26519_(f_25015_.m_20185_() + dx / dist * maxDist, f_25015_.m_20186_(), f_25015_.m_20189_() + dz / dist * maxDist, walkSpeedModifier);
	}

	public void m_8041_() {
		f_25016_ = null;
	}
}
