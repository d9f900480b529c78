// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a lightning bolt; hurts the living entities beside it once with lightning damage.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/**
 * Struck entities only take the 5 damage here; vanilla also sets them and nearby blocks on fire
 * and plays thunder.
 */
public class LightningBolt extends Entity {
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_9236_().m_5776_())
			return;
		if (f_19797_ == 1 && !visualOnly)
			for (LivingEntity e : m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82377_(3, 3, 3).m_82386_(0, 3, 0), e -> true))
				e.m_6469_(m_269291_().m_269548_(this), 5.0F);
		if (f_19797_ >= 3)
			m_146870_();
	}
}
