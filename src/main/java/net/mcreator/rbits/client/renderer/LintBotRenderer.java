/*
 * Draws LintBot entities through GeckoLib's GeoEntityRenderer with a new LintBotModel per
 * renderer, and sets the inherited f_114477_ to 0.5f on construction.
 */
package net.mcreator.rbits.client.renderer;

import net.mcreator.rbits.entity.LintBotEntity;
import net.mcreator.rbits.entity.model.LintBotModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class LintBotRenderer extends GeoEntityRenderer<LintBotEntity> {
	public LintBotRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new LintBotModel());
		this.f_114477_ = 0.5f;
	}
}
