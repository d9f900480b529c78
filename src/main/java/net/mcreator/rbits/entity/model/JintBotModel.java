/*
 * Gives GeckoLib the jintbot animation, geometry and texture locations in the rbits namespace; the
 * first two are fixed, while the texture follows the entity's current texture name.
 */
package net.mcreator.rbits.entity.model;

import net.mcreator.rbits.entity.JintBotEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class JintBotModel extends GeoModel<JintBotEntity> {
	@Override
	public ResourceLocation getAnimationResource(JintBotEntity entity) {
		return new ResourceLocation("rbits", "animations/jintbot.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(JintBotEntity entity) {
		return new ResourceLocation("rbits", "geo/jintbot.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(JintBotEntity entity) {
		// A name n from getTexture becomes rbits:textures/entities/n.png, so the name carries no
		// extension.
		return new ResourceLocation("rbits", "textures/entities/" + entity.getTexture() + ".png");
	}
}
