// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the server side of a player.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.f_8924_ = server;
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	public void m_8999_(ServerLevel to, double x, double y, double z, float yRot, float xRot) {
		Level from = m_9236_();
		if (from != to) {
			from.standinRemove(this);
			to.m_7967_(this);
		}
		m_7678_(x, y, z, yRot, xRot);
		if (from != to)
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), to.m_46472_()));
	}

	@Override
	public void m_6915_() {
		m_9230_();
		standin.Game.closeClientScreen(this);
	}

	/** Closes the open menu on the server only (what the client's close packet does). */
	public void m_9230_() {
		f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}

	@Override
	public void m_6667_(DamageSource source) {
		boolean wasDead = f_20890_;
		super.m_6667_(source);
		// Unlike vanilla, which drops the inventory as items on death, this stub only empties
		// every slot when keepInventory is off.
		if (!wasDead && f_20890_ && !m_9236_().m_46469_().m_46207_(GameRules.f_46133_))
			for (int i = 0; i < m_150109_().m_6643_(); i++)
				m_150109_().m_6836_(i, net.minecraft.world.item.ItemStack.f_41583_);
	}
}
