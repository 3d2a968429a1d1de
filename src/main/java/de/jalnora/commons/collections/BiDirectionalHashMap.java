package de.jalnora.commons.collections;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A bidirectional hash map.
 * For adding keys, use the put method. For getting values use the get method as you would in the super class. In order
 * to get keys use the getKey method.
 * Please note that keys and values should be distinct.
 */
public class BiDirectionalHashMap<K, V> extends HashMap<K, V> {

	/**
	 * Mirrors this map in reverse; every change to the keys has to be repeated here.
	 */
	private Map<V, K> reverseMap = new HashMap<>();

	public K getKey(Object value) {
		return reverseMap.get(value);
	}

	/**
	 * Removes by value, dropping the entry on both sides, and returns the key it was stored under.
	 */
	public K removeValue(Object value) {
		K key = reverseMap.remove(value);
		super.remove(key);
		return key;
	}

	@Override
	public V put(K key, V value) {
		// Values must be unique: a repeated value maps back only to the key stored last.
		removeReverseEntry(key);
		reverseMap.put(value, key);
		return super.put(key, value);
	}

	@Override
	public void putAll(Map<? extends K, ? extends V> map) {
		for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
			removeReverseEntry(entry.getKey());
			reverseMap.put(entry.getValue(), entry.getKey());
		}
		super.putAll(map);
	}

	/**
	 * Drops the reverse entry of the value stored under key, unless that value maps back to
	 * another key. Map.remove(key, value) would need API 24.
	 */
	private void removeReverseEntry(K key) {
		V oldValue = get(key);
		if (Objects.equals(reverseMap.get(oldValue), key)) {
			reverseMap.remove(oldValue);
		}
	}

	@Override
	public V remove(Object key) {
		V oldValue = super.remove(key);
		reverseMap.remove(oldValue);
		return oldValue;
	}

	@Override
	public void clear() {
		// Both maps are cleared so getKey finds nothing afterwards.
		super.clear();
		reverseMap.clear();
	}
}
