/*
 * Client-only particle that keeps the speed it spawns with, spins at a constant rate and cycles
 * through three sprites as it ages. The nested provider holds the SpriteSet and builds one
 * particle per spawn request. m_5989_ then advances the rotation and picks the sprite each tick.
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
public class ElectricChargesParticleParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static ElectricChargesParticleParticleProvider provider(SpriteSet spriteSet) {
		return new ElectricChargesParticleParticleProvider(spriteSet);
	}

	public static class ElectricChargesParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ElectricChargesParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new ElectricChargesParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected ElectricChargesParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		this.f_107225_ = 10;
		this.f_107226_ = -0.045F;
		this.f_107219_ = true;
		// Multiplying by 1D keeps the spawn speeds exactly as given.
		this.f_107215_ = vx * 1D;
		this.f_107216_ = vy * 1D;
		this.f_107217_ = vz * 1D;
		// With angularAcceleration at 0, angularVelocity stays 0.314, so f_107231_ rises 0, 0.314,
		// 0.628 and so on, one step per tick.
		this.angularVelocity = 0.314F;
		this.angularAcceleration = (float) (0);
		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The old value is copied into f_107204_ before the increment, so the two fields always
		// hold consecutive rotation values.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
		if (!this.f_107220_) {
			// f_107224_ / 2 % 3 + 1 steps 1,1,2,2,3,3 and repeats: ages 0 and 1 give 1, ages 4 and
			// 5 give 3, and age 6 gives 1 again. The second argument stays 3. This step is skipped
			// once f_107220_ is set.
			this.m_108337_(this.spriteSet.m_5819_(f_107224_ / 2 % 3 + 1, 3));
		}
	}
}
