/*
 * Opens the RandyPediaGUI menu for a server player unless the player is in the intersection_1
 * dimension or has the INTERSECTIONAL_TRAVEL effect, in which case a refusal message is shown
 * instead, on the server only. The dimension test comes first, so a player in intersection_1 who
 * also has the effect gets the intersection message.
 */
package net.mcreator.rbits.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.rbits.init.RbitsModMobEffects;
import net.mcreator.rbits.world.inventory.RandyPediaGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class RPOpenerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the intersection_1 key is tested here; this message call passes true, while the
		// travel refusal below passes false.
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_1"))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You can't open Randypedia in a Intersection"), true);
		} else if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get()) : false) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You can't open Randypedia while traveling to a intersection."), false);
		} else {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("RandyPediaGUI");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// Writes the position into a fresh buffer for the server-side menu, the
						// same way the RPBotpedia opener does.
						return new RandyPediaGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
