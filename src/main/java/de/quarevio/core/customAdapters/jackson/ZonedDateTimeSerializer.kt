/*
 * Jackson serializer that writes a ThreeTenBP ZonedDateTime as one JSON string taken from its
 * toString, so the date, time, offset and zone travel as a single value rather than an object of
 * fields.
 */
package de.quarevio.core.customAdapters.jackson

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.threeten.bp.ZonedDateTime

class ZonedDateTimeSerializer : StdSerializer<ZonedDateTime>(ZonedDateTime::class.java) {

    override fun serialize(value: ZonedDateTime, generator: JsonGenerator, provider: SerializerProvider) {
        // Writes the ISO zoned format that ZonedDateTimeDeserializer reads back.
        generator.writeString(value.toString())
    }

}
