// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: how a particle is drawn (a name only).
package net.minecraft.client.particle;

public class ParticleRenderType {
	public static final ParticleRenderType f_107430_ = new ParticleRenderType();
}
