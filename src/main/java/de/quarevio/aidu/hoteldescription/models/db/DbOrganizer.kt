/*
 * DBFlow table model for an organizer's contact, address and logo data, keyed by a unique code and
 * carrying a hotelId value. Saving through BaseModel writes one row in HotelDetailsDBInMemory; as
 * a plain class, equality is by reference.
 */
package de.quarevio.aidu.hoteldescription.models.db

import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.annotation.Unique
import com.raizlabs.android.dbflow.structure.BaseModel

/**
 * allFields = true maps every constructor property to a column without per-field annotations.
 */
@Table(database = HotelDetailsDBInMemory::class, allFields = true)
class DbOrganizer(@Unique @PrimaryKey var code: String = "",
                  var hotelId: Int = 0,
                  var name: String = "",
                  var companyName: String = "",
                  var mainCode: String = "",
                  var street: String = "",
                  var streetNumber: String = "",
                  var city: String = "",
                  var zipCode: String = "",
                  var country: String = "",
                  var email: String = "",
                  var mobile: String = "",
                  var landline: String = "",
                  var logoBinary: String = "",
                  var logoUrl: String = "") : BaseModel()
