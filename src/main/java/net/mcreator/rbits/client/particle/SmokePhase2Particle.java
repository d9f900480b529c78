/*
 * Client-only smoke particle that starts at rest, is 1.45 times its inherited size and steps
 * through six sprites over its life. The provider builds one particle per spawn request with the
 * shared SpriteSet, and m_5989_ refreshes the sprite each tick while f_107220_ is unset. This
 * class sets f_107226_ to -0.4.
 */
package net.mcreator.rbits.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SmokePhase2Particle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static SmokePhase2ParticleProvider provider(SpriteSet spriteSet) {
		return new SmokePhase2ParticleProvider(spriteSet);
	}

	public static class SmokePhase2ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SmokePhase2ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SmokePhase2Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected SmokePhase2Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		this.f_107663_ *= 1.45f;
		// The value is 12 plus (m_188503_(20) - 10), so draws of 0 and 19 give 2 and 21. Math.max
		// keeps it at least 1, and dividing by 1 has no effect.
		this.f_107225_ = Math.max(1, (12 + (f_107223_.m_188503_(20) - 10)) / 1);
		this.f_107226_ = -0.4F;
		this.f_107219_ = true;
		// Multiplying by 0D drops the supplied speeds, so movement starts from zero.
		this.f_107215_ = vx * 0D;
		this.f_107216_ = vy * 0D;
		this.f_107217_ = vz * 0D;
		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		if (!this.f_107220_) {
			// The sprite index advances every three ticks: ages 0 to 2 give 1, ages 3 to 5 give 2,
			// and age 18 returns to 1. The second argument is fixed at 6.
			this.m_108337_(this.spriteSet.m_5819_(f_107224_ / 3 % 6 + 1, 6));
		}
	}
}
