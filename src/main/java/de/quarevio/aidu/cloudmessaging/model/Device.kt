/*
 * Identifies a device; deviceUid copies deviceUuid unless given separately.
 */
package de.quarevio.aidu.cloudmessaging.model

data class Device(
    val appName: String = "Aidu-App",
    val deviceUuid: String,
    val deviceUid: String = deviceUuid
)
