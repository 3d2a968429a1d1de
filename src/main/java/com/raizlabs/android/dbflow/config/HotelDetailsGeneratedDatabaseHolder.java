package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.CalendarConverter;
import com.raizlabs.android.dbflow.converter.CharConverter;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.UUIDConverter;
import java.lang.Boolean;
import java.lang.Character;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

/**
 * This is generated code. Please do not modify and instead use the annotations
 * mechanism provided by DBFlow to customize the Database.
 */
public final class HotelDetailsGeneratedDatabaseHolder extends DatabaseHolder {
  public HotelDetailsGeneratedDatabaseHolder() {
    typeConverters.put(Boolean.class, new BooleanConverter());
    typeConverters.put(Character.class, new CharConverter());
    typeConverters.put(Calendar.class, new CalendarConverter());
    typeConverters.put(Date.class, new DateConverter());
    typeConverters.put(UUID.class, new UUIDConverter());
    new HotelDetailsDBInMemoryHotelDetailsDBInMemory_Database(this);
  }
}
