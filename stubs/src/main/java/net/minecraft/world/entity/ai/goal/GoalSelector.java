// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: runs a mob's goals in priority order; a goal runs only while no running goal of higher priority holds one of its flags.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private static class Wrapped {
		final int priority;
		final Goal goal;
		boolean running;

		Wrapped(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	private final List<Wrapped> goals = new ArrayList<>();
	private final Map<Goal.Flag, Wrapped> locked = new EnumMap<>(Goal.Flag.class);

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Wrapped(priority, goal));
		goals.sort(Comparator.comparingInt(w -> w.priority));
	}

	/** Stops goals that can't go on; starts each that can, stopping the lower-priority goals holding its flags; then ticks the running ones. */
	public void m_25373_() {
		for (Wrapped w : goals)
			if (w.running && !w.goal.m_8045_())
				stop(w);
		for (Wrapped w : goals) {
			// A goal takes a flag from its holder only when the goal's priority is strictly
			// better. Unlike Minecraft, there is no interruptable check and no disabled flags.
			if (w.running || w.goal.m_7684_().stream().anyMatch(f -> locked.containsKey(f) && locked.get(f).priority <= w.priority) || !w.goal.m_8036_())
				continue;
			for (Goal.Flag f : w.goal.m_7684_()) {
				Wrapped old = locked.put(f, w);
				if (old != null)
					stop(old);
			}
			w.running = true;
			w.goal.m_8056_();
		}
		for (Wrapped w : goals)
			if (w.running)
				w.goal.m_8037_();
	}

	private void stop(Wrapped w) {
		w.running = false;
		locked.values().removeIf(held -> held == w);
		w.goal.m_8041_();
	}

}
