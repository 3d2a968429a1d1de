/*
 * Holds notification text, an optional image and a link; an empty message marks it invalid.
 */
package de.quarevio.aidu.cloudmessaging.model

data class NotificationContent(val title:String, val message: String, val imageUrl: String?, val url: String)
{
    val isInvalid = message.isEmpty()
}
