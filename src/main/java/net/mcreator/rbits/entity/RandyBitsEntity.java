/*
 * Defines a hostile GeckoLib-animated monster whose combat state (energy, cooldowns, attack flags,
 * mine coordinates, texture and more) lives in synced entity data. The server fills that data with
 * defaults when the entity is built, writes it to NBT on save and restores it on load. Spawn,
 * tick, death and death-timer hooks call outside procedure classes, which carry the behaviour
 * logic. Two animation controllers share the plain `animationprocedure` field. The movement
 * controller plays run, idle or death clips only while that field is "empty", and the procedure
 * controller plays a named one-shot clip and then clears the field back to "empty".
 */
package net.mcreator.rbits.entity;

import javax.annotation.Nullable;

import net.mcreator.rbits.init.RbitsModEntities;
import net.mcreator.rbits.procedures.RandyBitsDeathTimeIsReachedProcedure;
import net.mcreator.rbits.procedures.RandyBitsEntityDiesProcedure;
import net.mcreator.rbits.procedures.RandyBitsOnEntityTickUpdateProcedure;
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
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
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

/**
 * Extends Monster to take the standard hostile-mob plumbing and implements GeoEntity so GeckoLib
 * can query the controllers and cache declared at the end of the class.
 */
public class RandyBitsEntity extends Monster implements GeoEntity {
	/**
	 * Each accessor below is created once against this class, in declaration order, with a
	 * serializer that matches its generic type. Boolean, String and Integer each use their own
	 * serializer constant, so a new field must pair the right serializer with its type.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * Energy is the only numeric field that does not start at zero. The data defaults below give
	 * it 100, and every other counter begins at 0.
	 */
	public static final EntityDataAccessor<Integer> DATA_Energy = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_nAttackCooldown = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_sAttackCooldown = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_rEnergyCooldown = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_rEnergy0Cooldown = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_rEnergyCooldownDecrease = SynchedEntityData
			.m_135353_(RandyBitsEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_AmplifiedEnergyRegeneration = SynchedEntityData
			.m_135353_(RandyBitsEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_AmplifiedEnergyRegenerationPerTick = SynchedEntityData
			.m_135353_(RandyBitsEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_tActionCooldown = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_TransferX = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_TransferZ = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_Invulnerability = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_DisableAttack = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_sAttacksTakenEnergy = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_sAttackEnergyBasedDamage = SynchedEntityData
			.m_135353_(RandyBitsEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_Blocking = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_sAttacksBasedDamage = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_eMinesAttack = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_eMinesAttackCooldown = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_xMines = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_zMines = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_sAttackHappening = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_nAttackHappening = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_MinesAttackHappening = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_DFC_Mines_Damage = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DFC_Mines_Amount = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DFC_Energy_Regeneration = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DFC_Energy_Energy0Cooldown = SynchedEntityData
			.m_135353_(RandyBitsEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DFC_Energy_Shield = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DFC_Damage_TakenEnergy = SynchedEntityData
			.m_135353_(RandyBitsEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DFC_Damage_PercentageEnergyToDamage = SynchedEntityData
			.m_135353_(RandyBitsEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DFC_Damage_nAttacksCooldown = SynchedEntityData
			.m_135353_(RandyBitsEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DFC_Damage_nAttacks = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_NoOtherAnimation = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_NoOtherAnimationCooldown = SynchedEntityData
			.m_135353_(RandyBitsEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Cooldown_AntiSpam = SynchedEntityData.m_135353_(RandyBitsEntity.class,
			EntityDataSerializers.f_135028_);
	/**
	 * GeckoLib's per-instance animation cache, handed back unchanged by
	 * getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot clip requested by outside code, or "empty" when none is pending. It is a
	 * plain field, not synced data, and both predicates read it on the side where they run.
	 */
	public String animationprocedure = "empty";

	/**
	 * Used when the entity is built from a spawn packet. The packet's contents are ignored, and
	 * the entity type comes from the mod's registry object.
	 */
	public RandyBitsEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(RbitsModEntities.RANDY_BITS.get(), world);
	}

	public RandyBitsEntity(EntityType<RandyBitsEntity> type, Level world) {
		// The four calls after super override whatever the base constructor set up, so they must
		// stay after it.
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		this.m_274367_(0.6f);
		this.m_21530_();
	}

	/**
	 * Registers every synced key with its starting value after the base class registers its own. A
	 * key read or written before it appears here would fail, so new accessors need a line in this
	 * method.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		// The default texture name is what a fresh entity, or a loaded one whose save lacks
		// "Texture", reports through getTexture.
		this.f_19804_.m_135372_(TEXTURE, "randybitstexurephase1");
		this.f_19804_.m_135372_(DATA_Energy, 100);
		this.f_19804_.m_135372_(DATA_nAttackCooldown, 0);
		this.f_19804_.m_135372_(DATA_sAttackCooldown, 0);
		this.f_19804_.m_135372_(DATA_rEnergyCooldown, 0);
		this.f_19804_.m_135372_(DATA_rEnergy0Cooldown, 0);
		this.f_19804_.m_135372_(DATA_rEnergyCooldownDecrease, 0);
		this.f_19804_.m_135372_(DATA_AmplifiedEnergyRegeneration, 0);
		this.f_19804_.m_135372_(DATA_AmplifiedEnergyRegenerationPerTick, 0);
		this.f_19804_.m_135372_(DATA_tActionCooldown, 0);
		this.f_19804_.m_135372_(DATA_TransferX, 0);
		this.f_19804_.m_135372_(DATA_TransferZ, 0);
		this.f_19804_.m_135372_(DATA_Invulnerability, false);
		this.f_19804_.m_135372_(DATA_DisableAttack, false);
		this.f_19804_.m_135372_(DATA_sAttacksTakenEnergy, 0);
		this.f_19804_.m_135372_(DATA_sAttackEnergyBasedDamage, 0);
		this.f_19804_.m_135372_(DATA_Blocking, false);
		this.f_19804_.m_135372_(DATA_sAttacksBasedDamage, 0);
		this.f_19804_.m_135372_(DATA_eMinesAttack, false);
		this.f_19804_.m_135372_(DATA_eMinesAttackCooldown, 0);
		this.f_19804_.m_135372_(DATA_xMines, 0);
		this.f_19804_.m_135372_(DATA_zMines, 0);
		this.f_19804_.m_135372_(DATA_sAttackHappening, false);
		this.f_19804_.m_135372_(DATA_nAttackHappening, false);
		this.f_19804_.m_135372_(DATA_MinesAttackHappening, false);
		this.f_19804_.m_135372_(DATA_DFC_Mines_Damage, 0);
		this.f_19804_.m_135372_(DATA_DFC_Mines_Amount, 0);
		this.f_19804_.m_135372_(DATA_DFC_Energy_Regeneration, 0);
		this.f_19804_.m_135372_(DATA_DFC_Energy_Energy0Cooldown, 0);
		this.f_19804_.m_135372_(DATA_DFC_Energy_Shield, 0);
		this.f_19804_.m_135372_(DATA_DFC_Damage_TakenEnergy, 0);
		this.f_19804_.m_135372_(DATA_DFC_Damage_PercentageEnergyToDamage, 0);
		this.f_19804_.m_135372_(DATA_DFC_Damage_nAttacksCooldown, 0);
		this.f_19804_.m_135372_(DATA_DFC_Damage_nAttacks, 0);
		this.f_19804_.m_135372_(DATA_NoOtherAnimation, false);
		this.f_19804_.m_135372_(DATA_NoOtherAnimationCooldown, 0);
		this.f_19804_.m_135372_(DATA_Cooldown_AntiSpam, 0);
	}

	/**
	 * Writes into synced data rather than a field, so a texture change made on the server
	 * propagates to clients.
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * Returns Forge's entity spawn packet for this entity.
	 */
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Goal priorities: the lower number is preferred when two goals compete. Melee attack (1) and
	 * the hurt-by retaliation target (2) outrank wandering (3), targeting the nearest player (4)
	 * and floating (5). Attack and movement goals go into f_21345_, and target goals go into
	 * f_21346_.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The 1.1 speed multiplier applies while chasing, and the true flag keeps the chase going
		// even when the target is not in sight.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.1, true) {
			// Returns the constant 5.5225 for every entity, so the reach the goal compares against
			// is the same whatever is being attacked.
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 5.5225;
			}
		});
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Answers false for any distance, so the distance to the nearest player never makes this
	 * entity qualify for that check.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The sound is looked up by id in Forge's sound registry on every call, so the id must
		// match a sound the mod registers.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:rbhit"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:randy1death"));
	}

	/**
	 * Two damage types are rejected outright. Returning false before super means those sources
	 * never reach the base damage handling, health, knockback or hurt sound. Every other source
	 * goes through unchanged.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		if (source.m_276093_(DamageTypes.f_268450_))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		// Super runs first so the base death handling is done before the procedure runs. The
		// procedure receives only the level, not the entity or the damage source.
		super.m_6667_(source);
		RandyBitsEntityDiesProcedure.execute(this.m_9236_());
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The base result is kept and returned unchanged after the spawn procedure runs, so the
		// procedure can adjust the entity but not the spawn group data.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		RandyBitsOnInitialSpawnProcedure.execute(world, this);
		return retval;
	}

	/**
	 * Saves the texture and every synced value except SHOOT and ANIMATION under a "Data"-prefixed
	 * key. Booleans use the boolean writer, and the rest use the int writer. A key name here must
	 * match its read in the load method exactly.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("DataEnergy", this.f_19804_.m_135370_(DATA_Energy));
		compound.m_128405_("DatanAttackCooldown", this.f_19804_.m_135370_(DATA_nAttackCooldown));
		compound.m_128405_("DatasAttackCooldown", this.f_19804_.m_135370_(DATA_sAttackCooldown));
		compound.m_128405_("DatarEnergyCooldown", this.f_19804_.m_135370_(DATA_rEnergyCooldown));
		compound.m_128405_("DatarEnergy0Cooldown", this.f_19804_.m_135370_(DATA_rEnergy0Cooldown));
		compound.m_128405_("DatarEnergyCooldownDecrease", this.f_19804_.m_135370_(DATA_rEnergyCooldownDecrease));
		compound.m_128405_("DataAmplifiedEnergyRegeneration", this.f_19804_.m_135370_(DATA_AmplifiedEnergyRegeneration));
		compound.m_128405_("DataAmplifiedEnergyRegenerationPerTick", this.f_19804_.m_135370_(DATA_AmplifiedEnergyRegenerationPerTick));
		compound.m_128405_("DatatActionCooldown", this.f_19804_.m_135370_(DATA_tActionCooldown));
		compound.m_128405_("DataTransferX", this.f_19804_.m_135370_(DATA_TransferX));
		compound.m_128405_("DataTransferZ", this.f_19804_.m_135370_(DATA_TransferZ));
		compound.m_128379_("DataInvulnerability", this.f_19804_.m_135370_(DATA_Invulnerability));
		compound.m_128379_("DataDisableAttack", this.f_19804_.m_135370_(DATA_DisableAttack));
		compound.m_128405_("DatasAttacksTakenEnergy", this.f_19804_.m_135370_(DATA_sAttacksTakenEnergy));
		compound.m_128405_("DatasAttackEnergyBasedDamage", this.f_19804_.m_135370_(DATA_sAttackEnergyBasedDamage));
		compound.m_128379_("DataBlocking", this.f_19804_.m_135370_(DATA_Blocking));
		compound.m_128405_("DatasAttacksBasedDamage", this.f_19804_.m_135370_(DATA_sAttacksBasedDamage));
		compound.m_128379_("DataeMinesAttack", this.f_19804_.m_135370_(DATA_eMinesAttack));
		compound.m_128405_("DataeMinesAttackCooldown", this.f_19804_.m_135370_(DATA_eMinesAttackCooldown));
		compound.m_128405_("DataxMines", this.f_19804_.m_135370_(DATA_xMines));
		compound.m_128405_("DatazMines", this.f_19804_.m_135370_(DATA_zMines));
		compound.m_128379_("DatasAttackHappening", this.f_19804_.m_135370_(DATA_sAttackHappening));
		compound.m_128379_("DatanAttackHappening", this.f_19804_.m_135370_(DATA_nAttackHappening));
		compound.m_128379_("DataMinesAttackHappening", this.f_19804_.m_135370_(DATA_MinesAttackHappening));
		compound.m_128405_("DataDFC_Mines_Damage", this.f_19804_.m_135370_(DATA_DFC_Mines_Damage));
		compound.m_128405_("DataDFC_Mines_Amount", this.f_19804_.m_135370_(DATA_DFC_Mines_Amount));
		compound.m_128405_("DataDFC_Energy_Regeneration", this.f_19804_.m_135370_(DATA_DFC_Energy_Regeneration));
		compound.m_128405_("DataDFC_Energy_Energy0Cooldown", this.f_19804_.m_135370_(DATA_DFC_Energy_Energy0Cooldown));
		compound.m_128405_("DataDFC_Energy_Shield", this.f_19804_.m_135370_(DATA_DFC_Energy_Shield));
		compound.m_128405_("DataDFC_Damage_TakenEnergy", this.f_19804_.m_135370_(DATA_DFC_Damage_TakenEnergy));
		compound.m_128405_("DataDFC_Damage_PercentageEnergyToDamage", this.f_19804_.m_135370_(DATA_DFC_Damage_PercentageEnergyToDamage));
		compound.m_128405_("DataDFC_Damage_nAttacksCooldown", this.f_19804_.m_135370_(DATA_DFC_Damage_nAttacksCooldown));
		compound.m_128405_("DataDFC_Damage_nAttacks", this.f_19804_.m_135370_(DATA_DFC_Damage_nAttacks));
		compound.m_128379_("DataNoOtherAnimation", this.f_19804_.m_135370_(DATA_NoOtherAnimation));
		compound.m_128405_("DataNoOtherAnimationCooldown", this.f_19804_.m_135370_(DATA_NoOtherAnimationCooldown));
		compound.m_128405_("DataCooldown_AntiSpam", this.f_19804_.m_135370_(DATA_Cooldown_AntiSpam));
	}

	/**
	 * Each value is restored only if its key exists, so a save written before a field existed
	 * keeps the default from the data-registration method. For example, a save without
	 * "DataEnergy" loads with energy 100. SHOOT and ANIMATION are not read and always come back at
	 * their defaults, false and "undefined".
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataEnergy"))
			this.f_19804_.m_135381_(DATA_Energy, compound.m_128451_("DataEnergy"));
		if (compound.m_128441_("DatanAttackCooldown"))
			this.f_19804_.m_135381_(DATA_nAttackCooldown, compound.m_128451_("DatanAttackCooldown"));
		if (compound.m_128441_("DatasAttackCooldown"))
			this.f_19804_.m_135381_(DATA_sAttackCooldown, compound.m_128451_("DatasAttackCooldown"));
		if (compound.m_128441_("DatarEnergyCooldown"))
			this.f_19804_.m_135381_(DATA_rEnergyCooldown, compound.m_128451_("DatarEnergyCooldown"));
		if (compound.m_128441_("DatarEnergy0Cooldown"))
			this.f_19804_.m_135381_(DATA_rEnergy0Cooldown, compound.m_128451_("DatarEnergy0Cooldown"));
		if (compound.m_128441_("DatarEnergyCooldownDecrease"))
			this.f_19804_.m_135381_(DATA_rEnergyCooldownDecrease, compound.m_128451_("DatarEnergyCooldownDecrease"));
		if (compound.m_128441_("DataAmplifiedEnergyRegeneration"))
			this.f_19804_.m_135381_(DATA_AmplifiedEnergyRegeneration, compound.m_128451_("DataAmplifiedEnergyRegeneration"));
		if (compound.m_128441_("DataAmplifiedEnergyRegenerationPerTick"))
			this.f_19804_.m_135381_(DATA_AmplifiedEnergyRegenerationPerTick, compound.m_128451_("DataAmplifiedEnergyRegenerationPerTick"));
		if (compound.m_128441_("DatatActionCooldown"))
			this.f_19804_.m_135381_(DATA_tActionCooldown, compound.m_128451_("DatatActionCooldown"));
		if (compound.m_128441_("DataTransferX"))
			this.f_19804_.m_135381_(DATA_TransferX, compound.m_128451_("DataTransferX"));
		if (compound.m_128441_("DataTransferZ"))
			this.f_19804_.m_135381_(DATA_TransferZ, compound.m_128451_("DataTransferZ"));
		if (compound.m_128441_("DataInvulnerability"))
			this.f_19804_.m_135381_(DATA_Invulnerability, compound.m_128471_("DataInvulnerability"));
		if (compound.m_128441_("DataDisableAttack"))
			this.f_19804_.m_135381_(DATA_DisableAttack, compound.m_128471_("DataDisableAttack"));
		if (compound.m_128441_("DatasAttacksTakenEnergy"))
			this.f_19804_.m_135381_(DATA_sAttacksTakenEnergy, compound.m_128451_("DatasAttacksTakenEnergy"));
		if (compound.m_128441_("DatasAttackEnergyBasedDamage"))
			this.f_19804_.m_135381_(DATA_sAttackEnergyBasedDamage, compound.m_128451_("DatasAttackEnergyBasedDamage"));
		if (compound.m_128441_("DataBlocking"))
			this.f_19804_.m_135381_(DATA_Blocking, compound.m_128471_("DataBlocking"));
		if (compound.m_128441_("DatasAttacksBasedDamage"))
			this.f_19804_.m_135381_(DATA_sAttacksBasedDamage, compound.m_128451_("DatasAttacksBasedDamage"));
		if (compound.m_128441_("DataeMinesAttack"))
			this.f_19804_.m_135381_(DATA_eMinesAttack, compound.m_128471_("DataeMinesAttack"));
		if (compound.m_128441_("DataeMinesAttackCooldown"))
			this.f_19804_.m_135381_(DATA_eMinesAttackCooldown, compound.m_128451_("DataeMinesAttackCooldown"));
		if (compound.m_128441_("DataxMines"))
			this.f_19804_.m_135381_(DATA_xMines, compound.m_128451_("DataxMines"));
		if (compound.m_128441_("DatazMines"))
			this.f_19804_.m_135381_(DATA_zMines, compound.m_128451_("DatazMines"));
		if (compound.m_128441_("DatasAttackHappening"))
			this.f_19804_.m_135381_(DATA_sAttackHappening, compound.m_128471_("DatasAttackHappening"));
		if (compound.m_128441_("DatanAttackHappening"))
			this.f_19804_.m_135381_(DATA_nAttackHappening, compound.m_128471_("DatanAttackHappening"));
		if (compound.m_128441_("DataMinesAttackHappening"))
			this.f_19804_.m_135381_(DATA_MinesAttackHappening, compound.m_128471_("DataMinesAttackHappening"));
		if (compound.m_128441_("DataDFC_Mines_Damage"))
			this.f_19804_.m_135381_(DATA_DFC_Mines_Damage, compound.m_128451_("DataDFC_Mines_Damage"));
		if (compound.m_128441_("DataDFC_Mines_Amount"))
			this.f_19804_.m_135381_(DATA_DFC_Mines_Amount, compound.m_128451_("DataDFC_Mines_Amount"));
		if (compound.m_128441_("DataDFC_Energy_Regeneration"))
			this.f_19804_.m_135381_(DATA_DFC_Energy_Regeneration, compound.m_128451_("DataDFC_Energy_Regeneration"));
		if (compound.m_128441_("DataDFC_Energy_Energy0Cooldown"))
			this.f_19804_.m_135381_(DATA_DFC_Energy_Energy0Cooldown, compound.m_128451_("DataDFC_Energy_Energy0Cooldown"));
		if (compound.m_128441_("DataDFC_Energy_Shield"))
			this.f_19804_.m_135381_(DATA_DFC_Energy_Shield, compound.m_128451_("DataDFC_Energy_Shield"));
		if (compound.m_128441_("DataDFC_Damage_TakenEnergy"))
			this.f_19804_.m_135381_(DATA_DFC_Damage_TakenEnergy, compound.m_128451_("DataDFC_Damage_TakenEnergy"));
		if (compound.m_128441_("DataDFC_Damage_PercentageEnergyToDamage"))
			this.f_19804_.m_135381_(DATA_DFC_Damage_PercentageEnergyToDamage, compound.m_128451_("DataDFC_Damage_PercentageEnergyToDamage"));
		if (compound.m_128441_("DataDFC_Damage_nAttacksCooldown"))
			this.f_19804_.m_135381_(DATA_DFC_Damage_nAttacksCooldown, compound.m_128451_("DataDFC_Damage_nAttacksCooldown"));
		if (compound.m_128441_("DataDFC_Damage_nAttacks"))
			this.f_19804_.m_135381_(DATA_DFC_Damage_nAttacks, compound.m_128451_("DataDFC_Damage_nAttacks"));
		if (compound.m_128441_("DataNoOtherAnimation"))
			this.f_19804_.m_135381_(DATA_NoOtherAnimation, compound.m_128471_("DataNoOtherAnimation"));
		if (compound.m_128441_("DataNoOtherAnimationCooldown"))
			this.f_19804_.m_135381_(DATA_NoOtherAnimationCooldown, compound.m_128451_("DataNoOtherAnimationCooldown"));
		if (compound.m_128441_("DataCooldown_AntiSpam"))
			this.f_19804_.m_135381_(DATA_Cooldown_AntiSpam, compound.m_128451_("DataCooldown_AntiSpam"));
	}

	/**
	 * Per-tick hook. Super runs first, so the procedure sees this tick's base update, then it
	 * receives the level, the three coordinates and the entity. The final call recomputes the
	 * dimensions afterwards, so a pose or size change made during the tick takes effect the same
	 * tick.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		RandyBitsOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	/**
	 * Scales the base dimensions for the pose by 1, so the size equals the base size. Changing the
	 * factor here resizes the hitbox for every pose.
	 */
	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_((float) 1);
	}

	public static void init() {
	}

	/**
	 * Starts from the base mob attribute builder and sets five attribute values. Each call returns
	 * a builder that is reassigned, so the chain can be extended by adding more lines before the
	 * return.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 200);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 128);
		return builder;
	}
	/**
	 * Runs only while no procedure clip is requested. Movement is tested first: the run loop plays
	 * when GeckoLib reports movement or when limb swing falls outside the open range (-0.15,
	 * 0.15). For example, 0.2 or -0.2 gives run, and 0.1 does not. Because of that order, a dying
	 * entity that is still swinging its limbs shows the run clip until the swing settles. When a
	 * procedure name is set, the predicate returns STOP and leaves the model to the procedure
	 * controller.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("DPN_RunSwordsF1"));
			}
			if (this.m_21224_()) {
				// The death clip uses thenPlay rather than thenLoop, so it plays once and holds
				// instead of repeating.
				return event.setAndContinue(RawAnimation.begin().thenPlay("DPN_DeathF1"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("DPN_IdleF1"));
		}
		return PlayState.STOP;
	}
	
	/**
	 * Last procedure name this controller acted on. Comparing against it detects a newly requested
	 * clip even while the previous one is still running.
	 */
	String prevAnim = "empty";
	/**
	 * The branch runs when a name is set and either the controller has stopped (the last clip
	 * finished) or the name differs from prevAnim (a new request). For example, with prevAnim
	 * "empty" and a request for "attack", the controller resets and starts "attack" once. On later
	 * frames, with the same name and the clip still running, neither branch fires and the
	 * predicate returns CONTINUE.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if ((animationprocedure.equals("empty") == false
				&& event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			// Resetting only on a changed name lets a new request cut off the current clip
			// immediately. It also avoids restarting a clip that is merely being re-set on a
			// stopped controller.
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// If the controller still reports STOPPED after the set, the clip has finished. The
			// name is cleared to "empty" and the controller reset, so the movement controller
			// takes over on its next pass.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			// With nothing requested, prevAnim is kept at "empty" so the next request counts as a
			// change, and STOP keeps this controller from holding the model.
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Reached on both the playing path and the idle-but-not-empty path. After the clearing
		// step above, this records "empty", which matches the cleared name.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	/**
	 * Counts death-animation ticks on the inherited counter. The body fires only when the count
	 * equals 80, so it runs once per death: removal with the KILLED reason, the m_21226_ call,
	 * then the procedure. This gives the 80-tick death clip time to play before the entity goes.
	 */
	@Override
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ == 80) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
			RandyBitsDeathTimeIsReachedProcedure.execute(this);
		}
	}

	/**
	 * Reads the synced ANIMATION string, which starts as "undefined". Neither animation predicate
	 * reads it. They read animationprocedure.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Writes the synced ANIMATION value, so the new string reaches clients. It does not change
	 * animationprocedure.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Adds both controllers with a 6-tick transition. "movement" handles locomotion and death, and
	 * "procedure" handles one-shot clips. The two hand off through animationprocedure: at most one
	 * of them returns a playing state for any value of that field.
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
