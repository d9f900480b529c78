/*
 * Draws RandyBits entities through GeckoLib's GeoEntityRenderer, giving each renderer its own new
 * RandyBitsModel, and sets the inherited f_114477_ to 0.5f on construction.
 */
package net.mcreator.rbits.client.renderer;

import net.mcreator.rbits.entity.RandyBitsEntity;
import net.mcreator.rbits.entity.model.RandyBitsModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RandyBitsRenderer extends GeoEntityRenderer<RandyBitsEntity> {
	public RandyBitsRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RandyBitsModel());
		this.f_114477_ = 0.5f;
	}
}
