/*
 * Draws UltraRintBot entities through GeckoLib's GeoEntityRenderer, giving each renderer its own
 * new UltraRintBotModel, and sets the inherited f_114477_ to 0.5f on construction.
 */
package net.mcreator.rbits.client.renderer;

import net.mcreator.rbits.entity.UltraRintBotEntity;
import net.mcreator.rbits.entity.model.UltraRintBotModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class UltraRintBotRenderer extends GeoEntityRenderer<UltraRintBotEntity> {
	public UltraRintBotRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new UltraRintBotModel());
		this.f_114477_ = 0.5f;
	}
}
