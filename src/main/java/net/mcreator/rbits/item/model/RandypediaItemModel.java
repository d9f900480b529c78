/*
 * Supplies GeckoLib with the animation, geometry and texture resources for the Randypedia item,
 * all under the rbits namespace.
 */
package net.mcreator.rbits.item.model;

import net.mcreator.rbits.item.RandypediaItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Each getter ignores the animatable it is given and returns a fixed path, so every item instance
 * shares one model, texture and animation.
 */
public class RandypediaItemModel extends GeoModel<RandypediaItem> {
	@Override
	public ResourceLocation getAnimationResource(RandypediaItem animatable) {
		return new ResourceLocation("rbits", "animations/randypedia.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RandypediaItem animatable) {
		return new ResourceLocation("rbits", "geo/randypedia.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RandypediaItem animatable) {
		return new ResourceLocation("rbits", "textures/item/randypediatexture.png");
	}
}
