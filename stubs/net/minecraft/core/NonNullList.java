// Stand-in for Minecraft's NonNullList, written for this mod: a list that holds no nulls; a fixed-size one refills with its default.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;
	private final E defaultValue;

	protected NonNullList(List<E> list, E defaultValue) {
		this.list = list;
		this.defaultValue = defaultValue;
	}

	/** An empty list that grows. */
	public static <E> NonNullList<E> m_122779_() {
		return new NonNullList<>(new ArrayList<>(), null);
	}

	/** A list of size entries, each the default value. */
	public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
		Objects.requireNonNull(defaultValue);
		Object[] values = new Object[size];
		Arrays.fill(values, defaultValue);
		@SuppressWarnings("unchecked")
		List<E> fixed = (List<E>) Arrays.asList(values);
		return new NonNullList<>(fixed, defaultValue);
	}

	/** A fixed list of the given values, with a default value. */
	@SafeVarargs
	public static <E> NonNullList<E> m_122783_(E defaultValue, E... values) {
		return new NonNullList<>(Arrays.asList(values), defaultValue);
	}

	@Override
	public E get(int index) {
		return list.get(index);
	}

	@Override
	public E set(int index, E value) {
		Objects.requireNonNull(value);
		return list.set(index, value);
	}

	@Override
	public void add(int index, E value) {
		Objects.requireNonNull(value);
		list.add(index, value);
	}

	@Override
	public E remove(int index) {
		return list.remove(index);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public void clear() {
		if (defaultValue == null)
			super.clear();
		else
			for (int i = 0; i < size(); i++)
				set(i, defaultValue);
	}
}
