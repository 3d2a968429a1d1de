/*
 * Lets Jackson read ThreeTen backport ZonedDateTime values by parsing the current token's text.
 */
package de.quarevio.core.customAdapters.jackson

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import org.threeten.bp.ZonedDateTime

class ZonedDateTimeDeserializer : StdDeserializer<ZonedDateTime>(ZonedDateTime::class.java) {

    /**
     * ZonedDateTime.parse expects the ISO zoned format, with an offset and an optional bracketed
     * zone id. Malformed text throws a DateTimeParseException out of this method.
     */
    override fun deserialize(jsonparser: JsonParser, context: DeserializationContext): ZonedDateTime {
        return ZonedDateTime.parse(jsonparser.text)
    }

}
