/*
 * Draws FintBot entities through GeckoLib's GeoEntityRenderer with a new FintBotModel per
 * renderer, and sets the inherited f_114477_ to 0.5f on construction.
 */
package net.mcreator.rbits.client.renderer;

import net.mcreator.rbits.entity.FintBotEntity;
import net.mcreator.rbits.entity.model.FintBotModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FintBotRenderer extends GeoEntityRenderer<FintBotEntity> {
	public FintBotRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FintBotModel());
		this.f_114477_ = 0.5f;
	}
}
