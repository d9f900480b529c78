/*
 * Client-only smoke particle that starts at rest whatever speeds it spawns with, is 1.45 times its
 * inherited size and cycles through six sprites. The provider creates one particle per spawn
 * request with its SpriteSet. m_5989_ updates the sprite each tick until f_107220_ is set. The
 * three SmokePhase classes differ only in the value given to f_107226_.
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
public class SmokePhase1Particle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static SmokePhase1ParticleProvider provider(SpriteSet spriteSet) {
		return new SmokePhase1ParticleProvider(spriteSet);
	}

	public static class SmokePhase1ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SmokePhase1ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SmokePhase1Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected SmokePhase1Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		this.f_107663_ *= 1.45f;
		// The value is 12 plus (m_188503_(20) - 10): a draw of 0 gives 2 and a draw of 19 gives
		// 21. Math.max keeps it at least 1.
		this.f_107225_ = Math.max(1, (12 + (f_107223_.m_188503_(20) - 10)) / 1);
		this.f_107226_ = -0.35F;
		this.f_107219_ = true;
		// Multiplying by 0D zeroes whatever speeds the provider passes in.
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
			// f_107224_ / 3 % 6 + 1 moves one step every three ticks: ages 0 to 2 give 1, ages 15
			// to 17 give 6, and age 18 wraps back to 1. The second argument stays 6.
			this.m_108337_(this.spriteSet.m_5819_(f_107224_ / 3 % 6 + 1, 6));
		}
	}
}
