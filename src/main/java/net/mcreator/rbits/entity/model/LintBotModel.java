/*
 * Gives GeckoLib the lintbot animation, geometry and texture locations in the rbits namespace; the
 * first two are fixed, while the texture follows the entity's current texture name.
 */
package net.mcreator.rbits.entity.model;

import net.mcreator.rbits.entity.LintBotEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LintBotModel extends GeoModel<LintBotEntity> {
	@Override
	public ResourceLocation getAnimationResource(LintBotEntity entity) {
		return new ResourceLocation("rbits", "animations/lintbot.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LintBotEntity entity) {
		return new ResourceLocation("rbits", "geo/lintbot.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LintBotEntity entity) {
		// A name n from getTexture becomes rbits:textures/entities/n.png, so the name carries no
		// extension.
		return new ResourceLocation("rbits", "textures/entities/" + entity.getTexture() + ".png");
	}
}
