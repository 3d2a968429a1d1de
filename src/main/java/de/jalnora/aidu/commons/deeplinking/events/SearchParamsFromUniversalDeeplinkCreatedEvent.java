/*
 * Immutable event carrying a conversion result: the step name and the map of deeplink values.
 * Equality, hashing and the text form combine both fields, and canEqual lets a subclass refuse
 * equality.
 */
package de.jalnora.aidu.commons.deeplinking.events;

import java.util.Map;
import java.util.Objects;

public class SearchParamsFromUniversalDeeplinkCreatedEvent {
    private final String step;
    private final Map<String, String> deeplinkValues;

    public SearchParamsFromUniversalDeeplinkCreatedEvent(String step, Map<String, String> deeplinkValues) {
        this.step = step;
        this.deeplinkValues = deeplinkValues;
    }

    /**
     * False when the values map is empty; the activity then adds no returned values, children
     * count or sorting to the query it builds.
     */
    public boolean hasDeeplinkSearchParams() {
        return !deeplinkValues.isEmpty();
    }

    public String getStep() {
        return step;
    }

    public Map<String, String> getDeeplinkValues() {
        return deeplinkValues;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchParamsFromUniversalDeeplinkCreatedEvent)) {
            return false;
        }
        SearchParamsFromUniversalDeeplinkCreatedEvent other = (SearchParamsFromUniversalDeeplinkCreatedEvent) o;
        // canEqual is asked of the other object, so a subclass overriding it can refuse equality
        // with this class and equals stays symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!Objects.equals(getStep(), other.getStep())) {
            return false;
        }
        return Objects.equals(getDeeplinkValues(), other.getDeeplinkValues());
    }

    protected boolean canEqual(Object o) {
        return o instanceof SearchParamsFromUniversalDeeplinkCreatedEvent;
    }

    @Override
    public int hashCode() {
        // Mixes both fields with the multiplier 59; equal objects get equal hashes because equals
        // compares the same two fields.
        return (getStep().hashCode() + 59) * 59 + getDeeplinkValues().hashCode();
    }

    @Override
    public String toString() {
        return "SearchParamsFromUniversalDeeplinkCreatedEvent(step=" + getStep() + ", deeplinkValues="
                + getDeeplinkValues() + ")";
    }
}
