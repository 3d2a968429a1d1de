/*
 * Exposes one shared Moshi adapter factory, whose implementation Kotshi generates from this
 * annotated abstract class.
 */
package de.quarevio.aidu.net.adapters

import com.squareup.moshi.JsonAdapter
import se.ansman.kotshi.KotshiJsonAdapterFactory

@KotshiJsonAdapterFactory
abstract class ApplicationJsonAdapterFactory : JsonAdapter.Factory {
    companion object {
        val INSTANCE: ApplicationJsonAdapterFactory = KotshiApplicationJsonAdapterFactory()
    }
}
