/*
 * Kotshi generates KotshiApplicationJsonAdapterFactory from this annotated abstract class, and
 * INSTANCE holds one shared copy to use as a Moshi JsonAdapter.Factory.
 */
package de.quarevio.aidu.cloudmessaging.webservice.kotshi

import com.squareup.moshi.JsonAdapter
import se.ansman.kotshi.KotshiJsonAdapterFactory

@KotshiJsonAdapterFactory
abstract class ApplicationJsonAdapterFactory : JsonAdapter.Factory {
    companion object {
        val INSTANCE: ApplicationJsonAdapterFactory = KotshiApplicationJsonAdapterFactory()
    }
}
