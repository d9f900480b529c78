/*
 * Draws RandyBits3 entities through GeckoLib's GeoEntityRenderer, giving each renderer its own new
 * RandyBits3Model, and sets the inherited f_114477_ to 0.5f on construction.
 */
package net.mcreator.rbits.client.renderer;

import net.mcreator.rbits.entity.RandyBits3Entity;
import net.mcreator.rbits.entity.model.RandyBits3Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RandyBits3Renderer extends GeoEntityRenderer<RandyBits3Entity> {
	public RandyBits3Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RandyBits3Model());
		this.f_114477_ = 0.5f;
	}
}
