/*
 * Gives GeckoLib the fintbot animation, geometry and texture locations in the rbits namespace; the
 * first two are fixed, while the texture follows the entity's current texture name.
 */
package net.mcreator.rbits.entity.model;

import net.mcreator.rbits.entity.FintBotEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FintBotModel extends GeoModel<FintBotEntity> {
	@Override
	public ResourceLocation getAnimationResource(FintBotEntity entity) {
		return new ResourceLocation("rbits", "animations/fintbot.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FintBotEntity entity) {
		return new ResourceLocation("rbits", "geo/fintbot.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FintBotEntity entity) {
		// A name n from getTexture becomes rbits:textures/entities/n.png, so the name carries no
		// extension.
		return new ResourceLocation("rbits", "textures/entities/" + entity.getTexture() + ".png");
	}
}
