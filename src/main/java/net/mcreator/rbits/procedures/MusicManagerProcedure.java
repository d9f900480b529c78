/*
 * Starts and stops the rbits:ost-1 track for a player, driven by the capability fields
 * Music_Cooldown and Music_OST. Nothing happens unless the cooldown is zero and Music_OST is 1. In
 * that case a playsound command is run as the entity. When MusicTikerProcedure reports song_ticks
 * as zero, or no Randy entity is near, the cooldown is reset to a random value and synced. With no
 * Randy near, a stopsound command also cuts the track.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.entity.RandyBits2Entity;
import net.mcreator.rbits.entity.RandyBits3Entity;
import net.mcreator.rbits.entity.RandyBitsEntity;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MusicManagerProcedure {
	@SuppressWarnings("null")
	public static void execute(LevelAccessor world, Entity entity, double song_ticks) {
		if (entity == null)
			return;
		// orElse supplies fresh PlayerVariables when the capability is missing, so the check then
		// depends on their default field values.
		if (((entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).Music_Cooldown == 0
				&& (entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).Music_OST == 1)) {
			{
				Entity _ent = entity;
				// Commands run only on the server side with a server present. The source is built
				// at permission level 4 at the entity's position and rotation, so @s resolves to
				// this entity.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"playsound rbits:ost-1 record @s ~ ~ ~ 1");
				}
			}
			MusicTikerProcedure.execute(1600);
			// True only when song_ticks is 0. The new cooldown is then a whole number from 1400 to
			// 3000, for example 2000, and the zero check above blocks playback until it is back at
			// zero.
			if (MusicTikerProcedure.execute(song_ticks)) {
				final double finalSec = Mth.m_216271_(RandomSource.m_216327_(), 1400, 3000);
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Music_Cooldown = finalSec;
					capability.syncPlayerVariables(entity);
				});
			}
			// Music stops if the player is dead or if none of the three Randy types is near.
			// The search box is 60 blocks on each axis around the player, 30 each way.
			if (!entity.m_6084_() || (world.m_6443_(RandyBitsEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 60, 60, 60), e -> true).isEmpty()
					&& world.m_6443_(RandyBits2Entity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 60, 60, 60), e -> true).isEmpty()
					&& world.m_6443_(RandyBits3Entity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 60, 60, 60), e -> true).isEmpty())) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_()
								.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"stopsound @s record rbits:ost-1");
					}
				}
				// Stopping uses the same random cooldown range, so music cut off here waits as
				// long as music reset by the song_ticks check.
				final double finalSec = Mth.m_216271_(RandomSource.m_216327_(), 1400, 3000);
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Music_Cooldown = finalSec;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
