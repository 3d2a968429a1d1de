package de.jalnora.aidu.login.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The salutation of a customer as the backend numbers it, in the order of the salutation spinner
 * and of {@link Salutation}: 1 for Frau, 2 for Herr. Enums are Serializable, so the selection
 * survives in saved instance state.
 */
public enum Gender {
    FEMALE(1),
    MALE(2);

    private final int value;

    Gender(int value) {
        this.value = value;
    }

    @JsonValue
    public int getValue() {
        return value;
    }

    /**
     * The gender with this number; an unknown number throws IllegalArgumentException.
     */
    @JsonCreator
    public static Gender fromValue(int value) {
        for (Gender gender : values()) {
            if (gender.value == value) {
                return gender;
            }
        }
        throw new IllegalArgumentException("Unknown gender: " + value);
    }
}
