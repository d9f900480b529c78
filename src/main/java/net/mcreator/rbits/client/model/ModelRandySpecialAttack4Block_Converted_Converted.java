/*
 * Holds only a layer key and a factory for that layer. There is no model class around it, so
 * nothing here draws.
 */
package net.mcreator.rbits.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Only its layer is registered (RbitsModModels); no renderer uses it and no geometry is known, so
 * the layer is an empty mesh.
 */
public class ModelRandySpecialAttack4Block_Converted_Converted {
	/**
	 * The key sits under the rbits namespace with the layer name main, like the other model
	 * layers.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("rbits", "model_randy_special_attack_4_block_converted_converted"), "main");

	public static LayerDefinition createBodyLayer() {
		return LayerDefinition.m_171565_(new MeshDefinition(), 64, 64);
	}
}
