// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: players (inventory, food, abilities, open menu, messages kept in order).
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	protected FoodData foodData = new FoodData();
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;
	private final String name;

	protected Player(Level level, String name) {
		super(EntityType.f_20532_, level);
		this.name = name;
		this.f_36095_ = new InventoryMenu(inventory);
		this.f_36096_ = f_36095_;
	}

	@Override
	protected AttributeSupplier standinAttributes(EntityType<? extends LivingEntity> type) {
		return m_36340_().m_22265_();
	}

	public static AttributeSupplier.Builder m_36340_() {
		return m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public FoodData m_36324_() {
		return foodData;
	}

	/**
	 * Invulnerability is ignored here. Minecraft also lets an invulnerable player eat.
	 */
	public boolean m_36391_(boolean alwaysEat) {
		return alwaysEat || foodData.m_38721_();
	}

	public boolean m_7500_() {
		return abilities.f_35937_;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	public String standinName() {
		return name;
	}

	public void m_5661_(Component message, boolean actionBar) {
		standin.Game.message(this, (actionBar ? "actionbar: " : "chat: ") + message.getString());
	}

	public void m_213846_(Component message) {
		m_5661_(message, false);
	}

	public void m_6915_() {
		f_36096_ = f_36095_;
	}

	public boolean m_36356_(ItemStack stack) {
		return inventory.m_36054_(stack);
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			default -> inventory.f_35975_.get(slot.m_20749_());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			default -> inventory.f_35975_.set(slot.m_20749_(), stack);
		}
	}

	@Override
	public ItemStack m_5584_(Level level, ItemStack food) {
		if (food.m_41614_())
			foodData.m_38707_(food.m_41720_().m_41473_().m_38744_(), food.m_41720_().m_41473_().m_38745_());
		return super.m_5584_(level, food);
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	protected void m_6153_() {
		++f_20919_;
	}

	/**
	 * This does nothing here. Minecraft starts the swing animation and notifies watching clients.
	 */
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
	}

	/** With no side a player offers one item handler over its whole inventory: 36 main, 4 armour, off-hand. */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		// Here the whole-inventory handler is offered for any side, even when the player is dead.
		// Forge offers it only for a living player and only with no side; from above or below it
		// gives the main inventory, and from the sides the equipment.
		if (cap == ForgeCapabilities.ITEM_HANDLER)
			return LazyOptional.of(() -> (IItemHandlerModifiable) new IItemHandlerModifiable() {
				public int getSlots() {
					return inventory.m_6643_();
				}

				public ItemStack getStackInSlot(int slot) {
					return inventory.m_8020_(slot);
				}

				public void setStackInSlot(int slot, ItemStack stack) {
					inventory.m_6836_(slot, stack);
				}
			}).cast();
		return super.getCapability(cap, side);
	}
}
