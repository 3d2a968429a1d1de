/*
 * Returns the list itself when it is already an ArrayList, otherwise an ArrayList copy, so changes
 * may be shared with the input.
 */
package de.jalnora.commons.util;

import java.util.ArrayList;
import java.util.List;

public class ArrayLists {
    
    public static <T> ArrayList<T> arrayListOf(List<T> list){
        if(list instanceof ArrayList)
            return (ArrayList<T>)list;
        
        return new ArrayList<>(list);
    }
}
