/*
 * Width-height pair; omitted arguments default to 1920 and 1080 respectively.
 */
package de.quarevio.companion.net.models.common

data class ImageSize(val width: Int = 1920, val height: Int = 1080)
