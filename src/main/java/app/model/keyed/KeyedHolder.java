package app.model.keyed;

import values.ValueHolder;

/**
 * A Keyed version of value holder
 */
public abstract class KeyedHolder<K, T> extends ValueHolder<T> {
	
	/**
	 * Fixed at construction and cannot be reassigned afterwards.
	 */
	public final K key;
	
	public KeyedHolder(K key) {
		super();
		this.key = key;
	}
}
