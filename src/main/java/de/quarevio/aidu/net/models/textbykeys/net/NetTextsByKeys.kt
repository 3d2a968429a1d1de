/*
 * Network wrapper whose list is read by Moshi from the JSON field named texts.
 */
package de.quarevio.aidu.net.models.textbykeys.net

import com.squareup.moshi.Json

data class NetTextsByKeys(
    @Json(name = "texts") val textList: List<NetTextByKey>
)
