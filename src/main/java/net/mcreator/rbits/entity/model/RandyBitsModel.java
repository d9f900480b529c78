/*
 * Gives GeckoLib the randybits animation and geometry, also shared by RandyBits2Model and
 * RandyBits3Model, so only the texture, taken from the entity's texture name, sets each apart.
 */
package net.mcreator.rbits.entity.model;

import net.mcreator.rbits.entity.RandyBitsEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RandyBitsModel extends GeoModel<RandyBitsEntity> {
	@Override
	public ResourceLocation getAnimationResource(RandyBitsEntity entity) {
		return new ResourceLocation("rbits", "animations/randybits.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RandyBitsEntity entity) {
		return new ResourceLocation("rbits", "geo/randybits.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RandyBitsEntity entity) {
		// A name n from getTexture becomes rbits:textures/entities/n.png, so the name carries no
		// extension.
		return new ResourceLocation("rbits", "textures/entities/" + entity.getTexture() + ".png");
	}
}
