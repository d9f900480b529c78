/*
 * Draws CintBot entities through GeckoLib's GeoEntityRenderer with a new CintBotModel per
 * renderer, and sets the inherited f_114477_ to 0.5f on construction.
 */
package net.mcreator.rbits.client.renderer;

import net.mcreator.rbits.entity.CintBotEntity;
import net.mcreator.rbits.entity.model.CintBotModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CintBotRenderer extends GeoEntityRenderer<CintBotEntity> {
	public CintBotRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CintBotModel());
		this.f_114477_ = 0.5f;
	}
}
