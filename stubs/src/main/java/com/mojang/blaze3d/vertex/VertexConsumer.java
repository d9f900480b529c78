// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a vertex sink of rendering (takes nothing).
package com.mojang.blaze3d.vertex;

/**
 * Declares no methods, unlike Minecraft's.
 */
public interface VertexConsumer {
}
