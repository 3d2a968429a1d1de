/*
 * DBFlow model for a customer's name, postal address and contact data; every field defaults to an
 * empty string, so a no-argument constructor exists.
 */
package de.quarevio.aidu.booking.models.db

import com.raizlabs.android.dbflow.structure.BaseModel

class DbCustomer(
        var firstName: String = "",
        var lastName: String = "",
        var salutation: String = "",
        var street: String = "",
        var streetNumber: String = "",
        var city: String = "",
        var zipCode: String = "",
        var country: String = "",
        var phone: String = "",
        var email: String = "",
        var lastModified: String = ""
) : BaseModel()
