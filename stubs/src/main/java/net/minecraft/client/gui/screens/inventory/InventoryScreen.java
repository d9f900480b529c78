// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the entity preview of GUIs, recorded in the GuiGraphics.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class InventoryScreen {
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int scale, float angleX, float angleY, LivingEntity entity) {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
		// Records only a text entry in the graphics' drawn list; Minecraft draws the entity
		// itself.
		guiGraphics.drawn.add("entity:" + (id != null ? id.toString() : entity.getClass().getSimpleName()));
	}
}
