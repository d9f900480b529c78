/*
 * Defines a GeckoLib-animated hostile mob that combines vanilla goals with two external
 * procedures. One procedure decides whether a player-avoid goal may start, and the other runs
 * after the parent's update on every call. Six synced keys get their defaults here, and the
 * texture and three grip values are written to the save tag and read back so they survive a
 * reload. Two animation controllers share the plain field animationprocedure. The movement
 * controller plays walk, death or idle only while that field reads "empty", and the procedure
 * controller plays the named clip once and then sets the field back to "empty".
 */
package net.mcreator.rbits.entity;

import net.mcreator.rbits.init.RbitsModEntities;
import net.mcreator.rbits.procedures.LintBotOnEntityTickUpdateProcedure;
import net.mcreator.rbits.procedures.LintbotConditionalAvoidPlayerProcedure;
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
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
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

public class LintBotEntity extends Monster implements GeoEntity {
	/**
	 * Each key is created once per class with the serializer for its value type. Their starting
	 * values are set in the method that registers them below, and only the texture and the three
	 * grip keys are persisted.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(LintBotEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(LintBotEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(LintBotEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_Gripped = SynchedEntityData.m_135353_(LintBotEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_GrippedAttackCooldown = SynchedEntityData.m_135353_(LintBotEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DFC_SlowGripped = SynchedEntityData.m_135353_(LintBotEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Holds the name of a one-shot clip waiting for the procedure controller, or "empty" when none
	 * is pending. It is a plain instance field, separate from the ANIMATION key.
	 */
	public String animationprocedure = "empty";

	/**
	 * This constructor is used when the entity arrives through the spawn packet built below.
	 * Nothing is read from the packet; only the registered entity type and the world are passed
	 * on.
	 */
	public LintBotEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(RbitsModEntities.LINT_BOT.get(), world);
	}

	public LintBotEntity(EntityType<LintBotEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		this.m_274367_(0.6f);
		this.m_21530_();
	}

	@Override
	protected void m_8097_() {
		// The parent's keys are registered first. Each call after that pairs a key with the value
		// a fresh entity holds until save data or code changes it.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "lintbottexture");
		this.f_19804_.m_135372_(DATA_Gripped, false);
		this.f_19804_.m_135372_(DATA_GrippedAttackCooldown, 0);
		this.f_19804_.m_135372_(DATA_DFC_SlowGripped, 0);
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

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Keeps away from players while its grip cooldown is running.
		this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Player.class, (float) 6, 1, 1.2) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && LintbotConditionalAvoidPlayerProcedure.execute(LintBotEntity.this);
			}
		});
		// Lower numbers win in the goal selector, so fleeing at 1 takes precedence over this melee
		// chase at speed 1.2. The false means the chase is not kept up once the target cannot be
		// seen.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		// Both flags are false, so a player can be picked as a target without being visible or
		// reachable.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}

	@Override
	public SoundEvent m_5592_() {
		// The death sound is looked up in the sound registry by its id each time it is requested.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:botdeath"));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// The parent's data is written first. The texture and grip values then go under fixed key
		// names that the loader below must match exactly.
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("DataGripped", this.f_19804_.m_135370_(DATA_Gripped));
		compound.m_128405_("DataGrippedAttackCooldown", this.f_19804_.m_135370_(DATA_GrippedAttackCooldown));
		compound.m_128405_("DataDFC_SlowGripped", this.f_19804_.m_135370_(DATA_DFC_SlowGripped));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Every read is guarded by a presence check, so a tag without a key leaves the default
		// already set instead of overwriting it with zero, false or an empty string.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataGripped"))
			this.f_19804_.m_135381_(DATA_Gripped, compound.m_128471_("DataGripped"));
		if (compound.m_128441_("DataGrippedAttackCooldown"))
			this.f_19804_.m_135381_(DATA_GrippedAttackCooldown, compound.m_128451_("DataGrippedAttackCooldown"));
		if (compound.m_128441_("DataDFC_SlowGripped"))
			this.f_19804_.m_135381_(DATA_DFC_SlowGripped, compound.m_128451_("DataDFC_SlowGripped"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs only after the parent's update has finished on each call.
		LintBotOnEntityTickUpdateProcedure.execute(this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the standard mob attributes and overrides five values. The builder is
		// returned unbuilt for the caller to finish.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			// Walk is chosen whenever the entity is moving or its limb swing lies outside the band
			// (-0.15, 0.15). A swing of 0.2 or -0.2 plays walk, while 0.1 on a still entity falls
			// through to the death or idle check.
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			}
			// Because walk is checked first, death plays only once limb swing has settled inside
			// the band and the entity is no longer moving.
			if (this.m_21224_()) {
				return event.setAndContinue(RawAnimation.begin().thenPlay("death"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		// While a one-shot clip is pending, this controller stops so the procedure controller's
		// clip plays alone.
		return PlayState.STOP;
	}

	/**
	 * Remembers the clip name from the previous call, so a newly requested name can be told apart
	 * from one already running.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Enters the play branch when a clip is pending and the controller has stopped, or when a
		// non-empty name differs from prevAnim. For example, with "attack" set and prevAnim
		// "empty", attack starts from a reset. Later calls see matching names and do nothing until
		// the controller reports STOPPED, which clears the field.
		if ((animationprocedure.equals("empty") == false
				&& event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				// Clearing the field returns control to the movement controller. The reset readies
				// this controller for the next request.
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Once a clip has finished this stores "empty", so the next call takes the stop branch.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	public String getSyncedAnimation() {
		// Reads the synced ANIMATION key. Neither predicate uses it; both read animationprocedure
		// instead.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 6-tick transition between clips.
		data.add(new AnimationController(this, "movement", 6, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 6, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
