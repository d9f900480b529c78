/*
 * Runs only on the client, on the mod event bus, and binds three model layer locations to the
 * methods that build their geometry. A renderer that bakes one of these locations fails if its
 * entry here is removed.
 */
package net.mcreator.rbits.init;

import net.mcreator.rbits.client.model.ModelEletricCharges;
import net.mcreator.rbits.client.model.ModelMinesAttackEntity;
import net.mcreator.rbits.client.model.ModelRandySpecialAttack4Block_Converted_Converted;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RbitsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelRandySpecialAttack4Block_Converted_Converted.LAYER_LOCATION,
				ModelRandySpecialAttack4Block_Converted_Converted::createBodyLayer);
		event.registerLayerDefinition(ModelEletricCharges.LAYER_LOCATION, ModelEletricCharges::createBodyLayer);
		event.registerLayerDefinition(ModelMinesAttackEntity.LAYER_LOCATION, ModelMinesAttackEntity::createBodyLayer);
	}
}
