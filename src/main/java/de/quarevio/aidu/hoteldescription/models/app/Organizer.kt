/*
 * Organizer contact and logo data, plus two address lines built from its fields.
 */
package de.quarevio.aidu.hoteldescription.models.app

data class Organizer(
    val code: String,
    val name: String,
    val companyName: String,
    val mainCode: String,
    val street: String,
    val streetNumber: String,
    val city: String,
    val zipCode: String,
    val country: String,
    val email: String,
    val mobile: String,
    val landline: String,
    val logoBinary: String,
    val logoUrl: String
) {
    /**
     * Built once at construction, so zip "10115" and city "Berlin" give "10115 Berlin" on the next
     * line; body properties stay out of equals and hashCode.
     */
    val streetAndBuilding = "$street $streetNumber"
    val cityAndZip = "$zipCode $city"
}
