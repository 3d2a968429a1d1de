/*
 * DBFlow model for a traveller's name, salutation and birth date, all kept as strings.
 */
package de.quarevio.aidu.booking.models.db

import com.raizlabs.android.dbflow.structure.BaseModel

class DbTraveller(
        var firstName: String = "",
        var lastName: String = "",
        var salutation: String = "",
        var dob: String = "",
        var lastModified: String = ""
) : BaseModel()
