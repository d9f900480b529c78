/*
 * Shows a fixed 176 by 166 container screen with a larger 350 by 250 page image drawn over it and
 * six image buttons: two page arrows and four tabs along the top. Each press sends a
 * C1GeneralButtonMessage to the server carrying the button's index (0 to 5) and the menu's x, y
 * and z. It also runs C1GeneralButtonMessage.handleButtonAction on the client with the same
 * values, so the action happens on both sides. Each button is also stored under a "button:" key in
 * the static guistate map shared with C1GeneralMenu. The Escape key closes the container through
 * the player.
 */
package net.mcreator.rbits.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.network.C1GeneralButtonMessage;
import net.mcreator.rbits.world.inventory.C1GeneralMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class C1GeneralScreen extends AbstractContainerScreen<C1GeneralMenu> {
	/**
	 * One map for the whole class, taken from the menu, so every open screen of this type writes
	 * into the same entries and each m_7856_ call replaces the previous button under the same key.
	 */
	private final static HashMap<String, Object> guistate = C1GeneralMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_nextpagearrow;
	ImageButton imagebutton_nextpagearrow1;
	ImageButton imagebutton_rptap;
	ImageButton imagebutton_rptap1;
	ImageButton imagebutton_rptap2;
	ImageButton imagebutton_rptap3;

	public C1GeneralScreen(C1GeneralMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size must be set here, before m_7856_, because the inherited setup positions
		// f_97735_ and f_97736_ from it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("rbits:textures/screens/c_1_general.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the backdrop is drawn first, then the panel and widgets, then tooltips on
		// top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending lets transparent pixels of both images show what is underneath; it is switched
		// off afterwards so later drawing is not blended.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Shifting left by 87 centres the 350-wide image on the panel: f_97735_ - 87 + 175 =
		// f_97735_ + 88, the panel's middle.
		guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/randypediageneralc1.png"), this.f_97735_ - 87, this.f_97736_ - 44, 0, 0, 350, 250, 350, 250);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key code; returning true stops the inherited key handling from
		// also acting on it.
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
		// The 34 by 20 texture holds two stacked frames, each 10 pixels high, and the offset 10
		// picks the lower one for the hovered state. The arrow starts at x 172, so its 34-pixel
		// width overhangs the panel's right edge.
		imagebutton_nextpagearrow = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 155, 34, 10, 0, 0, 10, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_nextpagearrow.png"), 34, 20, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new C1GeneralButtonMessage(0, x, y, z));
			C1GeneralButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_nextpagearrow", imagebutton_nextpagearrow);
		this.m_142416_(imagebutton_nextpagearrow);
		// Mirror of the next arrow on the left side, starting 32 pixels left of the panel so its
		// 34-pixel width overlaps the edge by 2.
		imagebutton_nextpagearrow1 = new ImageButton(this.f_97735_ - 32, this.f_97736_ + 155, 34, 10, 0, 0, 10, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_nextpagearrow1.png"), 34, 20, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new C1GeneralButtonMessage(1, x, y, z));
			C1GeneralButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_nextpagearrow1", imagebutton_nextpagearrow1);
		this.m_142416_(imagebutton_nextpagearrow1);
		// The four tabs are 22 wide and start 24 apart (-38, -14, 10, 34), leaving a 2-pixel gap.
		// They end at y -6, just above the panel, and their 58-high textures hold two 29-pixel
		// frames.
		imagebutton_rptap = new ImageButton(this.f_97735_ - 38, this.f_97736_ - 35, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap.png"), 22, 58, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new C1GeneralButtonMessage(2, x, y, z));
			C1GeneralButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_rptap", imagebutton_rptap);
		this.m_142416_(imagebutton_rptap);
		imagebutton_rptap1 = new ImageButton(this.f_97735_ - 14, this.f_97736_ - 35, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap1.png"), 22, 58, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new C1GeneralButtonMessage(3, x, y, z));
			C1GeneralButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_rptap1", imagebutton_rptap1);
		this.m_142416_(imagebutton_rptap1);
		imagebutton_rptap2 = new ImageButton(this.f_97735_ + 10, this.f_97736_ - 35, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap2.png"), 22, 58, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new C1GeneralButtonMessage(4, x, y, z));
			C1GeneralButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_rptap2", imagebutton_rptap2);
		this.m_142416_(imagebutton_rptap2);
		imagebutton_rptap3 = new ImageButton(this.f_97735_ + 34, this.f_97736_ - 35, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap3.png"), 22, 58, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new C1GeneralButtonMessage(5, x, y, z));
			C1GeneralButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_rptap3", imagebutton_rptap3);
		this.m_142416_(imagebutton_rptap3);
	}
}
