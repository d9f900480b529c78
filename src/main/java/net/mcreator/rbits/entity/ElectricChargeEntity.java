/*
 * Projectile built on AbstractArrow. On each tick while f_36703_ is false it passes its level and
 * its x, y and z coordinates to ElectricChargeWhileProjectileFlyingTickProcedure. On the first
 * tick that f_36703_ is true it calls m_146870_ on itself.
 */
package net.mcreator.rbits.entity;

import net.mcreator.rbits.init.RbitsModEntities;
import net.mcreator.rbits.procedures.ElectricChargeWhileProjectileFlyingTickProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Projectile fired by FintBot and Randy Bits phase 2. It leaves no item behind and is removed as
 * soon as it lands.
 */
public class ElectricChargeEntity extends AbstractArrow {
	/**
	 * The packet is ignored. The projectile is built from the type registered as
	 * RbitsModEntities.ELECTRIC_CHARGE.
	 */
	public ElectricChargeEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(RbitsModEntities.ELECTRIC_CHARGE.get(), world);
	}

	// The wildcard parameter accepts both casts its callers use, EntityType<? extends
	// ElectricChargeEntity> and EntityType<? extends AbstractArrow>.
	public ElectricChargeEntity(EntityType<? extends AbstractArrow> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Both checks read f_36703_ after super.m_8119_ has run. On the tick it turns true, the
		// procedure is skipped and m_146870_ runs in that same tick.
		if (!this.f_36703_)
			ElectricChargeWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		if (this.f_36703_)
			this.m_146870_();
	}
}
