/*
 * Declares a Kotshi-processed Moshi adapter factory whose INSTANCE holds the generated
 * KotshiApplicationJsonAdapterFactory implementation.
 */
package de.quarevio.aidu.hoteldescription.webservice.kotshi

import com.squareup.moshi.JsonAdapter
import se.ansman.kotshi.KotshiJsonAdapterFactory

@KotshiJsonAdapterFactory
abstract class ApplicationJsonAdapterFactory : JsonAdapter.Factory {
    companion object {
        val INSTANCE: ApplicationJsonAdapterFactory = KotshiApplicationJsonAdapterFactory()
    }
}
