// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: builds client particles from the registered providers.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;

public class ParticleEngine {
	// The sprites of every type: one blank sprite.
	public static final SpriteSet SPRITES = new SpriteSet() {
		private final TextureAtlasSprite sprite = new TextureAtlasSprite();

		public TextureAtlasSprite m_5819_(int age, int lifetime) {
			return sprite;
		}

		public TextureAtlasSprite m_213979_(RandomSource random) {
			return sprite;
		}
	};

	// The particle the provider registered for the options' type makes; null when the type has none.
	@SuppressWarnings("unchecked")
	public static <T extends ParticleOptions> Particle makeParticle(T options, ClientLevel level, double x, double y, double z, double xSpeed,
			double ySpeed, double zSpeed) {
		SpriteParticleRegistration<T> registration = (SpriteParticleRegistration<T>) RegisterParticleProvidersEvent.SPRITE_SETS.get(options.m_6012_());
		return registration == null ? null : registration.create(SPRITES).m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
