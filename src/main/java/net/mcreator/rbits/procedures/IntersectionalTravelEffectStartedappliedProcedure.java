/*
 * Runs the Intersectional Travel effect, using the dimension the entity is in to choose among
 * three branches. In the overworld, a delayed task records the coordinates of every entity near
 * the affected one in the player capability, then moves each player among them into the
 * intersection dimension named by the world-wide RP_Start_SelectedPhase value. In any other
 * dimension that is not one of the three intersections, the player only gets an action-bar
 * message. Inside an intersection, a chain of nested delayed tasks slows the entity and returns it
 * to the overworld at the coordinates stored on the outward trip. It then sets VictoryCondition,
 * plays the victory sound, posts a summary to chat and finally clears TimerRank.
 */
package net.mcreator.rbits.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * From the overworld: after a delay, stores the positions of nearby entities and sends players to the
 * intersection of the selected phase. From an intersection: sends the player back to the stored overworld
 * position and shows the result.
 */
public class IntersectionalTravelEffectStartedappliedProcedure {
	/**
	 * Does nothing for a null entity; all real work happens inside tasks passed to
	 * RbitsMod.queueServerWork, so this method returns at once.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Chooses the outbound branch by comparing the entity's current dimension key with the
		// overworld key.
		if (entity.m_9236_().m_46472_() == Level.f_46428_) {
			// Positions and the selected phase are read when the queued task runs after the 600
			// delay, not when the effect starts.
			RbitsMod.queueServerWork(600, () -> {
				{
					// The centre is taken from the affected entity at run time, so it follows the
					// entity if it moved during the delay.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The zero-size box at the centre is inflated by 15 on every side, giving a
					// 30-block cube, and the matches are ordered by squared distance, nearest
					// first, so the affected entity itself, at distance 0, comes first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						{
							double _setval = entityiterator.m_20185_();
							// Each axis is written and synced as a separate step, and only for
							// entities that carry the player-variables capability; entities
							// without it are skipped silently.
							entityiterator.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.IntersectionalTravel1_Xs = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = entityiterator.m_20186_();
							entityiterator.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.IntersectionalTravel1_Ys = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = entityiterator.m_20189_();
							entityiterator.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.IntersectionalTravel1_Zs = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						// Only players are moved, while other nearby entities with the capability
						// still have their coordinates recorded above.
						if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
							// RP_Start_SelectedPhase values 1, 2 and 3 pick intersection_1,
							// intersection_2 and intersection_3; any other value moves no one.
							if (RbitsModVariables.MapVariables.get(world).RP_Start_SelectedPhase == 1) {
								if (entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
									ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_1"));
									// This return leaves the whole queued task, not just this
									// player, so players later in the sorted list are neither
									// recorded nor moved.
									if (_player.m_9236_().m_46472_() == destinationType)
										return;
									ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
									if (nextLevel != null) {
										// The player changes dimension at the same x, y, z and
										// rotation, then receives abilities, one update per active
										// effect and a level event, in this order after the
										// transfer.
										_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
										_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
										_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
										for (MobEffectInstance _effectinstance : _player.m_21220_()) {
											_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
										}
										_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
									}
								}
							}
							// Same transfer as phase 1, with intersection_2 as the target.
							if (RbitsModVariables.MapVariables.get(world).RP_Start_SelectedPhase == 2) {
								if (entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
									ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_2"));
									if (_player.m_9236_().m_46472_() == destinationType)
										return;
									ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
									if (nextLevel != null) {
										_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
										_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
										_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
										for (MobEffectInstance _effectinstance : _player.m_21220_()) {
											_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
										}
										_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
									}
								}
							}
							// Same transfer as phase 1, with intersection_3 as the target.
							if (RbitsModVariables.MapVariables.get(world).RP_Start_SelectedPhase == 3) {
								if (entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
									ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_3"));
									if (_player.m_9236_().m_46472_() == destinationType)
										return;
									ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
									if (nextLevel != null) {
										_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
										_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
										_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
										for (MobEffectInstance _effectinstance : _player.m_21220_()) {
											_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
										}
										_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
									}
								}
							}
						}
					}
				}
			});
		} else if (!(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_1")) || (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_2"))
				|| (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_3")))))) {
			// Reached only when the entity is neither in the overworld nor in any of the three
			// intersections; the message goes to the action bar because the flag is true.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You must be in the overworld to travel to any Intersection."), true);
		} else {
			// Sets the base value of the attribute to 0.03 at once, and only if the entity has
			// that attribute; it is set back to 0.1 after the 600 and 5 delays.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22279_))
				_livingEntity.m_21051_(Attributes.f_22279_).m_22100_(0.03);
			// The return trip is a chain of delays of 600, 5, 40, 100 and 140, each queued from
			// inside the previous task, so every step runs only after the earlier ones.
			RbitsMod.queueServerWork(600, () -> {
				if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
					// Only a server player is moved back; if it is already in the overworld when
					// the task runs, the transfer is skipped.
					ResourceKey<Level> destinationType = Level.f_46428_;
					if (_player.m_9236_().m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_()) {
							_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
						}
						_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				// The short delay lets the dimension change finish before the entity is placed at
				// the stored coordinates.
				RbitsMod.queueServerWork(5, () -> {
					if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22279_))
						_livingEntity.m_21051_(Attributes.f_22279_).m_22100_(0.1);
					{
						Entity _ent = entity;
						// Without the capability, the coordinates come from a fresh
						// PlayerVariables object, so the entity goes to whatever defaults that
						// class holds rather than a recorded spot.
						_ent.m_6021_((entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).IntersectionalTravel1_Xs,
								(entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).IntersectionalTravel1_Ys,
								(entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).IntersectionalTravel1_Zs);
						// A server player also gets the stored position and its current rotation
						// sent over its connection, so the client matches the server.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).IntersectionalTravel1_Xs,
									(entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).IntersectionalTravel1_Ys,
									(entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).IntersectionalTravel1_Zs, _ent.m_146908_(), _ent.m_146909_());
					}
					// Runs 40 after the teleport, once the entity is at the stored overworld
					// position.
					RbitsMod.queueServerWork(40, () -> {
						{
							// VictoryCondition is set to 140 and synced; because of the earlier
							// delays this happens after the entity is back in the overworld.
							double _setval = 140;
							entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.VictoryCondition = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The sound is played in the level the player is in now, at its
						// coordinates. On the server it is broadcast; on the client it plays only
						// locally.
						{
							Level _level = entity.m_9236_();
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:victory")), SoundSource.BLOCKS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:victory")), SoundSource.BLOCKS, 1, 1, false);
							}
						}
						// Runs 100 after the sound; the summary is built from values read at this
						// moment.
						RbitsMod.queueServerWork(100, () -> {
							// RandyBitsDificulty values 1 to 4 each give one chat summary with
							// their own difficulty label and colour codes; any other value sends
							// none. DecimalFormat("##") prints the phase without decimals, so 2.0
							// shows as 2. The time text comes from TimerRanksTranslatorProcedure.
							if (RbitsModVariables.MapVariables.get(world).RandyBitsDificulty == 1) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A76Player: \u00A7r" + entity.m_5446_().getString() + "\n" + "\u00A76Phase: \u00A7r"
											+ new DecimalFormat("##").format(RbitsModVariables.MapVariables.get(world).RP_Start_SelectedPhase) + "\n" + "\u00A76Difficulty: \u00A7r\u00A7bAmateur\n" + "\u00A76Time: \u00A7r\u00A7f"
											+ TimerRanksTranslatorProcedure.execute(entity)), false);
							}
							if (RbitsModVariables.MapVariables.get(world).RandyBitsDificulty == 2) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A76Player: \u00A7r" + entity.m_5446_().getString() + "\n" + "\u00A76Phase: \u00A7r"
											+ new DecimalFormat("##").format(RbitsModVariables.MapVariables.get(world).RP_Start_SelectedPhase) + "\n" + "\u00A76Difficulty: \u00A7r\u00A7dOrdinary\n" + "\u00A76Time: \u00A7r\u00A7f"
											+ TimerRanksTranslatorProcedure.execute(entity)), false);
							}
							if (RbitsModVariables.MapVariables.get(world).RandyBitsDificulty == 3) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A76Player: \u00A7r" + entity.m_5446_().getString() + "\n" + "\u00A76Phase: \u00A7r"
											+ new DecimalFormat("##").format(RbitsModVariables.MapVariables.get(world).RP_Start_SelectedPhase) + "\n" + "\u00A76Difficulty: \u00A7r\u00A7cCompetent\n" + "\u00A76Time: \u00A7r\u00A7f"
											+ TimerRanksTranslatorProcedure.execute(entity)), false);
							}
							if (RbitsModVariables.MapVariables.get(world).RandyBitsDificulty == 4) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A76Player: \u00A7r" + entity.m_5446_().getString() + "\n" + "\u00A76Phase: \u00A7r"
											+ new DecimalFormat("##").format(RbitsModVariables.MapVariables.get(world).RP_Start_SelectedPhase) + "\n" + "\u00A76Difficulty: \u00A74" + "\u00A7l" + "Sociopath" + "\n"
											+ "\u00A76Time: \u00A7r\u00A7f" + TimerRanksTranslatorProcedure.execute(entity)), false);
							}
							// TimerRank is set to 0 after a further 140, so the summary above has
							// already read it before it is cleared.
							RbitsMod.queueServerWork(140, () -> {
								{
									double _setval = 0;
									entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TimerRank = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							});
						});
					});
				});
			});
		}
	}
}
