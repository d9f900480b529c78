/*
 * Builds a client-side page screen showing one fixed 350 by 250 page image with four tab buttons
 * above it. Each tab click sends RPLoreButtonMessage with the tab's index to the server and also
 * runs handleButtonAction locally with that index, using the coordinates and player copied from
 * the menu in the constructor. The buttons are kept in the static map shared with RPLoreMenu.
 */
package net.mcreator.rbits.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.network.RPLoreButtonMessage;
import net.mcreator.rbits.world.inventory.RPLoreMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RPLoreScreen extends AbstractContainerScreen<RPLoreMenu> {
	/**
	 * This is the same map object as RPLoreMenu.guistate, so the tab buttons put into it during
	 * m_7856_ are reachable through the menu class as well.
	 */
	private static final HashMap<String, Object> guistate = RPLoreMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_rptap;
	ImageButton imagebutton_rptap1;
	ImageButton imagebutton_rptap2;
	ImageButton imagebutton_rptap3;

	public RPLoreScreen(RPLoreMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Because these fields are 0, the rp_lore texture in m_7286_ is drawn with zero size. Only
		// the randypedialore image, at a fixed 350 by 250, is visible.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("rbits:textures/screens/rp_lore.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ is called first, then the superclass drawing, then m_280072_, so the last of
		// these draws over the rest.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The -175 and -127 offsets place the 350 by 250 image around f_97735_/f_97736_: 175 to
		// each side, 127 above and 123 below.
		guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/randypedialore.png"), this.f_97735_ + -175, this.f_97736_ + -127, 0,
				0, 350, 250, 350, 250);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled by calling m_6915_ on f_96541_.f_91074_, and returning true
		// keeps it from the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The empty body stops the superclass version of this hook from drawing anything.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// The superclass runs before any f_97735_ or f_97736_ read, so the tab positions use the
		// values it leaves.
		super.m_7856_();
		// The x offsets here follow the names differently from the other two screens. rptap is at
		// -78 with index 0, rptap1 at -126 with 1, rptap2 at -102 with 2, and rptap3 at -54 with
		// 3. All four are 118 above f_97736_.
		imagebutton_rptap = new ImageButton(this.f_97735_ + -78, this.f_97736_ + -118, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap.png"), 22, 58, e -> {
					// The same index goes both to the server message and to the local handler, so
					// both sides act on the same tab.
					RbitsMod.PACKET_HANDLER.sendToServer(new RPLoreButtonMessage(0, x, y, z));
					RPLoreButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_rptap", imagebutton_rptap);
		this.m_142416_(imagebutton_rptap);
		imagebutton_rptap1 = new ImageButton(this.f_97735_ + -126, this.f_97736_ + -118, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap1.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPLoreButtonMessage(1, x, y, z));
					RPLoreButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_rptap1", imagebutton_rptap1);
		this.m_142416_(imagebutton_rptap1);
		imagebutton_rptap2 = new ImageButton(this.f_97735_ + -102, this.f_97736_ + -118, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap2.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPLoreButtonMessage(2, x, y, z));
					RPLoreButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_rptap2", imagebutton_rptap2);
		this.m_142416_(imagebutton_rptap2);
		// rptap3 is the rightmost tab at -54. With a width of 22, its right edge is 32 left of
		// f_97735_.
		imagebutton_rptap3 = new ImageButton(this.f_97735_ + -54, this.f_97736_ + -118, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap3.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPLoreButtonMessage(3, x, y, z));
					RPLoreButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_rptap3", imagebutton_rptap3);
		this.m_142416_(imagebutton_rptap3);
	}
}
