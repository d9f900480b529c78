// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the GeckoLib item renderer; checks its model's files (draws nothing).
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer {
	protected final GeoModel<T> model;

	public GeoItemRenderer(GeoModel<T> model) {
		this.model = model;
		GeoModel.register(model, getClass(), GeoItemRenderer.class);
	}

	public GeoModel<T> getGeoModel() {
		return model;
	}

	// GeckoLib fails without the geo and animation files the model names.
	public void checkResources(T animatable) {
		for (ResourceLocation file : new ResourceLocation[] {model.getModelResource(animatable), model.getAnimationResource(animatable)})
			if (!GeoModel.exists(file))
				throw new IllegalStateException("Missing GeckoLib file assets/" + file.m_135827_() + "/" + file.m_135815_() + " of " + animatable.getClass().getSimpleName());
	}

	public ResourceLocation getTextureLocation(T animatable) {
		return model.getTextureResource(animatable);
	}
}
