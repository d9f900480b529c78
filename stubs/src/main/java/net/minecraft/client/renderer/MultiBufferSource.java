// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: gives the vertex sink of a render type (nothing is drawn).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);
}
