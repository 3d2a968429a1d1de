/*
 * Builds one shared Jackson ObjectMapper with Kotlin support and a module that handles
 * ZonedDateTime through the project's own serializer and deserializer.
 */
package de.quarevio.core.utils

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

import de.quarevio.core.customAdapters.jackson.ZonedDateTimeDeserializer
import de.quarevio.core.customAdapters.jackson.ZonedDateTimeSerializer

import org.threeten.bp.ZonedDateTime

object JsonMapperProvider {

    private val module = SimpleModule()

    init {
        module.addSerializer(ZonedDateTime::class.java, ZonedDateTimeSerializer())
        module.addDeserializer(ZonedDateTime::class.java, ZonedDateTimeDeserializer())
    }

    /**
     * Built on first access, after the init block has registered both handlers. The default lazy
     * mode is synchronized, so concurrent first calls produce one mapper.
     */
    val provideMapper by lazy {
        ObjectMapper().registerKotlinModule().registerModule(module)
    }
}
