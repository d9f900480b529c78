// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: an entity's value of one attribute: its base, times the multiply-total modifiers of its effects.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;
	private final Map<Object, Double> multipliers = new HashMap<>();

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public Attribute m_22099_() {
		return attribute;
	}

	public double m_22115_() {
		return baseValue;
	}

	public void m_22100_(double value) {
		baseValue = value;
	}

	public double m_22135_() {
		double value = baseValue;
		for (double m : multipliers.values())
			value *= 1 + m;
		return Math.max(0, value);
	}

	/** Adds a multiply-total modifier of a source (value × (1 + amount)), or with null removes it. */
	public void standinMultiplier(Object source, Double amount) {
		if (amount == null)
			multipliers.remove(source);
		else
			multipliers.put(source, amount);
	}
}
