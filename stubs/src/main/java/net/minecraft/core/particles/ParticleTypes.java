// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: vanilla particle types.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123750_ = new SimpleParticleType(false);
}
