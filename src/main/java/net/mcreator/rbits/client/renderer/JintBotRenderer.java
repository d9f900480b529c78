/*
 * Draws JintBot entities through GeckoLib's GeoEntityRenderer with a new JintBotModel per
 * renderer, and sets the inherited f_114477_ to 0.5f on construction.
 */
package net.mcreator.rbits.client.renderer;

import net.mcreator.rbits.entity.JintBotEntity;
import net.mcreator.rbits.entity.model.JintBotModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class JintBotRenderer extends GeoEntityRenderer<JintBotEntity> {
	public JintBotRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new JintBotModel());
		this.f_114477_ = 0.5f;
	}
}
