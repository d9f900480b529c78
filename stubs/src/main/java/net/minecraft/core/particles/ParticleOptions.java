// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: what a particle is spawned with.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> m_6012_();
}
