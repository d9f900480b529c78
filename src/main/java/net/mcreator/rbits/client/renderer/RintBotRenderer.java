/*
 * Draws RintBot entities through GeckoLib's GeoEntityRenderer with a new RintBotModel per
 * renderer, and sets the inherited f_114477_ to 0.5f on construction.
 */
package net.mcreator.rbits.client.renderer;

import net.mcreator.rbits.entity.RintBotEntity;
import net.mcreator.rbits.entity.model.RintBotModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RintBotRenderer extends GeoEntityRenderer<RintBotEntity> {
	public RintBotRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RintBotModel());
		this.f_114477_ = 0.5f;
	}
}
