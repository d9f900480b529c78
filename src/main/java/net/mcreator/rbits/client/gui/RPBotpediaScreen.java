/*
 * Builds a client-side page screen that shows two living entities, when the procedures supply
 * them, over a fixed 350 by 250 page image, plus a next-page arrow and four tab buttons. The
 * constructor copies the world, block position and player from the menu. m_7856_ builds the
 * buttons, and each button click both sends an RPBotpediaButtonMessage carrying its index to the
 * server and runs handleButtonAction locally with the same index. Each frame, m_88315_ draws the
 * inherited layers and then the entities, and m_7286_ draws the page images behind them.
 */
package net.mcreator.rbits.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.network.RPBotpediaButtonMessage;
import net.mcreator.rbits.procedures.JintBotProviderProcedure;
import net.mcreator.rbits.procedures.TintBotProviderProcedure;
import net.mcreator.rbits.world.inventory.RPBotpediaMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RPBotpediaScreen extends AbstractContainerScreen<RPBotpediaMenu> {
	/**
	 * This is the same map object as RPBotpediaMenu.guistate, not a copy, so the buttons stored
	 * here in m_7856_ can be looked up by any code that reads the menu's map.
	 */
	private static final HashMap<String, Object> guistate = RPBotpediaMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_nextpagearrow;
	ImageButton imagebutton_rptap;
	ImageButton imagebutton_rptap1;
	ImageButton imagebutton_rptap2;
	ImageButton imagebutton_rptap3;

	/**
	 * The block coordinates and player are copied once from the menu. Every button message and
	 * every provider procedure call reuses them.
	 */
	public RPBotpediaScreen(RPBotpediaMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With f_97726_ and f_97727_ at 0, the first draw in m_7286_ gets zero width and height.
		// The visible page therefore comes from the second draw, which has a fixed 350 by 250
		// size.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("rbits:textures/screens/rp_botpedia.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The procedure runs again on every frame. The pattern match skips drawing when it returns
		// null or a non-living entity. A living result is drawn at scale 40, 54 right and 23 down
		// from f_97735_/f_97736_. It comes after the superclass call so that it lands on top of
		// the background.
		if (JintBotProviderProcedure.execute(world, x, y, z, entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 54, this.f_97736_ + 23, 40, -1.5f, 0,
					_ent);
		// The second provider works the same way but is placed 90 to the left of f_97735_. A frame
		// can show both entities, either one, or neither.
		if (TintBotProviderProcedure.execute(world, x, y, z, entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + -90, this.f_97736_ + 15, 40, -1.5f, 0,
					_ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white and blending is switched on before drawing,
		// so the page's transparent pixels blend. Blending is switched off again at the end so
		// that it does not leak into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Offsets -175 and -127 place the 350 by 250 image around the f_97735_/f_97736_ point.
		// Horizontally it spans 175 each side. Vertically it runs from 127 above to 123 below.
		guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/rpbotpedia1.png"), this.f_97735_ + -175, this.f_97736_ + -127, 0, 0,
				350, 250, 350, 250);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here. It calls m_6915_ on f_96541_.f_91074_ and returns true,
		// so the superclass never receives that key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * This override is empty, so the superclass's version of this hook does not run for this
	 * screen.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// The superclass runs first, so the f_97735_ and f_97736_ values read below are the ones
		// it leaves.
		super.m_7856_();
		// A 34 by 10 button whose texture sheet is 20 tall: two 10-pixel frames stacked, with the
		// second selected by the y offset of 10. It sends index 0.
		imagebutton_nextpagearrow = new ImageButton(this.f_97735_ + 85, this.f_97736_ + 71, 34, 10, 0, 0, 10,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_nextpagearrow.png"), 34, 20, e -> {
					// The same index goes to the server and to the local handler. Any reordering
					// has to keep both in step with what RPBotpediaButtonMessage expects.
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpediaButtonMessage(0, x, y, z));
					RPBotpediaButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The map entry is replaced each time m_7856_ runs again, so it always refers to the
		// latest button object.
		guistate.put("button:imagebutton_nextpagearrow", imagebutton_nextpagearrow);
		this.m_142416_(imagebutton_nextpagearrow);
		// Four 22 by 29 tabs sit 120 above f_97736_, at x offsets -126, -102, -78 and -54. That is
		// a step of 24, which leaves a 2-pixel gap. They send indices 1 to 4. Each 58-tall sheet
		// holds two 29-pixel frames.
		imagebutton_rptap = new ImageButton(this.f_97735_ + -126, this.f_97736_ + -120, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpediaButtonMessage(1, x, y, z));
					RPBotpediaButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_rptap", imagebutton_rptap);
		this.m_142416_(imagebutton_rptap);
		imagebutton_rptap1 = new ImageButton(this.f_97735_ + -102, this.f_97736_ + -120, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap1.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpediaButtonMessage(2, x, y, z));
					RPBotpediaButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_rptap1", imagebutton_rptap1);
		this.m_142416_(imagebutton_rptap1);
		imagebutton_rptap2 = new ImageButton(this.f_97735_ + -78, this.f_97736_ + -120, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap2.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpediaButtonMessage(3, x, y, z));
					RPBotpediaButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_rptap2", imagebutton_rptap2);
		this.m_142416_(imagebutton_rptap2);
		imagebutton_rptap3 = new ImageButton(this.f_97735_ + -54, this.f_97736_ + -120, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap3.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpediaButtonMessage(4, x, y, z));
					RPBotpediaButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_rptap3", imagebutton_rptap3);
		this.m_142416_(imagebutton_rptap3);
	}
}
