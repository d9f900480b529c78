// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: living entities (health, hurt and death with their sounds, effects, attributes, equipment, item use).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	protected boolean f_20890_;
	public int f_20919_;
	public float f_20883_, f_20884_, f_20885_, f_20886_;
	protected float f_20898_;
	private LivingEntity lastHurtByMob, lastHurtMob;
	private int lastHurtByMobTimestamp;
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	protected int f_20936_;
	private InteractionHand usingHand;
	private double walkedX = Double.NaN, walkedZ;
	private float walkSpeed;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(standinAttributes(type));
		this.health = m_21233_();
	}

	protected AttributeSupplier standinAttributes(EntityType<? extends LivingEntity> type) {
		return DefaultAttributes.m_22297_(type);
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	@Nullable
	public AttributeInstance m_21051_(net.minecraft.world.entity.ai.attributes.Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(net.minecraft.world.entity.ai.attributes.Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float value) {
		health = Math.max(0, Math.min(value, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public void m_5634_(float amount) {
		if (health > 0)
			m_21153_(health + amount);
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Nullable
	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	@Nullable
	protected SoundEvent m_5592_() {
		return null;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		f_20885_ = yHeadRot;
	}

	@Override
	public void m_5618_(float yBodyRot) {
		f_20883_ = yBodyRot;
	}

	@Override
	public float m_6080_() {
		return f_20885_;
	}

	@Nullable
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	public void m_6703_(@Nullable LivingEntity mob) {
		lastHurtByMob = mob;
		lastHurtByMobTimestamp = f_19797_;
	}

	@Nullable
	public LivingEntity m_21214_() {
		return lastHurtMob;
	}

	public void m_21335_(Entity target) {
		if (target instanceof LivingEntity le)
			lastHurtMob = le;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().m_5776_())
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		// Unlike vanilla, fire damage is not refused for fire-immune types, and there is no shield
		// blocking, knockback or totem check.
		if (m_21224_() || m_20147_() && !source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268612_))
			return false;
		// a hit inside the invulnerable time only adds what it exceeds, with no sound
		boolean fresh = f_19802_ <= 10;
		if (!fresh) {
			if (amount <= f_20898_)
				return false;
			m_6475_(source, amount - f_20898_);
			f_20898_ = amount;
		} else {
			f_20898_ = amount;
			f_19802_ = 20;
			m_6475_(source, amount);
		}
		if (source.m_7639_() instanceof LivingEntity attacker)
			m_6703_(attacker);
		if (fresh)
			standinPlaySound(m_21224_() ? m_5592_() : m_7975_(source));
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	private void standinPlaySound(@Nullable SoundEvent sound) {
		if (sound != null && !m_20067_())
			m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, SoundSource.NEUTRAL, 1.0F, 1.0F);
	}

	/** Armour as in vanilla's damage formula, then Resistance, then the health loss; a kill bypasses both. */
	protected void m_6475_(DamageSource source, float amount) {
		if (source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268612_)) {
			m_21153_(m_21223_() - amount);
			return;
		}
		// Armour applies to every damage type but the kill, not per vanilla's bypass tags, and
		// there are no protection enchantments, absorption hearts or Forge hurt and damage events.
		float armor = (float) (m_21051_(Attributes.f_22284_) == null ? 0 : m_21133_(Attributes.f_22284_));
		float toughness = (float) (m_21051_(Attributes.f_22285_) == null ? 0 : m_21133_(Attributes.f_22285_));
		float reduced = Math.min(20.0F, Math.max(armor / 5.0F, armor - amount / (2.0F + toughness / 4.0F)));
		amount = amount * (1.0F - reduced / 25.0F);
		MobEffectInstance resistance = m_21124_(MobEffects.f_19606_);
		if (resistance != null)
			amount = Math.max(amount * (25 - (resistance.m_19564_() + 1) * 5) / 25.0F, 0.0F);
		if (amount != 0)
			m_21153_(m_21223_() - amount);
	}

	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		if (m_213877_() || f_20890_)
			return;
		f_20890_ = true;
		// No loot drops or kill score here; the killer only records this entity as the one it last
		// hurt.
		if (source.m_7639_() instanceof LivingEntity killer)
			killer.m_21335_(this);
	}

	protected void m_6153_() {
		++f_20919_;
		if (f_20919_ >= 20 && !m_9236_().m_5776_() && !m_213877_())
			m_142687_(RemovalReason.KILLED);
	}

	protected void m_21226_() {
	}

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		if (!m_213877_())
			m_8107_();
		double moved = Double.isNaN(walkedX) ? 0 : Math.hypot(m_20185_() - walkedX, m_20189_() - walkedZ);
		walkedX = m_20185_();
		walkedZ = m_20189_();
		walkSpeed += (Math.min((float) moved * 4.0F, 1.0F) - walkSpeed) * 0.4F;
	}

	/** The limb swing of the walk animation: eases toward how far the entity moved in the last tick (×4, at most 1). */
	public float standinLimbSwing() {
		return walkSpeed;
	}

	@Override
	public void m_6075_() {
		f_20884_ = f_20883_;
		f_20886_ = f_20885_;
		super.m_6075_();
		if (m_21224_() && !m_213877_())
			m_6153_();
		m_21217_();
		// No per-tick use hook runs and the held item is not rechecked, unlike vanilla.
		if (f_20935_ != ItemStack.f_41583_ && !m_9236_().m_5776_() && --f_20936_ <= 0)
			m_8095_();
	}

	protected void m_8107_() {
		standinMove(0.08, 0.91);
	}

	protected void m_21217_() {
		if (m_9236_().m_5776_())
			return;
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			if (activeEffects.get(instance.m_19544_()) != instance)
				continue;
			if (!instance.m_19552_(this) && activeEffects.get(instance.m_19544_()) == instance) {
				activeEffects.remove(instance.m_19544_());
				instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
			}
		}
	}

	public boolean m_7292_(MobEffectInstance instance) {
		return m_147207_(instance, null);
	}

	public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
		// Immunities are not checked and no Forge effect events fire, unlike vanilla.
		MobEffectInstance old = activeEffects.get(instance.m_19544_());
		if (old == null) {
			activeEffects.put(instance.m_19544_(), instance);
			if (!m_9236_().m_5776_())
				instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
			return true;
		}
		if (old.m_19558_(instance) && !m_9236_().m_5776_()) {
			old.m_19544_().m_6386_(this, attributes, old.m_19564_());
			old.m_19544_().m_6385_(this, attributes, old.m_19564_());
			return true;
		}
		return false;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = activeEffects.remove(effect);
		if (removed == null)
			return false;
		if (!m_9236_().m_5776_())
			effect.m_6386_(this, attributes, removed.m_19564_());
		return true;
	}

	public boolean m_21219_() {
		boolean any = false;
		for (MobEffect effect : new ArrayList<>(activeEffects.keySet()))
			any |= m_21195_(effect);
		return any;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	public Map<MobEffect, MobEffectInstance> m_21221_() {
		return activeEffects;
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	/**
	 * Does nothing here; vanilla starts the arm-swing animation and tells nearby clients.
	 */
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
	}

	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && f_20935_ == ItemStack.f_41583_) {
			f_20935_ = stack;
			f_20936_ = stack.m_41779_();
			usingHand = hand;
		}
	}

	public boolean m_6117_() {
		return f_20935_ != ItemStack.f_41583_;
	}

	public ItemStack m_21211_() {
		return f_20935_;
	}

	protected void m_8095_() {
		ItemStack result = f_20935_.m_41671_(m_9236_(), this);
		InteractionHand hand = usingHand;
		m_5810_();
		m_21008_(hand, result);
	}

	public void m_5810_() {
		f_20935_ = ItemStack.f_41583_;
		f_20936_ = 0;
	}

	public ItemStack m_5584_(Level level, ItemStack food) {
		if (food.m_41614_()) {
			// Every food effect is applied, ignoring its chance, and no eating sound plays, unlike
			// vanilla.
			food.m_41720_().m_41473_().effects().forEach(e -> m_7292_(new MobEffectInstance(e.m_19544_(), e.m_19557_(), e.m_19564_())));
			food.m_41774_(1);
		}
		return food;
	}
}
