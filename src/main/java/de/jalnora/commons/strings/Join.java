/*
 * Joins a collection of strings with a separator, with optional filters set through chained calls
 * before on(). Each filter flag only turns on and stays on. on() reads the items in order, drops
 * empty ones if asked, and drops repeats if distinct is set. It can be called again and gives the
 * same result for the same items.
 */
package de.jalnora.commons.strings;

import android.text.TextUtils;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class Join {

    private Collection<String> items = null;
    private boolean distinct = false;
    private boolean ignoreCase = false;
    /**
     * Without distinct, ignoreCase has no effect, because only the duplicate check reads it.
     */
    private boolean skipEmptyItems = false;

    public Join(Collection<String> items) {
        this.items = items;
    }

    public Join distinct() {
        this.distinct = true;
        return this;
    }

    public Join skipEmpty() {
        this.skipEmptyItems = true;
        return this;
    }


    public Join ignoreCase() {
        this.ignoreCase = true;
        return this;
    }

    /**
     * The duplicate check scans a list, so its cost grows with the square of the item count. The
     * stored key may be lower-cased, but the original item is what gets appended, so the first
     * spelling wins: ["A", "a", "b"] with distinct and ignoreCase gives "A,b" on ",".
     */
    public String on(String separator) {
        StringBuilder builder = new StringBuilder();
        List<String> helperList = new LinkedList<>();
        for (String item : items) {
            if (!skipEmptyItems || !TextUtils.isEmpty(item)) {
                if (distinct) {
                    String currentItem = item;
                    if (ignoreCase) {
                        currentItem = item.toLowerCase();
                    }
                    if (helperList.contains(currentItem)) {
                        continue;
                    }
                    helperList.add(currentItem);
                }

                // The separator is added only once something has been written, so an empty first
                // item is followed by no separator: ["", "x"] gives "x".
                if (builder.length() > 0) {
                    builder.append(separator);
                }

                builder.append(item);
            }
        }
        return builder.toString();
    }
}
