/*
 * Client screen for C8GeneralMenu that reads x, y, z and entity from its menu, renders two
 * overlapping textures behind six image buttons and routes each click to both sides. Button n (0
 * to 5) sends a C8GeneralButtonMessage with n and the coordinates to the server, then invokes
 * C8GeneralButtonMessage.handleButtonAction locally with the same values. m_7856_ positions every
 * button from the panel origin set by super.m_7856_ and stores it in the guistate map that is
 * static and shared with the menu.
 */
package net.mcreator.rbits.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.network.C8GeneralButtonMessage;
import net.mcreator.rbits.world.inventory.C8GeneralMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class C8GeneralScreen extends AbstractContainerScreen<C8GeneralMenu> {
	/**
	 * Points at C8GeneralMenu.guistate; because it is static, one map serves all instances and
	 * later screens overwrite the same keys.
	 */
	private final static HashMap<String, Object> guistate = C8GeneralMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_nextpagearrow;
	ImageButton imagebutton_nextpagearrow1;
	ImageButton imagebutton_rptap;
	ImageButton imagebutton_rptap1;
	ImageButton imagebutton_rptap2;
	ImageButton imagebutton_rptap3;

	public C8GeneralScreen(C8GeneralMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 sets the panel size and is also the size the first texture is drawn at.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("rbits:textures/screens/c_8_general.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draw order matters: the first call paints under super's textures and buttons, the last
		// call paints on top of them.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending with an opaque white tint keeps transparent texture areas see-through; it is
		// turned off again so nothing drawn later is blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Covers the first texture since it is drawn after it; from (-87, -44) at 350 by 250 it
		// extends to (263, 206) relative to the origin.
		guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/randypediageneralc8.png"), this.f_97735_ - 87, this.f_97736_ - 44, 0, 0, 350, 250, 350, 250);
		RenderSystem.disableBlend();
	}

	/**
	 * Key 256 ends here with true, so super never receives it; any other key is passed on.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {

	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// 34 by 10 on screen, hover state 10 pixels lower in a 34 by 20 image; spans +172 to +206,
		// overhanging the 176 wide panel.
		imagebutton_nextpagearrow = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 155, 34, 10, 0, 0, 10,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_nextpagearrow.png"), 34, 20, e -> {
					// Sending before the local call means the server and client both run action 0
					// with identical arguments.
					RbitsMod.PACKET_HANDLER.sendToServer(new C8GeneralButtonMessage(0, x, y, z));
					C8GeneralButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_nextpagearrow", imagebutton_nextpagearrow);
		this.m_142416_(imagebutton_nextpagearrow);
		imagebutton_nextpagearrow1 = new ImageButton(this.f_97735_ - 32, this.f_97736_ + 155, 34, 10, 0, 0, 10,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_nextpagearrow1.png"), 34, 20, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new C8GeneralButtonMessage(1, x, y, z));
					C8GeneralButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_nextpagearrow1", imagebutton_nextpagearrow1);
		this.m_142416_(imagebutton_nextpagearrow1);
		// 22 by 29 tabs at -38, -14, 10 and 34 leave 2 pixel gaps and sit 35 pixels above the
		// panel.
		imagebutton_rptap = new ImageButton(this.f_97735_ - 38, this.f_97736_ - 35, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new C8GeneralButtonMessage(2, x, y, z));
					C8GeneralButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_rptap", imagebutton_rptap);
		this.m_142416_(imagebutton_rptap);
		imagebutton_rptap1 = new ImageButton(this.f_97735_ - 14, this.f_97736_ - 35, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap1.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new C8GeneralButtonMessage(3, x, y, z));
					C8GeneralButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_rptap1", imagebutton_rptap1);
		this.m_142416_(imagebutton_rptap1);
		imagebutton_rptap2 = new ImageButton(this.f_97735_ + 10, this.f_97736_ - 35, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap2.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new C8GeneralButtonMessage(4, x, y, z));
					C8GeneralButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_rptap2", imagebutton_rptap2);
		this.m_142416_(imagebutton_rptap2);
		// Last tab, index 5, ends at +56 across.
		imagebutton_rptap3 = new ImageButton(this.f_97735_ + 34, this.f_97736_ - 35, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap3.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new C8GeneralButtonMessage(5, x, y, z));
					C8GeneralButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_rptap3", imagebutton_rptap3);
		this.m_142416_(imagebutton_rptap3);
	}
}
