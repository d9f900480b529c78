/*
 * Draws TintBot entities through GeckoLib's GeoEntityRenderer with a new TintBotModel per
 * renderer, and sets the inherited f_114477_ to 0.5f on construction.
 */
package net.mcreator.rbits.client.renderer;

import net.mcreator.rbits.entity.TintBotEntity;
import net.mcreator.rbits.entity.model.TintBotModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TintBotRenderer extends GeoEntityRenderer<TintBotEntity> {
	public TintBotRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TintBotModel());
		this.f_114477_ = 0.5f;
	}
}
