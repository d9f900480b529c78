/*
 * Gives GeckoLib the tintbot animation, geometry and texture locations in the rbits namespace; the
 * first two are fixed, while the texture follows the entity's current texture name.
 */
package net.mcreator.rbits.entity.model;

import net.mcreator.rbits.entity.TintBotEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TintBotModel extends GeoModel<TintBotEntity> {
	@Override
	public ResourceLocation getAnimationResource(TintBotEntity entity) {
		return new ResourceLocation("rbits", "animations/tintbot.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TintBotEntity entity) {
		return new ResourceLocation("rbits", "geo/tintbot.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TintBotEntity entity) {
		// A name n from getTexture becomes rbits:textures/entities/n.png, so the name carries no
		// extension.
		return new ResourceLocation("rbits", "textures/entities/" + entity.getTexture() + ".png");
	}
}
