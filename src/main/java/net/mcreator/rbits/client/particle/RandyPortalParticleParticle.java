/*
 * Client-only particle with a randomised short lifetime, spawn speed cut to 5% and a constant
 * spin. The provider builds one particle per spawn request with its SpriteSet. The constructor
 * picks the sprite through m_108335_, and m_5989_ only advances rotation, so this class never
 * swaps the sprite per tick.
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
public class RandyPortalParticleParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static RandyPortalParticleParticleProvider provider(SpriteSet spriteSet) {
		return new RandyPortalParticleParticleProvider(spriteSet);
	}

	public static class RandyPortalParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public RandyPortalParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new RandyPortalParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected RandyPortalParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// The value is 15 plus (m_188503_(10) - 5): a draw of 0 gives 10 and a draw of 9 gives 19.
		// Math.max keeps it at least 1, and dividing by 1 changes nothing.
		this.f_107225_ = Math.max(1, (15 + (f_107223_.m_188503_(10) - 5)) / 1);
		this.f_107226_ = -0.5F;
		this.f_107219_ = true;
		// Spawn speeds are scaled to 5%, so an input of 1.0 becomes 0.05.
		this.f_107215_ = vx * 0.05D;
		this.f_107216_ = vy * 0.05D;
		this.f_107217_ = vz * 0.05D;
		this.angularVelocity = 0.314F;
		this.angularAcceleration = (float) (0);
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// f_107204_ takes the value before the 0.314 step is added. angularAcceleration is 0, so
		// the step size never changes.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
	}
}
