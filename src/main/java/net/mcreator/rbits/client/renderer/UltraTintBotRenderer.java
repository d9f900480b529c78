/*
 * Draws UltraTintBot entities through GeckoLib's GeoEntityRenderer, giving each renderer its own
 * new UltraTintBotModel, and sets the inherited f_114477_ to 0.5f on construction.
 */
package net.mcreator.rbits.client.renderer;

import net.mcreator.rbits.entity.UltraTintBotEntity;
import net.mcreator.rbits.entity.model.UltraTintBotModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class UltraTintBotRenderer extends GeoEntityRenderer<UltraTintBotEntity> {
	public UltraTintBotRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new UltraTintBotModel());
		this.f_114477_ = 0.5f;
	}
}
