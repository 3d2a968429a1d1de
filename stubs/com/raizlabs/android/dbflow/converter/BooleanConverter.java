// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves; written from the
// project's callers.
package com.raizlabs.android.dbflow.converter;

/** Default converter: Boolean stored as 1 or 0. */
public class BooleanConverter extends TypeConverter<Integer, Boolean> {
    @Override
    public Integer getDBValue(Boolean model) {
        return model == null ? null : model ? 1 : 0;
    }

    @Override
    public Boolean getModelValue(Integer data) {
        return data == null ? null : data == 1;
    }
}
