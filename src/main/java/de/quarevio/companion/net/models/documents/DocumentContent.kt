/*
 * Carries Document's fields plus bookingId and the document body in content, with "content-type"
 * mapped the same way.
 */
package de.quarevio.companion.net.models.documents

import com.squareup.moshi.Json

data class DocumentContent(
    val documentId: Int,
    val bookingId: Int,
    val type: String,
    val title: String,
    val date: String,
    @field:Json(name = "content-type") val contentType: String,
    val content: String
)
