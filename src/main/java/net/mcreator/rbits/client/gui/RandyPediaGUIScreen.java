/*
 * Client screen for RandyPediaGUIMenu that draws a 350×250 page image and eight image buttons
 * placed relative to f_97735_ and f_97736_. The constructor copies the world, block coordinates
 * and player from the menu. m_7856_ builds the buttons. Each click sends a
 * RandyPediaGUIButtonMessage with the button's index (0 to 7) and the coordinates to the server,
 * and also runs handleButtonAction locally with the same values.
 */
package net.mcreator.rbits.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.network.RandyPediaGUIButtonMessage;
import net.mcreator.rbits.world.inventory.RandyPediaGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RandyPediaGUIScreen extends AbstractContainerScreen<RandyPediaGUIMenu> {
	/**
	 * This is the same map object as RandyPediaGUIMenu.guistate, so each button stored here can
	 * also be reached through the menu; keys are "button:" plus the field name.
	 */
	private final static HashMap<String, Object> guistate = RandyPediaGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_rpbutton;
	ImageButton imagebutton_rpbutton1;
	ImageButton imagebutton_rpbutton2;
	ImageButton imagebutton_rpbutton3;
	ImageButton imagebutton_rptap;
	ImageButton imagebutton_rptap1;
	ImageButton imagebutton_rptap3;
	ImageButton imagebutton_rptap2;

	public RandyPediaGUIScreen(RandyPediaGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both are set to 0, so the first draw in m_7286_ paints randy_pedia_gui.png at zero width
		// and height; the visible page comes from randypedia1.png instead.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("rbits:textures/screens/randy_pedia_gui.png");

	/**
	 * Call order sets layering: m_280273_ runs before the superclass pass and m_280072_ after it,
	 * so later output lands on top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the colour multiplier to opaque white and enables blending for the two draws;
		// blending is turned off again afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The offsets -175 (half of 350) and -127 (two more than half of 250) place the image
		// roughly centred on (f_97735_, f_97736_).
		guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/randypedia1.png"), this.f_97735_ - 175, this.f_97736_ - 127, 0, 0, 350, 250, 350, 250);
		RenderSystem.disableBlend();
	}

	/**
	 * Returning true for key 256 keeps the key from reaching the superclass handler; every other
	 * key goes to super unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Empty override, so the superclass version of this method does not run for this screen.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/**
	 * Button positions read f_97735_ and f_97736_ after super.m_7856_() returns. Each atlas is
	 * twice the button height (52 = 2×26, 58 = 2×29), and the vertical offset equals the button
	 * height.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The four buttons form a column at x +24, at y -60, -30, +1 and +33, using indices 0 to
		// 3.
		imagebutton_rpbutton = new ImageButton(this.f_97735_ + 24, this.f_97736_ - 60, 93, 26, 0, 0, 26, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rpbutton.png"), 93, 52, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RandyPediaGUIButtonMessage(0, x, y, z));
			RandyPediaGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// HashMap.put replaces an earlier entry under this key, so after re-initialisation the map
		// holds the newest button.
		guistate.put("button:imagebutton_rpbutton", imagebutton_rpbutton);
		this.m_142416_(imagebutton_rpbutton);
		imagebutton_rpbutton1 = new ImageButton(this.f_97735_ + 24, this.f_97736_ - 30, 93, 26, 0, 0, 26, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rpbutton1.png"), 93, 52, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RandyPediaGUIButtonMessage(1, x, y, z));
			RandyPediaGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_rpbutton1", imagebutton_rpbutton1);
		this.m_142416_(imagebutton_rpbutton1);
		imagebutton_rpbutton2 = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 1, 93, 26, 0, 0, 26, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rpbutton2.png"), 93, 52, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RandyPediaGUIButtonMessage(2, x, y, z));
			RandyPediaGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_rpbutton2", imagebutton_rpbutton2);
		this.m_142416_(imagebutton_rpbutton2);
		imagebutton_rpbutton3 = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 33, 93, 26, 0, 0, 26, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rpbutton3.png"), 93, 52, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RandyPediaGUIButtonMessage(3, x, y, z));
			RandyPediaGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_rpbutton3", imagebutton_rpbutton3);
		this.m_142416_(imagebutton_rpbutton3);
		// The tabs share y -120 and sit 24 apart from x -126. From left to right they are rptap
		// (4), rptap1 (5), rptap2 (7) and rptap3 (6), because indices follow creation order, not
		// position.
		imagebutton_rptap = new ImageButton(this.f_97735_ - 126, this.f_97736_ - 120, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap.png"), 22, 58, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RandyPediaGUIButtonMessage(4, x, y, z));
			RandyPediaGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_rptap", imagebutton_rptap);
		this.m_142416_(imagebutton_rptap);
		imagebutton_rptap1 = new ImageButton(this.f_97735_ - 102, this.f_97736_ - 120, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap1.png"), 22, 58, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RandyPediaGUIButtonMessage(5, x, y, z));
			RandyPediaGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_rptap1", imagebutton_rptap1);
		this.m_142416_(imagebutton_rptap1);
		imagebutton_rptap3 = new ImageButton(this.f_97735_ - 54, this.f_97736_ - 120, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap3.png"), 22, 58, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RandyPediaGUIButtonMessage(6, x, y, z));
			RandyPediaGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_rptap3", imagebutton_rptap3);
		this.m_142416_(imagebutton_rptap3);
		imagebutton_rptap2 = new ImageButton(this.f_97735_ - 78, this.f_97736_ - 120, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap2.png"), 22, 58, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RandyPediaGUIButtonMessage(7, x, y, z));
			RandyPediaGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_rptap2", imagebutton_rptap2);
		this.m_142416_(imagebutton_rptap2);
	}
}
