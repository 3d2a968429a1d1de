package de.jalnora.commons.util;

import java.util.Map;

public class Maps {
    //TODO point out map type: hashmap or linkedhashmap
    private static <K,V> K getKeyByValue(Map<K,V> map, V value) {
        for(Map.Entry<K,V> entry : map.entrySet()){
            if(Objects.equals(value,entry.getValue())){
                return entry.getKey();
            }
        }
        return null;
    }
}
