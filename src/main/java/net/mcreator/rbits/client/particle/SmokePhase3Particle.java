/*
 * Client-only smoke particle that ignores its spawn speeds, is 1.45 times its inherited size and
 * cycles six sprites by age. One particle is built per spawn request by the nested provider, which
 * keeps the SpriteSet, and m_5989_ swaps the sprite each tick unless f_107220_ is set. This class
 * sets f_107226_ to -0.5.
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
public class SmokePhase3Particle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static SmokePhase3ParticleProvider provider(SpriteSet spriteSet) {
		return new SmokePhase3ParticleProvider(spriteSet);
	}

	public static class SmokePhase3ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SmokePhase3ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SmokePhase3Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected SmokePhase3Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		this.f_107663_ *= 1.45f;
		// The value is 12 plus (m_188503_(20) - 10): a draw of 5 gives 7 and a draw of 15 gives
		// 17. Math.max guards the lower bound of 1.
		this.f_107225_ = Math.max(1, (12 + (f_107223_.m_188503_(20) - 10)) / 1);
		this.f_107226_ = -0.5F;
		this.f_107219_ = true;
		// Scaling by 0D sets all three speeds to zero whatever the provider passes.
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
			// The index is f_107224_ / 3 % 6 + 1: age 7 gives 7 / 3 = 2, 2 % 6 = 2, plus 1 is 3.
			// Age 18 wraps back to 1.
			this.m_108337_(this.spriteSet.m_5819_(f_107224_ / 3 % 6 + 1, 6));
		}
	}
}
