// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: base of the target goals.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;

	public TargetGoal(Mob mob) {
		this.f_26135_ = mob;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	protected double m_7623_() {
		return f_26135_.m_21133_(Attributes.f_22277_);
	}

	/** Alive, not the mob itself, not a creative or spectator player, within follow range. */
	protected boolean standinCanTarget(LivingEntity target) {
		if (target == null || target == f_26135_ || !target.m_6084_())
			return false;
		if (target instanceof Player p && (p.m_7500_() || p.m_5833_()))
			return false;
		return f_26135_.m_20280_(target) <= m_7623_() * m_7623_();
	}

	public boolean m_8045_() {
		return standinCanTarget(f_26135_.m_5448_());
	}

	public void m_8041_() {
		f_26135_.m_6710_(null);
	}
}
