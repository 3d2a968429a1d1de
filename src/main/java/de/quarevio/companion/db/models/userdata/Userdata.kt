/*
 * Holds one set of customer name, company, postal address and contact fields as a DBFlow model,
 * with each text field empty by default.
 */
package de.quarevio.companion.db.models.userdata

import com.raizlabs.android.dbflow.structure.BaseModel

/**
 * Without an argument, id is 1.
 */
data class Userdata(
    var id: Int = 1,
    var customerId: String = "",
    var salutation: String = "",
    var firstName: String = "",
    var company: String = "",
    var lastName: String = "",
    var street: String = "",
    var streetNumber: String = "",
    var city: String = "",
    var zipCode: String = "",
    var country: String = "",
    var region: String = "",
    var phone: String = "",
    var email: String = ""
) : BaseModel()
