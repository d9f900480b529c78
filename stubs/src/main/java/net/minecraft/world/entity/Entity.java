// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the base of every entity (position, motion, ground, removal, capabilities).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Minecraft, the bounding box is rebuilt from the type's standing size on every call, so
 * pose and refreshed dimensions never change it.
 */
public abstract class Entity implements ICapabilityProvider {
	private static int nextId = 1;
	private final int id = nextId++;
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	public float f_19859_, f_19860_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private boolean onGround, removed, noGravity, silent, invulnerable;
	private RemovalReason removalReason;
	private int remainingFireTicks;
	public boolean wasInLava;
	public int f_19797_;
	public int f_19802_;
	protected final SynchedEntityData f_19804_;
	private final UUID uuid = UUID.randomUUID();
	private CompoundTag persistentData;
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	protected void m_8097_() {
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider p : capabilities) {
			LazyOptional<T> o = p.getCapability(cap, side);
			if (o.isPresent())
				return o;
		}
		return LazyOptional.empty();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public int m_19879_() {
		return id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public Level m_9236_() {
		return level;
	}

	public void standinSetLevel(Level level) {
		this.level = level;
	}

	@Nullable
	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public DamageSources m_269291_() {
		return new DamageSources(level.m_9598_());
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public double m_20188_() {
		return y + m_20206_() * 0.85;
	}

	public Vec3 m_146892_() {
		return new Vec3(x, m_20188_(), z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void m_20219_(Vec3 pos) {
		m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
		f_19859_ = yRot;
		f_19860_ = xRot;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public void m_5616_(float yHeadRot) {
	}

	public void m_5618_(float yBodyRot) {
	}

	public float m_6080_() {
		return 0;
	}

	public Vec3 m_20154_() {
		double p = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(p), -Math.sin(p), Math.cos(yaw) * Math.cos(p));
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? m_146892_() : m_20182_();
		double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
		double h = Math.sqrt(dx * dx + dz * dz);
		m_146926_((float) -Math.toDegrees(Math.atan2(dy, h)));
		// Angles are not wrapped into −180..180 here, unlike vanilla lookAt, so the yaw can land
		// anywhere from −270 to 90.
		m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
		m_5616_(m_146908_());
		f_19860_ = m_146909_();
		f_19859_ = m_146908_();
	}

	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 v) {
		deltaMovement = v;
	}

	public void m_20334_(double x, double y, double z) {
		deltaMovement = new Vec3(x, y, z);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20238_(Vec3 v) {
		return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public double m_20280_(Entity e) {
		return m_20275_(e.x, e.y, e.z);
	}

	public EntityDimensions m_6972_(Pose pose) {
		return type.m_20680_();
	}

	public float m_20205_() {
		return m_6972_(Pose.STANDING).f_20377_;
	}

	public float m_20206_() {
		return m_6972_(Pose.STANDING).f_20378_;
	}

	public AABB m_20191_() {
		double w = m_20205_() / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
	}

	public void m_6210_() {
	}

	/**
	 * The step height is ignored; this stub's movement never steps up onto blocks.
	 */
	public void m_274367_(float step) {
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void m_6853_(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_20067_() {
		return silent;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public boolean m_20077_() {
		return wasInLava;
	}

	public boolean m_6060_() {
		return remainingFireTicks > 0;
	}

	/**
	 * Unlike vanilla, Fire Protection does not shorten the burn for living entities.
	 */
	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public boolean m_5825_() {
		return type.m_20672_();
	}

	public Component m_7755_() {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
		return Component.m_237115_(id == null ? "entity.unknown" : "entity." + id.m_135827_() + "." + id.m_135815_());
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public boolean m_6084_() {
		return !removed;
	}

	public boolean m_213877_() {
		return removed;
	}

	@Nullable
	public RemovalReason m_146911_() {
		return removalReason;
	}

	public void m_142687_(RemovalReason reason) {
		if (removed)
			return;
		removed = true;
		removalReason = reason;
		level.standinRemove(this);
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void m_6074_() {
		m_142687_(RemovalReason.KILLED);
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_5833_() {
		return false;
	}

	public void m_20331_(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public boolean m_20147_() {
		return invulnerable;
	}

	public net.minecraft.world.phys.Vec2 m_20155_() {
		return new net.minecraft.world.phys.Vec2(xRot, yRot);
	}

	public void m_8119_() {
		f_19797_++;
		f_19859_ = yRot;
		f_19860_ = xRot;
		m_6075_();
	}

	/**
	 * Only the fire and hurt-immunity counters tick down; burning deals no damage, and vanilla's
	 * air, water, lava and void checks are absent.
	 */
	public void m_6075_() {
		if (remainingFireTicks > 0)
			remainingFireTicks--;
		if (f_19802_ > 0)
			f_19802_--;
	}

	/** Moves by the velocity, with gravity, the ground and friction; then calls the blocks' step-on and inside hooks. */
	protected void standinMove(double gravity, double drag) {
		Vec3 v = deltaMovement;
		if (!noGravity)
			v = v.m_82520_(0, -gravity, 0);
		x += v.f_82479_;
		z += v.f_82481_;
		double newY = y + v.f_82480_;
		// The ground height is the only collision, so walls never stop sideways motion as they
		// would in vanilla.
		double ground = level.standinGround(x, z, Math.max(y, newY));
		if (newY <= ground && v.f_82480_ <= 0) {
			y = ground;
			// Every block grips like a vanilla 0.6-friction block (0.6 × 0.91 = 0.546), so ice and
			// similar blocks do not slide here.
			v = new Vec3(v.f_82479_ * 0.546, 0, v.f_82481_ * 0.546);
			onGround = true;
		} else {
			y = newY;
			v = new Vec3(v.f_82479_ * drag, v.f_82480_ * 0.98, v.f_82481_ * drag);
			onGround = false;
		}
		deltaMovement = v;
		if (onGround && !level.m_5776_()) {
			BlockPos below = BlockPos.m_274561_(x, y - 0.2, z);
			BlockState state = level.m_8055_(below);
			state.m_60734_().m_141947_(level, below, state, this);
		}
		if (!level.m_5776_())
			standinCheckInsideBlocks();
	}

	protected void standinCheckInsideBlocks() {
		AABB box = m_20191_().m_82400_(-1.0E-7);
		for (int bx = (int) Math.floor(box.f_82288_); bx <= (int) Math.floor(box.f_82291_); bx++)
			for (int by = (int) Math.floor(box.f_82289_); by <= (int) Math.floor(box.f_82292_); by++)
				for (int bz = (int) Math.floor(box.f_82290_); bz <= (int) Math.floor(box.f_82293_); bz++) {
					BlockPos pos = new BlockPos(bx, by, bz);
					BlockState state = level.m_8055_(pos);
					if (!state.m_60795_())
						state.m_60734_().m_7892_(state, level, pos, this);
				}
	}

	public void m_7380_(CompoundTag tag) {
	}

	public void m_7378_(CompoundTag tag) {
	}

	/** Saves the entity's own data and its serializable capabilities. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public CompoundTag m_20240_(CompoundTag tag) {
		// Only subclass data and capabilities are written; vanilla also saves position, motion,
		// rotation, UUID and more.
		m_7380_(tag);
		CompoundTag caps = new CompoundTag();
		// Capabilities are keyed by list index, not by the ResourceLocation names Forge uses, so
		// the keys depend on attach order.
		for (int i = 0; i < capabilities.size(); i++)
			if (capabilities.get(i) instanceof INBTSerializable s)
				caps.m_128365_("" + i, s.serializeNBT());
		tag.m_128365_("ForgeCaps", caps);
		return tag;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void m_20258_(CompoundTag tag) {
		m_7378_(tag);
		CompoundTag caps = tag.m_128469_("ForgeCaps");
		for (int i = 0; i < capabilities.size(); i++)
			if (capabilities.get(i) instanceof INBTSerializable s && caps.m_128441_("" + i))
				s.deserializeNBT(caps.m_128423_("" + i));
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		// No spawn packet is built here; vanilla returns an add-entity packet.
		return null;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + id + " at " + m_20182_() + "]";
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}
