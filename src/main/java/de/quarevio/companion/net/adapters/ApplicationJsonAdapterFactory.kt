/*
 * Moshi adapter factory declared for Kotshi; INSTANCE holds one
 * KotshiApplicationJsonAdapterFactory to register with Moshi.
 */
package de.quarevio.companion.net.adapters

import com.squareup.moshi.JsonAdapter

import se.ansman.kotshi.KotshiJsonAdapterFactory

@KotshiJsonAdapterFactory
abstract class ApplicationJsonAdapterFactory : JsonAdapter.Factory {
    companion object {
        val INSTANCE: ApplicationJsonAdapterFactory = KotshiApplicationJsonAdapterFactory()
    }
}
