/*
 * Maps picture dimensions to and from their "WxH" JSON strings; toString supplies the serialized
 * form and fromValue parses it.
 */
package de.jalnora.aidu.pictures.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum PictureSize {

    PX_40_40("40x40"),
    PX_60_60("60x60"),
    PX_118_100("118x100"),
    PX_180_180("180x180"),
    PX_236_188("236x188"),
    PX_320_215("320x215"),
    PX_528_292("528x292"),
    PX_1024_768("1024x768");

    private String value;

    PictureSize(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return this.value;
    }

    /**
     * Matches the "WxH" text ignoring case, so "40X40" gives PX_40_40. Otherwise it falls back to
     * the constant name, which throws IllegalArgumentException when nothing matches and
     * NullPointerException on null.
     */
    @JsonCreator
    public static PictureSize fromValue(String value) {
        for (PictureSize pictureSize : values()) {
            if (pictureSize.value.equalsIgnoreCase(value)) {
                return pictureSize;
            }
        }
        return valueOf(value);
    }
}
