/*
 * Gives GeckoLib the rintbot animation, geometry and texture locations in the rbits namespace; the
 * first two are fixed, while the texture follows the entity's current texture name.
 */
package net.mcreator.rbits.entity.model;

import net.mcreator.rbits.entity.RintBotEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RintBotModel extends GeoModel<RintBotEntity> {
	@Override
	public ResourceLocation getAnimationResource(RintBotEntity entity) {
		return new ResourceLocation("rbits", "animations/rintbot.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RintBotEntity entity) {
		return new ResourceLocation("rbits", "geo/rintbot.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RintBotEntity entity) {
		// A name n from getTexture becomes rbits:textures/entities/n.png, so the name carries no
		// extension.
		return new ResourceLocation("rbits", "textures/entities/" + entity.getTexture() + ".png");
	}
}
