/*
 * Declares the Moshi adapter factory that Kotshi generates as KotshiApplicationJsonAdapterFactory;
 * INSTANCE is one shared instance.
 */
package de.quarevio.aidu.webservice.kotshi

import com.squareup.moshi.JsonAdapter
import se.ansman.kotshi.KotshiJsonAdapterFactory

@KotshiJsonAdapterFactory
abstract class ApplicationJsonAdapterFactory : JsonAdapter.Factory {

    companion object {
        val INSTANCE: ApplicationJsonAdapterFactory = KotshiApplicationJsonAdapterFactory()
    }
}
