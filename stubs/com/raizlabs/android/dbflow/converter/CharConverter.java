// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves; written from the
// project's callers.
package com.raizlabs.android.dbflow.converter;

/** Default converter: Character stored as a one-letter string. */
public class CharConverter extends TypeConverter<String, Character> {
    @Override
    public String getDBValue(Character model) {
        return model == null ? null : String.valueOf(model);
    }

    @Override
    public Character getModelValue(String data) {
        return data == null || data.isEmpty() ? null : data.charAt(0);
    }
}
