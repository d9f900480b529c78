/*
 * Defines a hostile mob animated through GeckoLib whose state lives in 32 synced data keys. The
 * keys are created in the static block, given defaults in m_8097_, and all but SHOOT and ANIMATION
 * are written to NBT in m_7380_ and read back in m_7378_. The behaviour itself is delegated to
 * procedures: m_6075_ passes the level, position and entity to a tick procedure each tick, and
 * spawning and death each call their own procedure. Two animation controllers share the plain
 * field animationprocedure: the movement controller loops idle or run clips only while it is
 * "empty", and the procedure controller plays the named clip once and then sets the field back to
 * "empty". Damage of two specific types is refused before it reaches the normal handler.
 */
package net.mcreator.rbits.entity;

import javax.annotation.Nullable;

import net.mcreator.rbits.init.RbitsModEntities;
import net.mcreator.rbits.procedures.RandyBits2OnEntityTickUpdateProcedure;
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
 * Because it implements GeoEntity, GeckoLib asks it for its controllers through
 * registerControllers and for its per-instance state through getAnimatableInstanceCache.
 */
public class RandyBits2Entity extends Monster implements GeoEntity {
   /**
    * These keys are declared here but assigned in the static block at the end. Each one also needs
    * a default in m_8097_ before it can be read or written.
    */
   public static final EntityDataAccessor<Boolean> SHOOT;
   public static final EntityDataAccessor<String> ANIMATION;
   public static final EntityDataAccessor<String> TEXTURE;
   /**
    * From here to DATA_Cooldown_AntiSpam, each key is saved under its own name with "DATA_"
    * replaced by "Data". For example, DATA_nAttackHappening is saved as "DatanAttackHappening" and
    * DATA_DFC_EnergyShield as "DataDFC_EnergyShield".
    */
   public static final EntityDataAccessor<Boolean> DATA_DisableAttack;
   public static final EntityDataAccessor<Boolean> DATA_nAttackHappening;
   public static final EntityDataAccessor<Integer> DATA_nAttackCooldown;
   public static final EntityDataAccessor<Integer> DATA_sAttackCooldown;
   public static final EntityDataAccessor<Integer> DATA_AmplifiedEnergyRegeneration;
   public static final EntityDataAccessor<Integer> DATA_rEnergy0Cooldown;
   public static final EntityDataAccessor<Integer> DATA_Energy;
   public static final EntityDataAccessor<Integer> DATA_rEnergyCooldown;
   public static final EntityDataAccessor<Integer> DATA_AmplifiedEnergyRegenerationPerTick;
   public static final EntityDataAccessor<Integer> DATA_rEnergyCooldownDecrease;
   public static final EntityDataAccessor<Boolean> DATA_Invulnerability;
   public static final EntityDataAccessor<Integer> DATA_DFC_EnergyRegeneration;
   public static final EntityDataAccessor<Integer> DATA_DFC_Energy0Cooldown;
   public static final EntityDataAccessor<Integer> DATA_DFC_EnergyShield;
   public static final EntityDataAccessor<Integer> DATA_sPortalCoodown;
   public static final EntityDataAccessor<Boolean> DATA_sAttackHappening;
   public static final EntityDataAccessor<Boolean> DATA_pAttackHappening;
   public static final EntityDataAccessor<Integer> DATA_sAttackBasedDamage;
   public static final EntityDataAccessor<Integer> DATA_sAttackTakenEnergy;
   public static final EntityDataAccessor<Integer> DATA_DFC_Damage_TakenEnergy;
   public static final EntityDataAccessor<Integer> DATA_sAttackEnergyBasedDamage;
   public static final EntityDataAccessor<Integer> DATA_DFC_Damage_PercentageEnergyToDamage;
   public static final EntityDataAccessor<Integer> DATA_DFC_Damage_nAttacks;
   public static final EntityDataAccessor<Integer> DATA_DFC_Damage_nAttackCooldown;
   public static final EntityDataAccessor<Integer> DATA_DFC_Damage_ElectricCharges;
   public static final EntityDataAccessor<Integer> DATA_DFC_PortalSpawnBotsCooldown;
   public static final EntityDataAccessor<Boolean> DATA_NoOtherAnimation;
   public static final EntityDataAccessor<Integer> DATA_NoOtherAnimationCooldown;
   public static final EntityDataAccessor<Integer> DATA_Cooldown_AntiSpam;
   /**
    * Per-instance animation state, created with this entity as its owner and returned to GeckoLib
    * by getAnimatableInstanceCache.
    */
   private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
   private boolean swinging;
   private boolean lastloop;
   private long lastSwing;
   /**
    * Holds the name of a one-shot clip for the procedure controller, or "empty" when there is
    * none. It is a plain field rather than a synced key, so this class never sends changes to it
    * over the network.
    */
   public String animationprocedure = "empty";

   /**
    * Used on the client when a Forge spawn packet arrives. The packet's contents are not read: the
    * entity type registered in RbitsModEntities is used instead, so that registration must exist
    * before any such packet arrives.
    */
   public RandyBits2Entity(PlayMessages.SpawnEntity packet, Level world) {
      this(RbitsModEntities.RANDY_BITS_2.get(), world);
   }

   public RandyBits2Entity(EntityType<RandyBits2Entity> type, Level world) {
      // The superclass constructor sets up the synced data first, so every key defined in m_8097_
      // already exists when the four calls below run.
      super(type, world);
      this.f_21364_ = 0;
      this.m_21557_(false);
      this.m_274367_(0.6F);
      this.m_21530_();
   }

   /**
    * Gives every synced key its starting value, after super has defined the inherited ones. A new
    * accessor added to the static block needs a matching line here, because reading or writing a
    * key that was never defined fails at runtime.
    */
   protected void m_8097_() {
      super.m_8097_();
      this.f_19804_.m_135372_(SHOOT, false);
      // ANIMATION starts as "undefined", while the animationprocedure field starts as "empty". The
      // two are separate values and neither is copied into the other here.
      this.f_19804_.m_135372_(ANIMATION, "undefined");
      this.f_19804_.m_135372_(TEXTURE, "randybitstexturephase2");
      this.f_19804_.m_135372_(DATA_DisableAttack, false);
      this.f_19804_.m_135372_(DATA_nAttackHappening, false);
      this.f_19804_.m_135372_(DATA_nAttackCooldown, 0);
      this.f_19804_.m_135372_(DATA_sAttackCooldown, 0);
      this.f_19804_.m_135372_(DATA_AmplifiedEnergyRegeneration, 0);
      this.f_19804_.m_135372_(DATA_rEnergy0Cooldown, 0);
      // This is the only integer key whose default is not 0. All booleans here start false, and
      // the two string keys start with fixed names.
      this.f_19804_.m_135372_(DATA_Energy, 100);
      this.f_19804_.m_135372_(DATA_rEnergyCooldown, 0);
      this.f_19804_.m_135372_(DATA_AmplifiedEnergyRegenerationPerTick, 0);
      this.f_19804_.m_135372_(DATA_rEnergyCooldownDecrease, 0);
      this.f_19804_.m_135372_(DATA_Invulnerability, false);
      this.f_19804_.m_135372_(DATA_DFC_EnergyRegeneration, 0);
      this.f_19804_.m_135372_(DATA_DFC_Energy0Cooldown, 0);
      this.f_19804_.m_135372_(DATA_DFC_EnergyShield, 0);
      this.f_19804_.m_135372_(DATA_sPortalCoodown, 0);
      this.f_19804_.m_135372_(DATA_sAttackHappening, false);
      this.f_19804_.m_135372_(DATA_pAttackHappening, false);
      this.f_19804_.m_135372_(DATA_sAttackBasedDamage, 0);
      this.f_19804_.m_135372_(DATA_sAttackTakenEnergy, 0);
      this.f_19804_.m_135372_(DATA_DFC_Damage_TakenEnergy, 0);
      this.f_19804_.m_135372_(DATA_sAttackEnergyBasedDamage, 0);
      this.f_19804_.m_135372_(DATA_DFC_Damage_PercentageEnergyToDamage, 0);
      this.f_19804_.m_135372_(DATA_DFC_Damage_nAttacks, 0);
      this.f_19804_.m_135372_(DATA_DFC_Damage_nAttackCooldown, 0);
      this.f_19804_.m_135372_(DATA_DFC_Damage_ElectricCharges, 0);
      this.f_19804_.m_135372_(DATA_DFC_PortalSpawnBotsCooldown, 0);
      this.f_19804_.m_135372_(DATA_NoOtherAnimation, false);
      this.f_19804_.m_135372_(DATA_NoOtherAnimationCooldown, 0);
      this.f_19804_.m_135372_(DATA_Cooldown_AntiSpam, 0);
   }

   /**
    * The setter and the getter both go through the synced TEXTURE key, so a texture set on the
    * server reaches clients. m_7378_ also uses this setter when loading a saved texture.
    */
   public void setTexture(String texture) {
      this.f_19804_.m_135381_(TEXTURE, texture);
   }

   public String getTexture() {
      return this.f_19804_.m_135370_(TEXTURE);
   }

   /**
    * Builds the spawn packet with Forge's NetworkHooks, which pairs with the constructor above
    * that takes PlayMessages.SpawnEntity.
    */
   public Packet<ClientGamePacketListener> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   /**
    * Adds goals to two selectors, and within each selector a lower number is tried first. The
    * target goals, at priorities 2 and 4, go into f_21346_; the melee, stroll and float goals, at
    * priorities 1, 3 and 5, go into f_21345_.
    */
   protected void m_8099_() {
      super.m_8099_();
      // The anonymous subclass overrides m_6639_ to return the constant 5.5225. The value is
      // therefore the same for every target, whatever that target's size.
      this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.1, true) {
         protected double m_6639_(LivingEntity entity) {
            return 5.5225;
         }
      });
      this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
      this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0));
      // Picks the nearest Player as a target. HurtByTargetGoal sits at priority 2, ahead of this
      // goal, so a mob that has been hurt prefers to turn on whatever hurt it.
      this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Player.class, false, false));
      this.f_21345_.m_25352_(5, new FloatGoal(this));
   }

   public MobType m_6336_() {
      return MobType.f_21640_;
   }

   /**
    * Returns false for every distance, so distance from players never makes this mob eligible for
    * removal through this check.
    */
   public boolean m_6785_(double distanceToClosestPlayer) {
      return false;
   }

   /**
    * Both sounds are looked up by id in the Forge sound registry on every call, not cached. Each
    * id must match a sound registered under the rbits namespace.
    */
   public SoundEvent m_7975_(DamageSource source) {
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:rbhit"));
   }

   public SoundEvent m_5592_() {
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:randy2death"));
   }

   /**
    * Returns false for the two listed damage types before super runs, so those hits do nothing at
    * all. Every other source is passed to the normal handler with its amount unchanged.
    */
   public boolean m_6469_(DamageSource source, float amount) {
      if (source.m_276093_(DamageTypes.f_268671_)) {
         return false;
      } else if (source.m_276093_(DamageTypes.f_268450_)) {
         return false;
      } else {
         return super.m_6469_(source, amount);
      }
   }

   /**
    * Runs the normal death handling first, then the death procedure. The procedure receives only
    * the level, not this entity or the damage source.
    */
   public void m_6667_(DamageSource source) {
      super.m_6667_(source);
      RandyBitsEntityDiesProcedure.execute(this.m_9236_());
   }

   /**
    * Super fills in the spawn data first, so the spawn procedure sees a fully initialised entity.
    * Super's result is then returned unchanged.
    */
   public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
      SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
      RandyBitsOnInitialSpawnProcedure.execute(world, this);
      return retval;
   }

   /**
    * Writes the texture plus every DATA key. SHOOT and ANIMATION are not written, so after a
    * reload they fall back to their m_8097_ defaults. Each key string here must match the one
    * m_7378_ reads, character for character.
    */
   public void m_7380_(CompoundTag compound) {
      super.m_7380_(compound);
      // The texture is stored as a string under the plain key "Texture", without the Data prefix
      // the other keys use.
      compound.m_128359_("Texture", this.getTexture());
      compound.m_128379_("DataDisableAttack", this.f_19804_.m_135370_(DATA_DisableAttack));
      compound.m_128379_("DatanAttackHappening", this.f_19804_.m_135370_(DATA_nAttackHappening));
      compound.m_128405_("DatanAttackCooldown", this.f_19804_.m_135370_(DATA_nAttackCooldown));
      compound.m_128405_("DatasAttackCooldown", this.f_19804_.m_135370_(DATA_sAttackCooldown));
      compound.m_128405_("DataAmplifiedEnergyRegeneration", this.f_19804_.m_135370_(DATA_AmplifiedEnergyRegeneration));
      compound.m_128405_("DatarEnergy0Cooldown", this.f_19804_.m_135370_(DATA_rEnergy0Cooldown));
      compound.m_128405_("DataEnergy", this.f_19804_.m_135370_(DATA_Energy));
      compound.m_128405_("DatarEnergyCooldown", this.f_19804_.m_135370_(DATA_rEnergyCooldown));
      compound.m_128405_("DataAmplifiedEnergyRegenerationPerTick", this.f_19804_.m_135370_(DATA_AmplifiedEnergyRegenerationPerTick));
      compound.m_128405_("DatarEnergyCooldownDecrease", this.f_19804_.m_135370_(DATA_rEnergyCooldownDecrease));
      compound.m_128379_("DataInvulnerability", this.f_19804_.m_135370_(DATA_Invulnerability));
      compound.m_128405_("DataDFC_EnergyRegeneration", this.f_19804_.m_135370_(DATA_DFC_EnergyRegeneration));
      compound.m_128405_("DataDFC_Energy0Cooldown", this.f_19804_.m_135370_(DATA_DFC_Energy0Cooldown));
      compound.m_128405_("DataDFC_EnergyShield", this.f_19804_.m_135370_(DATA_DFC_EnergyShield));
      compound.m_128405_("DatasPortalCoodown", this.f_19804_.m_135370_(DATA_sPortalCoodown));
      compound.m_128379_("DatasAttackHappening", this.f_19804_.m_135370_(DATA_sAttackHappening));
      compound.m_128379_("DatapAttackHappening", this.f_19804_.m_135370_(DATA_pAttackHappening));
      compound.m_128405_("DatasAttackBasedDamage", this.f_19804_.m_135370_(DATA_sAttackBasedDamage));
      compound.m_128405_("DatasAttackTakenEnergy", this.f_19804_.m_135370_(DATA_sAttackTakenEnergy));
      compound.m_128405_("DataDFC_Damage_TakenEnergy", this.f_19804_.m_135370_(DATA_DFC_Damage_TakenEnergy));
      compound.m_128405_("DatasAttackEnergyBasedDamage", this.f_19804_.m_135370_(DATA_sAttackEnergyBasedDamage));
      compound.m_128405_("DataDFC_Damage_PercentageEnergyToDamage", this.f_19804_.m_135370_(DATA_DFC_Damage_PercentageEnergyToDamage));
      compound.m_128405_("DataDFC_Damage_nAttacks", this.f_19804_.m_135370_(DATA_DFC_Damage_nAttacks));
      compound.m_128405_("DataDFC_Damage_nAttackCooldown", this.f_19804_.m_135370_(DATA_DFC_Damage_nAttackCooldown));
      compound.m_128405_("DataDFC_Damage_ElectricCharges", this.f_19804_.m_135370_(DATA_DFC_Damage_ElectricCharges));
      compound.m_128405_("DataDFC_PortalSpawnBotsCooldown", this.f_19804_.m_135370_(DATA_DFC_PortalSpawnBotsCooldown));
      compound.m_128379_("DataNoOtherAnimation", this.f_19804_.m_135370_(DATA_NoOtherAnimation));
      compound.m_128405_("DataNoOtherAnimationCooldown", this.f_19804_.m_135370_(DATA_NoOtherAnimationCooldown));
      compound.m_128405_("DataCooldown_AntiSpam", this.f_19804_.m_135370_(DATA_Cooldown_AntiSpam));
   }

   /**
    * Reads each key only if the tag contains it, so a key missing from the tag keeps its m_8097_
    * default. For example, a tag with no "DataEnergy" leaves energy at 100, and a tag with no
    * "Texture" keeps "randybitstexturephase2".
    */
   public void m_7378_(CompoundTag compound) {
      super.m_7378_(compound);
      if (compound.m_128441_("Texture")) {
         // Loads through setTexture, so a texture read from the tag is synced to clients just like
         // one set at runtime.
         this.setTexture(compound.m_128461_("Texture"));
      }

      if (compound.m_128441_("DataDisableAttack")) {
         this.f_19804_.m_135381_(DATA_DisableAttack, compound.m_128471_("DataDisableAttack"));
      }

      if (compound.m_128441_("DatanAttackHappening")) {
         this.f_19804_.m_135381_(DATA_nAttackHappening, compound.m_128471_("DatanAttackHappening"));
      }

      if (compound.m_128441_("DatanAttackCooldown")) {
         this.f_19804_.m_135381_(DATA_nAttackCooldown, compound.m_128451_("DatanAttackCooldown"));
      }

      if (compound.m_128441_("DatasAttackCooldown")) {
         this.f_19804_.m_135381_(DATA_sAttackCooldown, compound.m_128451_("DatasAttackCooldown"));
      }

      if (compound.m_128441_("DataAmplifiedEnergyRegeneration")) {
         this.f_19804_.m_135381_(DATA_AmplifiedEnergyRegeneration, compound.m_128451_("DataAmplifiedEnergyRegeneration"));
      }

      if (compound.m_128441_("DatarEnergy0Cooldown")) {
         this.f_19804_.m_135381_(DATA_rEnergy0Cooldown, compound.m_128451_("DatarEnergy0Cooldown"));
      }

      if (compound.m_128441_("DataEnergy")) {
         this.f_19804_.m_135381_(DATA_Energy, compound.m_128451_("DataEnergy"));
      }

      if (compound.m_128441_("DatarEnergyCooldown")) {
         this.f_19804_.m_135381_(DATA_rEnergyCooldown, compound.m_128451_("DatarEnergyCooldown"));
      }

      if (compound.m_128441_("DataAmplifiedEnergyRegenerationPerTick")) {
         this.f_19804_.m_135381_(DATA_AmplifiedEnergyRegenerationPerTick, compound.m_128451_("DataAmplifiedEnergyRegenerationPerTick"));
      }

      if (compound.m_128441_("DatarEnergyCooldownDecrease")) {
         this.f_19804_.m_135381_(DATA_rEnergyCooldownDecrease, compound.m_128451_("DatarEnergyCooldownDecrease"));
      }

      if (compound.m_128441_("DataInvulnerability")) {
         this.f_19804_.m_135381_(DATA_Invulnerability, compound.m_128471_("DataInvulnerability"));
      }

      if (compound.m_128441_("DataDFC_EnergyRegeneration")) {
         this.f_19804_.m_135381_(DATA_DFC_EnergyRegeneration, compound.m_128451_("DataDFC_EnergyRegeneration"));
      }

      if (compound.m_128441_("DataDFC_Energy0Cooldown")) {
         this.f_19804_.m_135381_(DATA_DFC_Energy0Cooldown, compound.m_128451_("DataDFC_Energy0Cooldown"));
      }

      if (compound.m_128441_("DataDFC_EnergyShield")) {
         this.f_19804_.m_135381_(DATA_DFC_EnergyShield, compound.m_128451_("DataDFC_EnergyShield"));
      }

      if (compound.m_128441_("DatasPortalCoodown")) {
         this.f_19804_.m_135381_(DATA_sPortalCoodown, compound.m_128451_("DatasPortalCoodown"));
      }

      if (compound.m_128441_("DatasAttackHappening")) {
         this.f_19804_.m_135381_(DATA_sAttackHappening, compound.m_128471_("DatasAttackHappening"));
      }

      if (compound.m_128441_("DatapAttackHappening")) {
         this.f_19804_.m_135381_(DATA_pAttackHappening, compound.m_128471_("DatapAttackHappening"));
      }

      if (compound.m_128441_("DatasAttackBasedDamage")) {
         this.f_19804_.m_135381_(DATA_sAttackBasedDamage, compound.m_128451_("DatasAttackBasedDamage"));
      }

      if (compound.m_128441_("DatasAttackTakenEnergy")) {
         this.f_19804_.m_135381_(DATA_sAttackTakenEnergy, compound.m_128451_("DatasAttackTakenEnergy"));
      }

      if (compound.m_128441_("DataDFC_Damage_TakenEnergy")) {
         this.f_19804_.m_135381_(DATA_DFC_Damage_TakenEnergy, compound.m_128451_("DataDFC_Damage_TakenEnergy"));
      }

      if (compound.m_128441_("DatasAttackEnergyBasedDamage")) {
         this.f_19804_.m_135381_(DATA_sAttackEnergyBasedDamage, compound.m_128451_("DatasAttackEnergyBasedDamage"));
      }

      if (compound.m_128441_("DataDFC_Damage_PercentageEnergyToDamage")) {
         this.f_19804_.m_135381_(DATA_DFC_Damage_PercentageEnergyToDamage, compound.m_128451_("DataDFC_Damage_PercentageEnergyToDamage"));
      }

      if (compound.m_128441_("DataDFC_Damage_nAttacks")) {
         this.f_19804_.m_135381_(DATA_DFC_Damage_nAttacks, compound.m_128451_("DataDFC_Damage_nAttacks"));
      }

      if (compound.m_128441_("DataDFC_Damage_nAttackCooldown")) {
         this.f_19804_.m_135381_(DATA_DFC_Damage_nAttackCooldown, compound.m_128451_("DataDFC_Damage_nAttackCooldown"));
      }

      if (compound.m_128441_("DataDFC_Damage_ElectricCharges")) {
         this.f_19804_.m_135381_(DATA_DFC_Damage_ElectricCharges, compound.m_128451_("DataDFC_Damage_ElectricCharges"));
      }

      if (compound.m_128441_("DataDFC_PortalSpawnBotsCooldown")) {
         this.f_19804_.m_135381_(DATA_DFC_PortalSpawnBotsCooldown, compound.m_128451_("DataDFC_PortalSpawnBotsCooldown"));
      }

      if (compound.m_128441_("DataNoOtherAnimation")) {
         this.f_19804_.m_135381_(DATA_NoOtherAnimation, compound.m_128471_("DataNoOtherAnimation"));
      }

      if (compound.m_128441_("DataNoOtherAnimationCooldown")) {
         this.f_19804_.m_135381_(DATA_NoOtherAnimationCooldown, compound.m_128451_("DataNoOtherAnimationCooldown"));
      }

      if (compound.m_128441_("DataCooldown_AntiSpam")) {
         this.f_19804_.m_135381_(DATA_Cooldown_AntiSpam, compound.m_128451_("DataCooldown_AntiSpam"));
      }

   }

   /**
    * Runs the inherited tick first, then the tick procedure with the level, the x, y and z
    * position and the entity itself, and finally m_6210_. Because m_6210_ runs last, it sees
    * whatever the procedure changed in this tick.
    */
   public void m_6075_() {
      super.m_6075_();
      RandyBits2OnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
      this.m_6210_();
   }

   /**
    * Scales the inherited size by 1.0F, so the result equals the base size for every pose.
    */
   public EntityDimensions m_6972_(Pose pose) {
      return super.m_6972_(pose).m_20388_(1.0F);
   }

   public static void init() {
   }

   /**
    * Starts from Mob's default attribute set and overrides five base values. The builder is
    * returned without being built.
    */
   public static AttributeSupplier.Builder createAttributes() {
      AttributeSupplier.Builder builder = Mob.m_21552_();
      builder = builder.m_22268_(Attributes.f_22279_, 0.3);
      builder = builder.m_22268_(Attributes.f_22276_, 20.0);
      builder = builder.m_22268_(Attributes.f_22284_, 0.0);
      builder = builder.m_22268_(Attributes.f_22281_, 0.0);
      builder = builder.m_22268_(Attributes.f_22277_, 128.0);
      return builder;
   }

   /**
    * Drives the movement controller, and only while animationprocedure is "empty". It loops the
    * idle clip when the mob is not moving and limb swing lies strictly between -0.15 and 0.15, and
    * loops the run clip otherwise. For example, standing still with swing 0.1 gives idle, while
    * swing 0.2 gives run. Any other value of the field stops this controller, so the procedure
    * controller plays alone.
    */
   private PlayState movementPredicate(AnimationState event) {
      if (this.animationprocedure.equals("empty")) {
         if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) {
            return event.setAndContinue(RawAnimation.begin().thenLoop("DPN_IdleF2"));
         } else {
            return event.setAndContinue(RawAnimation.begin().thenLoop("DPN_RunSwordsF2"));
         }
      } else {
         return PlayState.STOP;
      }
   }

   /**
    * Holds the value animationprocedure had on the previous call to procedurePredicate. A
    * difference between the two means a new clip was requested.
    */
   String prevAnim = "empty";

   /**
    * Since && binds tighter than ||, the test reads as (a clip is named and the controller has
    * stopped) or (the name changed and is not "empty").
    */
   private PlayState procedurePredicate(AnimationState event) {
      if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || !this.animationprocedure.equals(this.prevAnim) && !this.animationprocedure.equals("empty")) {
         // Trace with animationprocedure set to "A" and prevAnim "empty": the second clause holds,
         // so the controller is reset, "A" is set, and prevAnim becomes "A". Later calls with the
         // same name fall through to CONTINUE until the controller reports STOPPED. This branch
         // then clears the field to "empty", prevAnim is set to "empty" below, and the next call
         // returns STOP.
         if (!this.animationprocedure.equals(this.prevAnim)) {
            event.getController().forceAnimationReset();
         }

         event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
         // Checked after setAnimation: once the one-shot clip has finished, the request is cleared
         // so that the movement controller takes over on its next call.
         if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
            this.animationprocedure = "empty";
            event.getController().forceAnimationReset();
         }
      } else if (this.animationprocedure.equals("empty")) {
         this.prevAnim = "empty";
         return PlayState.STOP;
      }

      // Reached from the first branch, and also while a clip with an unchanged name is still
      // playing. In both cases the current name is recorded for the next comparison.
      this.prevAnim = this.animationprocedure;
      return PlayState.CONTINUE;
   }

   /**
    * Adds one to f_20919_ on each call and removes the entity with reason KILLED when the count
    * equals 20, then calls m_21226_. Starting from 0, calls 1 to 19 only count and call 20 removes
    * the entity.
    */
   protected void m_6153_() {
      ++this.f_20919_;
      if (this.f_20919_ == 20) {
         this.m_142687_(Entity.RemovalReason.KILLED);
         this.m_21226_();
      }

   }

   /**
    * Reads and writes the synced ANIMATION key, which is separate from the animationprocedure
    * field the controllers read.
    */
   public String getSyncedAnimation() {
      return this.f_19804_.m_135370_(ANIMATION);
   }

   public void setAnimation(String animation) {
      this.f_19804_.m_135381_(ANIMATION, animation);
   }

   /**
    * Registers two controllers, "movement" and "procedure", each with a transition length of 6 and
    * each driven by its predicate above.
    */
   public void registerControllers(AnimatableManager.ControllerRegistrar data) {
      data.add(new AnimationController(this, "movement", 6, this::movementPredicate));
      data.add(new AnimationController(this, "procedure", 6, this::procedurePredicate));
   }

   public AnimatableInstanceCache getAnimatableInstanceCache() {
      return this.cache;
   }

   static {
      // Each key is created against this class with a serializer that matches its type parameter:
      // Boolean, String or Integer. Each call takes the next id for this class, so the order of
      // these lines fixes the ids.
      SHOOT = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135035_);
      ANIMATION = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135030_);
      TEXTURE = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135030_);
      DATA_DisableAttack = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135035_);
      DATA_nAttackHappening = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135035_);
      DATA_nAttackCooldown = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_sAttackCooldown = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_AmplifiedEnergyRegeneration = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_rEnergy0Cooldown = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_Energy = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_rEnergyCooldown = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_AmplifiedEnergyRegenerationPerTick = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_rEnergyCooldownDecrease = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_Invulnerability = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135035_);
      DATA_DFC_EnergyRegeneration = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_DFC_Energy0Cooldown = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_DFC_EnergyShield = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_sPortalCoodown = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_sAttackHappening = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135035_);
      DATA_pAttackHappening = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135035_);
      DATA_sAttackBasedDamage = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_sAttackTakenEnergy = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_DFC_Damage_TakenEnergy = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_sAttackEnergyBasedDamage = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_DFC_Damage_PercentageEnergyToDamage = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_DFC_Damage_nAttacks = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_DFC_Damage_nAttackCooldown = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_DFC_Damage_ElectricCharges = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_DFC_PortalSpawnBotsCooldown = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_NoOtherAnimation = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135035_);
      DATA_NoOtherAnimationCooldown = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
      DATA_Cooldown_AntiSpam = SynchedEntityData.m_135353_(RandyBits2Entity.class, EntityDataSerializers.f_135028_);
   }
}
