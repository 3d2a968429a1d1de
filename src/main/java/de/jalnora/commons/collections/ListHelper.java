package de.jalnora.commons.collections;

import java.util.ArrayList;

public class ListHelper {

    /**
     * Adds item to list if it not already exists. Removes the item, if it already exists.
     */
    public static <T> void toggleItem(T item, ArrayList<T> list) {
        // Uses equals; with duplicates in the list, only the first equal element is removed.
        if (list.contains(item)) {
            list.remove(item);
        } else {
            list.add(item);
        }
    }

}
