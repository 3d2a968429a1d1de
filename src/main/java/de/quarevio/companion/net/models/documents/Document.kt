/*
 * Moshi model for one entry of a document list; the JSON key "content-type" fills contentType.
 */
package de.quarevio.companion.net.models.documents

import com.squareup.moshi.Json

data class Document(
    val documentId: Int,
    val type: String,
    val title: String,
    val date: String,
    @field:Json(name = "content-type") val contentType: String
)
