// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: arrows; fly by their velocity and hurt the first living entity they touch other than their owner (a piercing one each entity once, up to pierce level + 1).
package net.minecraft.world.entity.projectile;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public boolean f_36703_;
	protected int f_36704_;
	public Pickup f_36705_ = Pickup.DISALLOWED;
	private double baseDamage = 2.0;
	private int knockback;
	private byte pierceLevel;
	private boolean critArrow;
	private final Set<Entity> pierced = new HashSet<>();

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	public double m_36789_() {
		return baseDamage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void m_36767_(byte pierceLevel) {
		this.pierceLevel = pierceLevel;
	}

	public void m_36762_(boolean crit) {
		critArrow = crit;
	}

	protected abstract ItemStack m_7941_();

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36703_) {
			f_36704_++;
			return;
		}
		Vec3 from = m_20182_();
		Vec3 v = m_20184_();
		Vec3 to = from.m_82549_(v);
		if (!m_9236_().m_5776_()) {
			AABB sweep = m_20191_().m_82386_(v.f_82479_ / 2, v.f_82480_ / 2, v.f_82481_ / 2).m_82377_(Math.abs(v.f_82479_) / 2 + 0.3, Math.abs(v.f_82480_) / 2 + 0.3, Math.abs(v.f_82481_) / 2 + 0.3);
			LivingEntity hit = m_9236_().m_6443_(LivingEntity.class, sweep, e -> e != m_19749_() && e.m_6084_() && !pierced.contains(e)).stream().min(Comparator.comparingDouble(e -> e.m_20238_(from))).orElse(null);
			if (hit != null) {
				m_5790_(new EntityHitResult(hit));
				if (m_213877_())
					return;
				// flies on by its velocity after the hit (a refused hit has turned it back)
				v = m_20184_();
				to = from.m_82549_(v);
			}
		}
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		double ground = m_9236_().standinGround(to.f_82479_, to.f_82481_, from.f_82480_);
		if (to.f_82480_ <= ground) {
			m_6034_(to.f_82479_, ground, to.f_82481_);
			m_20256_(Vec3.f_82478_);
			f_36703_ = true;
			m_8060_(new BlockHitResult(m_20182_(), BlockPos.m_274561_(to.f_82479_, ground - 1, to.f_82481_)));
			return;
		}
		if (!m_20068_())
			m_20256_(m_20184_().m_82490_(0.99).m_82520_(0, -0.05, 0));
	}

	/** A piercing arrow hurts each entity once and is removed at the next entity after pierce level + 1; a refused hit turns the arrow back slowed. */
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		if (pierceLevel > 0) {
			if (pierced.size() >= pierceLevel + 1) {
				m_146870_();
				return;
			}
			pierced.add(target);
		}
		// Crit and knockback are ignored here. Minecraft adds a random bonus of up to half the
		// damage plus one for a crit arrow, and pushes the target by the knockback.
		int damage = (int) Math.ceil(Math.max(m_20184_().m_82553_() * baseDamage, 0));
		Entity owner = m_19749_();
		boolean hurt = target.m_6469_(m_269291_().m_269418_(this, owner == null ? this : owner), damage);
		if (hurt && target instanceof LivingEntity living)
			m_7761_(living);
		if (hurt && pierceLevel <= 0)
			m_146870_();
		if (!hurt) {
			m_20256_(m_20184_().m_82490_(-0.1));
			m_146922_(m_146908_() + 180.0F);
			double speed = m_20184_().m_82553_();
			// The arrow is removed without dropping anything here. Minecraft first drops the
			// pickup item when pickup is allowed.
			if (speed * speed < 1.0E-7)
				m_146870_();
		}
	}

	protected void m_8060_(BlockHitResult result) {
	}

	protected void m_7761_(LivingEntity target) {
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
