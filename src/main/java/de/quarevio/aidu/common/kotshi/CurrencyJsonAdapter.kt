package de.quarevio.aidu.common.kotshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import de.quarevio.companion.commons.Currency
import de.quarevio.companion.commons.toCurrency

/**
 * A [Currency] is written and read as its ISO code, e.g. "EUR".
 */
class CurrencyJsonAdapter : JsonAdapter<Currency>() {

    override fun fromJson(reader: JsonReader): Currency? =
            if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString().toCurrency()

    override fun toJson(writer: JsonWriter, value: Currency?) {
        writer.value(value?.code)
    }
}
