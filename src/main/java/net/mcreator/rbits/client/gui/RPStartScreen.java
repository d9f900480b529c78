/*
 * Builds a client-side container screen with no inventory slots: it paints a 350x250 background
 * image and places seven image buttons, four small ones in a row along the top and three wide ones
 * stacked on the left. Every button click does the same two things with its own index from 0 to 6.
 * It sends an RPStartButtonMessage carrying that index and the screen's x, y, z to the server,
 * then calls RPStartButtonMessage.handleButtonAction on the client with the same values. Each
 * button is also stored in the static guistate map shared with RPStartMenu.
 */
package net.mcreator.rbits.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.network.RPStartButtonMessage;
import net.mcreator.rbits.world.inventory.RPStartMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RPStartScreen extends AbstractContainerScreen<RPStartMenu> {
	/**
	 * This map is the same static object as RPStartMenu.guistate, so it outlives any one screen;
	 * each m_7856_ call overwrites the entries under the same "button:<field name>" keys rather
	 * than adding new ones.
	 */
	private final static HashMap<String, Object> guistate = RPStartMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_rptap1;
	ImageButton imagebutton_rptap;
	ImageButton imagebutton_rptap2;
	ImageButton imagebutton_rptap3;
	ImageButton imagebutton_phaseselectionbutton;
	ImageButton imagebutton_phaseselectionbutton1;
	ImageButton imagebutton_phaseselectionbutton2;

	public RPStartScreen(RPStartMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The menu's world, block position and player are copied here so every button callback can
		// send the same x, y, z that the menu was opened with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("rbits:textures/screens/rp_start.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ draws before the superclass render and m_280072_ after it, so
		// the first lies beneath the widgets and the last is drawn over them.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending turned on so the PNGs' transparent pixels
		// blend; blending is switched off again at the end so later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The image's left edge sits 175 px left of f_97735_, half of its 350 px width, so it is
		// horizontally centred on that point.
		guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/rpstartfight.png"), this.f_97735_ - 175, this.f_97736_ - 127, 0, 0, 350, 250, 350, 250);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true marks Escape as handled, so the superclass key handler never receives
			// it.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The empty body means nothing from the superclass version of this method runs.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// ImageButton arguments are x, y, width 22, height 29, u 0, v 0, a v step of 29 and a
		// 22x58 texture, so the atlas holds two 29 px frames stacked: the normal one at v 0 and
		// the hovered one at v 29.
		imagebutton_rptap1 = new ImageButton(this.f_97735_ - 78, this.f_97736_ - 120, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap1.png"), 22, 58, e -> {
			// The click is both sent to the server and handled locally with identical arguments,
			// so the two sides act on the same button index.
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartButtonMessage(0, x, y, z));
			RPStartButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_rptap1", imagebutton_rptap1);
		this.m_142416_(imagebutton_rptap1);
		// Indices do not follow left-to-right order; here the leftmost tab at -126 sends 1. The
		// number alone tells buttons apart in the message, so it must stay in step with
		// RPStartButtonMessage.
		imagebutton_rptap = new ImageButton(this.f_97735_ - 126, this.f_97736_ - 120, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap.png"), 22, 58, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartButtonMessage(1, x, y, z));
			RPStartButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_rptap", imagebutton_rptap);
		this.m_142416_(imagebutton_rptap);
		imagebutton_rptap2 = new ImageButton(this.f_97735_ - 102, this.f_97736_ - 120, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap2.png"), 22, 58, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartButtonMessage(2, x, y, z));
			RPStartButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_rptap2", imagebutton_rptap2);
		this.m_142416_(imagebutton_rptap2);
		imagebutton_rptap3 = new ImageButton(this.f_97735_ - 54, this.f_97736_ - 120, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap3.png"), 22, 58, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartButtonMessage(3, x, y, z));
			RPStartButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_rptap3", imagebutton_rptap3);
		this.m_142416_(imagebutton_rptap3);
		// The three wide buttons are 108x30 with a 108x60 two-frame atlas and are stacked at y
		// offsets -53, -11 and +33, sending indices 4, 5 and 6 from top to bottom.
		imagebutton_phaseselectionbutton = new ImageButton(this.f_97735_ - 124, this.f_97736_ - 53, 108, 30, 0, 0, 30, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_phaseselectionbutton.png"), 108, 60, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartButtonMessage(4, x, y, z));
			RPStartButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_phaseselectionbutton", imagebutton_phaseselectionbutton);
		this.m_142416_(imagebutton_phaseselectionbutton);
		imagebutton_phaseselectionbutton1 = new ImageButton(this.f_97735_ - 124, this.f_97736_ - 11, 108, 30, 0, 0, 30, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_phaseselectionbutton1.png"), 108, 60, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartButtonMessage(5, x, y, z));
			RPStartButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_phaseselectionbutton1", imagebutton_phaseselectionbutton1);
		this.m_142416_(imagebutton_phaseselectionbutton1);
		imagebutton_phaseselectionbutton2 = new ImageButton(this.f_97735_ - 124, this.f_97736_ + 33, 108, 30, 0, 0, 30, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_phaseselectionbutton2.png"), 108, 60, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartButtonMessage(6, x, y, z));
			RPStartButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_phaseselectionbutton2", imagebutton_phaseselectionbutton2);
		this.m_142416_(imagebutton_phaseselectionbutton2);
	}
}
