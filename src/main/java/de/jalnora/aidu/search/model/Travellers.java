package de.jalnora.aidu.search.model;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Helper to deal with traveller related stuff.
 * </p>
 */
public class Travellers {

    /**
     * All MIN and MAX bounds in this class are inclusive.
     */
    public static final int MIN_ADULTS = 1;

    public static final int MAX_ADULTS = 4;

    /**
     * Zero is allowed, so the child count options start at 0.
     */
    public static final int MIN_CHILDREN = 0;

    public static final int MAX_CHILDREN = 3;

    public static final int MIN_CHILD_AGE = 1;

    public static final int MAX_CHILD_AGE = 17;

    /**
     * Creates a list of options with all possible adult counts.
     */
    public static List<Integer> createAdultCountOptions() {
        return createRangeList(MIN_ADULTS, MAX_ADULTS);
    }

    /**
     * Creates a list of options with all possible child counts.
     */
    public static List<Integer> createChildCountOptions() {
        return createRangeList(MIN_CHILDREN, MAX_CHILDREN);
    }

    /**
     * Creates a list of options with all possible child ages.
     */
    public static List<Integer> createChildAgeOptions() {
        return createRangeList(MIN_CHILD_AGE, MAX_CHILD_AGE);
    }

    /**
     * Creates a list of numbers between min and max, both inclusive.
     */
    private static List<Integer> createRangeList(int min, int max) {
        // Builds a new mutable list on every call. If min is greater than max, the list is empty.
        List<Integer> range = new ArrayList<Integer>();

        // Both ends are included: createRangeList(1, 4) gives [1, 2, 3, 4], and the child ages
        // give 17 entries.
        for (int number = min; number <= max; number++) {
            range.add(number);
        }

        return range;
    }
}
