/*
 * Opens the RPBotpedia3 menu for a server player at the BlockPos built from x, y and z. It then
 * writes 3 into RPBotpediaPage of the player variables capability and runs the RintBot and CintBot
 * providers with the same world, coordinates and entity. A job queued through RbitsMod later scans
 * four boxes on the entity's column. It removes every rbits:bots entity that is neither a
 * RintBotEntity nor a CintBotEntity. The job keeps references to world and entity, so it acts
 * wherever the entity is when it runs, always after both providers have been called.
 */
package net.mcreator.rbits.procedures;

import io.netty.buffer.Unpooled;

import java.util.Comparator;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.entity.RintBotEntity;
import net.mcreator.rbits.entity.CintBotEntity;
import net.mcreator.rbits.network.RbitsModVariables;
import net.mcreator.rbits.world.inventory.RPBotpedia3Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

/**
 * Opens page 3, stores page 3 in the player capability, runs the Rint and Cint providers,
 * then later removes other tagged bots.
 */
public class BotpediaPage3Procedure {
	/**
	 * x, y and z set only the menu position and the provider arguments. The queued scans take
	 * their Vec3 x and z from entity.m_20185_() and m_20189_() instead, so a caller passing other
	 * coordinates still gets scans around the entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before anything runs: no screen opens, nothing is written,
		// neither provider runs and no job is queued.
		if (entity == null)
			return;
		// Only a ServerPlayer gets the screen. Any other entity still gets the capability write
		// and both provider calls.
		if (entity instanceof ServerPlayer _ent) {
			// The same position is written into the menu buffer and passed to openScreen.
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RPBotpedia3");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A fresh buffer carrying only the position is built each time this is called,
					// so no two menus share one.
					return new RPBotpedia3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		{
			// Written before the providers run, so any provider reading RPBotpediaPage from the
			// capability already sees 3.
			double _setval = 3;
			// ifPresent skips entities without the capability silently. The sync follows the field
			// write.
			entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RPBotpediaPage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Both providers get the caller's x, y and z, not the entity's, and run in this order,
		// RintBot before CintBot.
		RintBotProviderProcedure.execute(world, x, y, z, entity);
		CintBotProviderProcedure.execute(world, x, y, z, entity);
		{
			// Queued after both provider calls with a delay of 3. The entity's x and z are read
			// when the job runs, not when it is queued.
			RbitsMod.queueServerWork(3, () -> {
				// The four scans differ only in y: -67, 180, 240 and 300. Each starts from a
				// single point passed through m_82400_(15).
				for (Entity entityiterator : world.m_6443_(Entity.class,
				    new AABB(new Vec3(entity.m_20185_(), -67, entity.m_20189_()), new Vec3(entity.m_20185_(), -67, entity.m_20189_())).m_82400_((15)), e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), -67, entity.m_20189_())))).toList()) {
					// Only rbits:bots members are candidates. RintBot and CintBot are kept,
					// and the rest are removed when m_5776_() is false.
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("rbits:bots")))) {
						// Removal needs both type tests to fail, so subclasses of either kept type
						// are spared as well.
						if (!(entityiterator instanceof RintBotEntity) && !(entityiterator instanceof CintBotEntity)) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
				// The sort by m_20238_ to the scan point only orders the visits. Every tagged
				// match in the box meets the same tests, so the order changes nothing about what
				// is removed.
				for (Entity entityiterator : world.m_6443_(Entity.class,
				    new AABB(new Vec3(entity.m_20185_(), 180, entity.m_20189_()), new Vec3(entity.m_20185_(), 180, entity.m_20189_())).m_82400_((15)), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), 180, entity.m_20189_())))).toList()) {
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("rbits:bots")))) {
						if (!(entityiterator instanceof RintBotEntity) && !(entityiterator instanceof CintBotEntity)) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
				// Same tests as the scans above, with the point at y 240.
				for (Entity entityiterator : world.m_6443_(Entity.class,
				    new AABB(new Vec3(entity.m_20185_(), 240, entity.m_20189_()), new Vec3(entity.m_20185_(), 240, entity.m_20189_())).m_82400_((15)), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), 240, entity.m_20189_())))).toList()) {
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("rbits:bots")))) {
						if (!(entityiterator instanceof RintBotEntity) && !(entityiterator instanceof CintBotEntity)) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
				// Last scan, at y 300. When the job ends, no kept type has been touched at any of
				// the four heights.
				for (Entity entityiterator : world.m_6443_(Entity.class,
				    new AABB(new Vec3(entity.m_20185_(), 300, entity.m_20189_()), new Vec3(entity.m_20185_(), 300, entity.m_20189_())).m_82400_((15)), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), 300, entity.m_20189_())))).toList()) {
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("rbits:bots")))) {
						if (!(entityiterator instanceof RintBotEntity) && !(entityiterator instanceof CintBotEntity)) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
			});
		}
	}
}
