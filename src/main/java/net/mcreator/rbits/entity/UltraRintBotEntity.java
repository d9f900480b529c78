/*
 * A hostile melee mob animated through GeckoLib, whose texture name and three integer counters sit
 * in synced entity data and are saved to and restored from the entity's tag. Two animation
 * controllers share the public animationprocedure field. While it is "empty", the movement
 * controller picks walk, death or idle. Once it names a clip, the procedure controller plays that
 * clip once and writes "empty" back so movement resumes.
 */
package net.mcreator.rbits.entity;

import net.mcreator.rbits.init.RbitsModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class UltraRintBotEntity extends Monster implements GeoEntity {
	/**
	 * SHOOT is only seeded here. The three DATA_ integers are also saved and restored, but nothing
	 * else in this class changes them.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(UltraRintBotEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(UltraRintBotEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(UltraRintBotEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_AttackCounter = SynchedEntityData.m_135353_(UltraRintBotEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Level = SynchedEntityData.m_135353_(UltraRintBotEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_AddedDamage = SynchedEntityData.m_135353_(UltraRintBotEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * A plain field, separate from the synced ANIMATION string; setting one does not change the
	 * other.
	 */
	public String animationprocedure = "empty";

	/**
	 * The spawn packet is ignored and the registered ULTRA_RINT_BOT type is used, so that type
	 * must be registered before such a packet arrives.
	 */
	public UltraRintBotEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(RbitsModEntities.ULTRA_RINT_BOT.get(), world);
	}

	public UltraRintBotEntity(EntityType<UltraRintBotEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		this.m_274367_(0.6f);
		this.m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "ultrarintbottexture");
		this.f_19804_.m_135372_(DATA_AttackCounter, 0);
		this.f_19804_.m_135372_(DATA_Level, 0);
		this.f_19804_.m_135372_(DATA_AddedDamage, 0);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * f_21346_ holds the two targeting goals: retaliation at 2 and the nearest player at 3.
	 * f_21345_ ranks melee at 1 above strolling, looking around and floating; the lower number
	 * wins when goals compete.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:botdeath"));
	}

	/**
	 * The keys written here must match those read in m_7378_, or the saved values are lost on
	 * reload.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("DataAttackCounter", this.f_19804_.m_135370_(DATA_AttackCounter));
		compound.m_128405_("DataLevel", this.f_19804_.m_135370_(DATA_Level));
		compound.m_128405_("DataAddedDamage", this.f_19804_.m_135370_(DATA_AddedDamage));
	}

	/**
	 * Each key is read only after the m_128441_ check on that same key passes. Otherwise the value
	 * seeded in m_8097_ stays, for example 0 for a tag without "DataLevel".
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataAttackCounter"))
			this.f_19804_.m_135381_(DATA_AttackCounter, compound.m_128451_("DataAttackCounter"));
		if (compound.m_128441_("DataLevel"))
			this.f_19804_.m_135381_(DATA_Level, compound.m_128451_("DataLevel"));
		if (compound.m_128441_("DataAddedDamage"))
			this.f_19804_.m_135381_(DATA_AddedDamage, compound.m_128451_("DataAddedDamage"));
	}

	public static void init() {
	}

	/**
	 * Five attributes get the fixed values 0.3, 20, 0, 3 and 16 on top of Mob.m_21552_().
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	/**
	 * Returns STOP whenever animationprocedure is not "empty", leaving the model to the procedure
	 * controller. Otherwise walk loops if the entity is moving or its limb swing lies outside
	 * -0.15 to 0.15, so a swing of 0.2 walks and 0.1 does not. Next, death plays once if
	 * m_21224_() is true; failing both, idle loops. Because walk is tested first, a bot that is
	 * still moving keeps walking.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			}
			if (this.m_21224_()) {
				return event.setAndContinue(RawAnimation.begin().thenPlay("death"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return PlayState.STOP;
	}

	String prevAnim = "empty";

	/**
	 * Trace: animationprocedure becomes "attack" while prevAnim is "empty". The new name forces a
	 * reset, "attack" is set to play once, and prevAnim becomes "attack". While it plays, neither
	 * test holds and CONTINUE is returned. When the controller reports STOPPED, the clip is set
	 * again and, if it is still STOPPED, the field returns to "empty" with a reset; the next call
	 * then returns STOP.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if ((animationprocedure.equals("empty") == false
				&& event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Both controllers use a 6-tick transition and hand the model between them through
	 * animationprocedure.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController(this, "movement", 6, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 6, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
