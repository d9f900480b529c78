/*
 * Gives GeckoLib the cintbot animation, geometry and texture locations in the rbits namespace; the
 * first two are fixed, while the texture follows the entity's current texture name.
 */
package net.mcreator.rbits.entity.model;

import net.mcreator.rbits.entity.CintBotEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CintBotModel extends GeoModel<CintBotEntity> {
	@Override
	public ResourceLocation getAnimationResource(CintBotEntity entity) {
		return new ResourceLocation("rbits", "animations/cintbot.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CintBotEntity entity) {
		return new ResourceLocation("rbits", "geo/cintbot.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CintBotEntity entity) {
		// A name n from getTexture becomes rbits:textures/entities/n.png, so the name carries no
		// extension.
		return new ResourceLocation("rbits", "textures/entities/" + entity.getTexture() + ".png");
	}
}
