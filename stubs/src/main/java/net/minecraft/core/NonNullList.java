// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a fixed-size list without nulls.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;

	private NonNullList(List<E> list) {
		this.list = list;
	}

	public static <E> NonNullList<E> m_122780_(int size, E fill) {
		return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, fill)));
	}

	public E get(int i) {
		return list.get(i);
	}

	public E set(int i, E e) {
		// Null is accepted here; Minecraft's list rejects it.
		return list.set(i, e);
	}

	public int size() {
		return list.size();
	}
}
