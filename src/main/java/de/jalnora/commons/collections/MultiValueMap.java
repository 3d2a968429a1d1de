package de.jalnora.commons.collections;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * A special map that allows multiple values for one key.
 * 
 * 
 * @param T Type for the keys
 * @param V Type for the values
 */
public class MultiValueMap<T, V> extends HashMap<T, List<V>> {
    
    private static final long serialVersionUID = 4505387818072389704L;

    /**
     * Add a given value to the list of the given key. If the list for this
     * key doesn't exist, it is created.
     * 
     * @param key the key the value should be added to.
     * @param value the value.
     */
    public void add(T key, V value) {
        // super.get returns null for a missing key, unlike the overriding get below, which never
        // does.
        List<V> values = super.get(key);
        
        if (values == null) {
            // Each value list is synchronized; the map itself is a plain HashMap without
            // synchronization.
            values = Collections.synchronizedList(new LinkedList<V>());
            put(key, values);
        }
        
        values.add(value);
    }
    
    /**
     * Add multiple values to the list of the given key. If the list for this
     * key doesn't exist, it is created.
     * 
     * @param key The key the values should be added to.
     * @param values The values.
     */
    public void addAll(T key, List<V> values) {
        // An empty values list still creates and stores an empty list for the key.
        List<V> valuesOfKey = super.get(key);
        
        if (valuesOfKey == null) {
            valuesOfKey = Collections.synchronizedList(new LinkedList<V>());
            put(key, valuesOfKey);
        }
        
        valuesOfKey.addAll(values);
    }
    
    @Override
    public List<V> remove(Object key) {
        List<V> result = super.remove(key);
        
        // Returns an immutable empty list instead of null for a missing key, so callers can
        // iterate the result directly.
        return (result == null) ? 
                Collections.unmodifiableList(new LinkedList<V>()) : 
                result;
    }

    /**
     * Removes from the list of the given key the given item. 
     * 
     * @param key the key of the list
     * @param item the item to remove from the list
     * @return true, if there was a change in the list (otherwise false)
     */
    public boolean removeItem(T key, V item) {
        List<V> values = super.get(key);
        
        if (values == null) {
            return false;
        } else {
            boolean result = values.remove(item); 
            
            // Drops the key once its list is empty, so containsKey is false for keys without
            // values.
            if (values.size() == 0) {
                remove(key);
            }
            
            return result;
        }
    }
    
    /**
     * Get the list for a given key.
     * 
     * @param key the key to get the list of.
     * @return the list or an empty list if this key doesn't exist in this
     *  multi value map.
     */
    public List<V> get(Object key) {
        List<V> result = super.get(key);
        
        // The empty list for a missing key is unmodifiable and not stored; adding to it throws
        // UnsupportedOperationException, so use add to create a key's list.
        return (result == null) ? 
                Collections.unmodifiableList(new LinkedList<V>()) : 
                result;
    }

}
