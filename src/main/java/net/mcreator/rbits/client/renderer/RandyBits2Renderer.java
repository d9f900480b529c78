/*
 * Draws RandyBits2 entities through GeckoLib's GeoEntityRenderer, giving each renderer its own new
 * RandyBits2Model, and sets the inherited f_114477_ to 0.5f on construction.
 */
package net.mcreator.rbits.client.renderer;

import net.mcreator.rbits.entity.RandyBits2Entity;
import net.mcreator.rbits.entity.model.RandyBits2Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RandyBits2Renderer extends GeoEntityRenderer<RandyBits2Entity> {
	public RandyBits2Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RandyBits2Model());
		this.f_114477_ = 0.5f;
	}
}
