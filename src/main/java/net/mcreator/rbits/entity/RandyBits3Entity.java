/*
 * Defines a GeckoLib-animated Monster whose combat state is held in a long list of synced entity
 * data keys. Each key is registered with a default, written to the save tag under a matching
 * string name, and read back from it. Behaviour beyond the standard goals is handed to procedure
 * classes: one runs on every base tick, one on initial spawn and one on death. Animation is split
 * between two controllers that share the plain animationprocedure field. While that field holds
 * "empty", the movement controller loops idle or run clips; any other value makes the procedure
 * controller play that clip once and then set the field back to "empty".
 */
package net.mcreator.rbits.entity;

import javax.annotation.Nullable;

import net.mcreator.rbits.init.RbitsModEntities;
import net.mcreator.rbits.procedures.RandyBits3OnEntityTickUpdateProcedure;
import net.mcreator.rbits.procedures.RandyBitsEntityDiesProcedure;
import net.mcreator.rbits.procedures.RandyBitsOnInitialSpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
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

public class RandyBits3Entity extends Monster implements GeoEntity {
	/**
	 * All accessors are created against this class, so each gets its own id in declaration order
	 * after the superclass keys. SHOOT and ANIMATION are synced but not written to the save tag,
	 * so after a reload they start from their registered defaults.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(RandyBits3Entity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(RandyBits3Entity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(RandyBits3Entity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * Starts at 100 for a new entity; every other integer key here starts at 0.
	 */
	public static final EntityDataAccessor<Integer> DATA_Energy = SynchedEntityData.m_135353_(RandyBits3Entity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_DisableAttack = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135035_);

	public static final EntityDataAccessor<Integer> DATA_nAttackCooldown = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_sAttackCooldown = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_AmplifiedEnergyRegeneration = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_rEnergy0Cooldown = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_rEnergyCooldown = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_AmplifiedEnergyRegenerationPerTick = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_rEnergyCooldownDecrease = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);

	public static final EntityDataAccessor<Integer> DATA_DFC_EnergyRegeneration = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DFC_Energy0Cooldown = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DFC_EnergyShield = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_sAttackBaseDamage = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_sAttackTakenEnergy = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DFC_Damage_TakenEnergy = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_sAttackEnergyBasedDamage = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DFC_Damage_PercentageEnergy = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DFC_Damage_nAttacks = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DFC_Damage_nAttackCooldown = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_NoOtherAnimationCooldown = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_NoOtherAnimation = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_sPortalCooldown = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_sMinesCooldown = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_sParalyzerCooldown = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Cooldown_AntiSpam = SynchedEntityData
			.m_135353_(RandyBits3Entity.class, EntityDataSerializers.f_135028_);

	/**
	 * Built once per entity from this instance and handed to GeckoLib through
	 * getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * The value "empty" means no one-off animation is requested. Any other string is taken as a
	 * clip name that procedurePredicate plays once before writing "empty" back.
	 */
	public String animationprocedure = "empty";

	/**
	 * Ignores the packet's contents and delegates to the typed constructor with the entity type
	 * registered as RANDY_BITS_3.
	 */
	public RandyBits3Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(RbitsModEntities.RANDY_BITS_3.get(), world);
	}

	public RandyBits3Entity(EntityType<RandyBits3Entity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		this.m_274367_(0.6f);
		this.m_21530_();

	}

	/**
	 * Registers a starting value for each of the 28 keys declared above, after the superclass
	 * registers its own. Any new accessor needs a matching line here, or it has no registered
	 * value to read or set.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		// The texture is kept in synced data rather than a plain field, so a change made through
		// setTexture is carried by the same mechanism as the other keys.
		this.f_19804_.m_135372_(TEXTURE, "randybitstexturephase3");
 		this.f_19804_.m_135372_(DATA_Energy, 100);
		this.f_19804_.m_135372_(DATA_DisableAttack, false);
		this.f_19804_.m_135372_(DATA_nAttackCooldown, 0);
		this.f_19804_.m_135372_(DATA_sAttackCooldown, 0);
		this.f_19804_.m_135372_(DATA_AmplifiedEnergyRegeneration, 0);
		this.f_19804_.m_135372_(DATA_rEnergy0Cooldown, 0);
		this.f_19804_.m_135372_(DATA_rEnergyCooldown, 0);
		this.f_19804_.m_135372_(DATA_AmplifiedEnergyRegenerationPerTick, 0);
		this.f_19804_.m_135372_(DATA_rEnergyCooldownDecrease, 0);
		this.f_19804_.m_135372_(DATA_DFC_EnergyRegeneration, 0);
		this.f_19804_.m_135372_(DATA_DFC_Energy0Cooldown, 0);
		this.f_19804_.m_135372_(DATA_DFC_EnergyShield, 0);
		this.f_19804_.m_135372_(DATA_sAttackBaseDamage, 0);
		this.f_19804_.m_135372_(DATA_sAttackTakenEnergy, 0);
		this.f_19804_.m_135372_(DATA_DFC_Damage_TakenEnergy, 0);
		this.f_19804_.m_135372_(DATA_sAttackEnergyBasedDamage, 0);
		this.f_19804_.m_135372_(DATA_DFC_Damage_PercentageEnergy, 0);
		this.f_19804_.m_135372_(DATA_DFC_Damage_nAttacks, 0);
		this.f_19804_.m_135372_(DATA_DFC_Damage_nAttackCooldown, 0);
		this.f_19804_.m_135372_(DATA_NoOtherAnimationCooldown, 0);
		this.f_19804_.m_135372_(DATA_NoOtherAnimation, false);
		this.f_19804_.m_135372_(DATA_sPortalCooldown, 0);
		this.f_19804_.m_135372_(DATA_sMinesCooldown, 0);
		this.f_19804_.m_135372_(DATA_sParalyzerCooldown, 0);
		this.f_19804_.m_135372_(DATA_Cooldown_AntiSpam, 0);
	}

	/**
	 * Writes through the synced data, so a texture loaded from the save tag replaces the
	 * "randybitstexturephase3" default.
	 */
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
		// Attack goal at priority 1, moving at speed factor 1.2, with false for its boolean
		// option. It outranks the stroll at 2 and the look-around at 3 in the same selector.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Returns 4.5 squared, which is 20.25, so the value is in squared units; to change
				// the reach to 5, return 25 rather than 5.
				return 4.5 * 4.5;
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		// Added to the second goal selector rather than the first, so choosing a Player to attack
		// is ranked apart from the movement goals. Both boolean options are passed false.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false whatever the distance passed in, so the outcome never depends on how close
		// a player is.
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Looks the sound up by resource location on every call instead of caching it, so the
		// result is whatever the registry holds for "rbits:rbhit" at that moment.
		return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:rbhit")));
	}

	@Override
	public SoundEvent m_5592_() {
		return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("rbits:randy3death")));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Damage of either of these two types is refused with false before the superclass sees it.
		// Every other source goes through the normal handling on the last line.
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268450_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_6667_(DamageSource damagesource) {
		super.m_6667_(damagesource);
		// Runs after the superclass death handling and passes only the level, so the procedure
		// gets no reference to this entity or to the damage source.
		RandyBitsEntityDiesProcedure.execute(this.m_9236_());
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass result is kept and returned unchanged; the spawn procedure runs after it
		// and does not affect what the caller gets back.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		RandyBitsOnInitialSpawnProcedure.execute(world, this);
		return retval;
	}

	/**
	 * Writes "Texture" plus the 25 DATA_ keys under tag names that drop the underscore after
	 * "Data" (for example "DataEnergy"). The load method must use exactly the same strings, or a
	 * saved value would be silently skipped on reload.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("DataEnergy", this.f_19804_.m_135370_(DATA_Energy));
		compound.m_128379_("DataDisableAttack", this.f_19804_.m_135370_(DATA_DisableAttack));
		compound.m_128405_("DatanAttackCooldown", this.f_19804_.m_135370_(DATA_nAttackCooldown));
		compound.m_128405_("DatasAttackCooldown", this.f_19804_.m_135370_(DATA_sAttackCooldown));
		compound.m_128405_("DataAmplifiedEnergyRegeneration", this.f_19804_.m_135370_(DATA_AmplifiedEnergyRegeneration));
		compound.m_128405_("DatarEnergy0Cooldown", this.f_19804_.m_135370_(DATA_rEnergy0Cooldown));
		compound.m_128405_("DatarEnergyCooldown", this.f_19804_.m_135370_(DATA_rEnergyCooldown));
		compound.m_128405_("DataAmplifiedEnergyRegenerationPerTick",
				this.f_19804_.m_135370_(DATA_AmplifiedEnergyRegenerationPerTick));
		compound.m_128405_("DatarEnergyCooldownDecrease", this.f_19804_.m_135370_(DATA_rEnergyCooldownDecrease));
		compound.m_128405_("DataDFC_EnergyRegeneration", this.f_19804_.m_135370_(DATA_DFC_EnergyRegeneration));
		compound.m_128405_("DataDFC_Energy0Cooldown", this.f_19804_.m_135370_(DATA_DFC_Energy0Cooldown));
		compound.m_128405_("DataDFC_EnergyShield", this.f_19804_.m_135370_(DATA_DFC_EnergyShield));
		compound.m_128405_("DatasAttackBaseDamage", this.f_19804_.m_135370_(DATA_sAttackBaseDamage));
		compound.m_128405_("DatasAttackTakenEnergy", this.f_19804_.m_135370_(DATA_sAttackTakenEnergy));
		compound.m_128405_("DataDFC_Damage_TakenEnergy", this.f_19804_.m_135370_(DATA_DFC_Damage_TakenEnergy));
		compound.m_128405_("DatasAttackEnergyBasedDamage", this.f_19804_.m_135370_(DATA_sAttackEnergyBasedDamage));
		compound.m_128405_("DataDFC_Damage_PercentageEnergy", this.f_19804_.m_135370_(DATA_DFC_Damage_PercentageEnergy));
		compound.m_128405_("DataDFC_Damage_nAttacks", this.f_19804_.m_135370_(DATA_DFC_Damage_nAttacks));
		compound.m_128405_("DataDFC_Damage_nAttackCooldown", this.f_19804_.m_135370_(DATA_DFC_Damage_nAttackCooldown));
		compound.m_128405_("DataNoOtherAnimationCooldown", this.f_19804_.m_135370_(DATA_NoOtherAnimationCooldown));
		compound.m_128379_("DataNoOtherAnimation", this.f_19804_.m_135370_(DATA_NoOtherAnimation));
		compound.m_128405_("DatasPortalCooldown", this.f_19804_.m_135370_(DATA_sPortalCooldown));
		compound.m_128405_("DatasMinesCooldown", this.f_19804_.m_135370_(DATA_sMinesCooldown));
		compound.m_128405_("DatasParalyzerCooldown", this.f_19804_.m_135370_(DATA_sParalyzerCooldown));
		compound.m_128405_("DataCooldown_AntiSpam", this.f_19804_.m_135370_(DATA_Cooldown_AntiSpam));
	}

	/**
	 * Each value is applied only if its tag is present, so a tag written before a key existed
	 * leaves that key at its registered default. For example, a save without "DataEnergy" loads
	 * with energy 100.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture")) 
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataEnergy")) 
			this.f_19804_.m_135381_(DATA_Energy, compound.m_128451_("DataEnergy"));
		if (compound.m_128441_("DataDisableAttack")) 
			this.f_19804_.m_135381_(DATA_DisableAttack, compound.m_128471_("DataDisableAttack"));
		if (compound.m_128441_("DatanAttackCooldown")) 
			this.f_19804_.m_135381_(DATA_nAttackCooldown, compound.m_128451_("DatanAttackCooldown"));
		if (compound.m_128441_("DatasAttackCooldown")) 
			this.f_19804_.m_135381_(DATA_sAttackCooldown, compound.m_128451_("DatasAttackCooldown"));
		if (compound.m_128441_("DataAmplifiedEnergyRegeneration")) 
			this.f_19804_.m_135381_(DATA_AmplifiedEnergyRegeneration, compound.m_128451_("DataAmplifiedEnergyRegeneration"));
		if (compound.m_128441_("DatarEnergy0Cooldown")) 
			this.f_19804_.m_135381_(DATA_rEnergy0Cooldown, compound.m_128451_("DatarEnergy0Cooldown"));
		if (compound.m_128441_("DatarEnergyCooldown")) 
			this.f_19804_.m_135381_(DATA_rEnergyCooldown, compound.m_128451_("DatarEnergyCooldown"));
		if (compound.m_128441_("DataAmplifiedEnergyRegenerationPerTick")) 
			this.f_19804_.m_135381_(DATA_AmplifiedEnergyRegenerationPerTick, compound.m_128451_("DataAmplifiedEnergyRegenerationPerTick"));
		if (compound.m_128441_("DatarEnergyCooldownDecrease")) 
			this.f_19804_.m_135381_(DATA_rEnergyCooldownDecrease, compound.m_128451_("DatarEnergyCooldownDecrease"));
		if (compound.m_128441_("DataDFC_EnergyRegeneration")) 
			this.f_19804_.m_135381_(DATA_DFC_EnergyRegeneration, compound.m_128451_("DataDFC_EnergyRegeneration"));
		if (compound.m_128441_("DataDFC_Energy0Cooldown")) 
			this.f_19804_.m_135381_(DATA_DFC_Energy0Cooldown, compound.m_128451_("DataDFC_Energy0Cooldown"));
		if (compound.m_128441_("DataDFC_EnergyShield")) 
			this.f_19804_.m_135381_(DATA_DFC_EnergyShield, compound.m_128451_("DataDFC_EnergyShield"));
		if (compound.m_128441_("DatasAttackBaseDamage")) 
			this.f_19804_.m_135381_(DATA_sAttackBaseDamage, compound.m_128451_("DatasAttackBaseDamage"));
		if (compound.m_128441_("DatasAttackTakenEnergy")) 
			this.f_19804_.m_135381_(DATA_sAttackTakenEnergy, compound.m_128451_("DatasAttackTakenEnergy"));
		if (compound.m_128441_("DataDFC_Damage_TakenEnergy")) 
			this.f_19804_.m_135381_(DATA_DFC_Damage_TakenEnergy, compound.m_128451_("DataDFC_Damage_TakenEnergy"));
		if (compound.m_128441_("DatasAttackEnergyBasedDamage")) 
			this.f_19804_.m_135381_(DATA_sAttackEnergyBasedDamage, compound.m_128451_("DatasAttackEnergyBasedDamage"));
		if (compound.m_128441_("DataDFC_Damage_PercentageEnergy")) 
			this.f_19804_.m_135381_(DATA_DFC_Damage_PercentageEnergy, compound.m_128451_("DataDFC_Damage_PercentageEnergy"));
		if (compound.m_128441_("DataDFC_Damage_nAttacks")) 
			this.f_19804_.m_135381_(DATA_DFC_Damage_nAttacks, compound.m_128451_("DataDFC_Damage_nAttacks"));
		if (compound.m_128441_("DataDFC_Damage_nAttackCooldown")) 
			this.f_19804_.m_135381_(DATA_DFC_Damage_nAttackCooldown, compound.m_128451_("DataDFC_Damage_nAttackCooldown"));
		if (compound.m_128441_("DataNoOtherAnimationCooldown")) 
			this.f_19804_.m_135381_(DATA_NoOtherAnimationCooldown, compound.m_128451_("DataNoOtherAnimationCooldown"));
		if (compound.m_128441_("DataNoOtherAnimation")) 
			this.f_19804_.m_135381_(DATA_NoOtherAnimation, compound.m_128471_("DataNoOtherAnimation"));
		if (compound.m_128441_("DatasPortalCooldown")) 
			this.f_19804_.m_135381_(DATA_sPortalCooldown, compound.m_128451_("DatasPortalCooldown"));
		if (compound.m_128441_("DatasMinesCooldown")) 
			this.f_19804_.m_135381_(DATA_sMinesCooldown, compound.m_128451_("DatasMinesCooldown"));
		if (compound.m_128441_("DatasParalyzerCooldown")) 
			this.f_19804_.m_135381_(DATA_sParalyzerCooldown, compound.m_128451_("DatasParalyzerCooldown"));
		if (compound.m_128441_("DataCooldown_AntiSpam")) 
			this.f_19804_.m_135381_(DATA_Cooldown_AntiSpam, compound.m_128451_("DataCooldown_AntiSpam"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs the tick procedure after the superclass step on every call. It passes the level,
		// three values read through m_20185_, m_20186_ and m_20189_, and the entity itself.
		RandyBits3OnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);

		// Called after the procedure, so any change the procedure makes in that tick that bears on
		// the entity's dimensions is picked up right away.
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Takes the superclass dimensions for the given pose and applies m_20388_ with the factor
		// 1.
		return super.m_6972_(pose).m_20388_((float) 1);

	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base Mob builder and sets five attribute values: 0.3, 20, 0, 0 and 128.
		// Each m_22268_ call returns the builder, which is reassigned so the chain continues.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 128);
		return builder;
	}

	/**
	 * Only acts while no one-off animation is requested, and returns STOP otherwise so it does not
	 * compete with the procedure controller. The idle loop is chosen only when the entity is not
	 * moving and the limb swing lies strictly between -0.15 and 0.15. For example, 0.1 while
	 * standing still gives "DPN_IdleF3", while 0.2, or any value while moving, gives "DPN_RunF3".
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("DPN_IdleF3"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("DPN_RunF3"));
		}
		return PlayState.STOP;
	}
	/**
	 * Remembers the clip requested on the previous call, so a new request can be told apart from
	 * one that is still playing.
	 */
	String prevAnim="empty";
	/**
	 * Traced for a request of "x" with prevAnim "empty": the name differs, so the controller is
	 * reset and "x" is set to play once. The method then returns CONTINUE with prevAnim set to
	 * "x". On later calls while "x" runs, neither condition holds, so it simply continues. Once
	 * the controller reports STOPPED, "x" is set again without a reset. If the state is still
	 * STOPPED, the field goes back to "empty" and prevAnim follows it, so the next call returns
	 * STOP.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) || (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
			// Resetting only on a change lets a request for a new clip cut off the one in progress
			// and start from its beginning.
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				// The reset after clearing leaves the controller ready for the next request.
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			prevAnim="empty";
			return PlayState.STOP;
		}
		prevAnim=this.animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// Counts up once per call and removes the entity with reason KILLED when the counter
		// equals 20. Because the test is for equality, the removal branch runs only once.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * Reads the synced ANIMATION key, which starts as "undefined". The two controllers read the
	 * plain animationprocedure field, not this value.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Changes only the synced key; it does not set animationprocedure.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers are given 6 as their transition time and run side by side. The movement
		// predicate stops whenever animationprocedure is not "empty", and the procedure predicate
		// stops whenever it is, so at most one of them plays at a time.
		data.add(new AnimationController<>(this, "movement", 6, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 6, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Returns the same cache on every call, so GeckoLib keeps its animation state for this
		// entity in one place.
		return this.cache;
	}
}
