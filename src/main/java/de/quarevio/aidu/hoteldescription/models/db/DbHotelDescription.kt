/*
 * DBFlow table model holding one hotel's organizer, snippet and description text, keyed by a
 * unique hotel id and stored in HotelDetailsDBInMemory.
 */
package de.quarevio.aidu.hoteldescription.models.db

import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.annotation.Unique
import com.raizlabs.android.dbflow.structure.BaseModel

/**
 * As a data class, equality and hashCode compare all four fields, not only hotelId.
 */
@Table(database = HotelDetailsDBInMemory::class, useBooleanGetterSetters = true)
data class DbHotelDescription(@Unique @PrimaryKey var hotelId: Int = 0,
                              var organizer: String = "",
                              var snippet: String = "",
                              var description: String = "") : BaseModel()
