/*
 * Lets Gson read and write ZonedDateTime values as ISO-8601 instant strings. The factory returns a
 * fresh adapter only when the requested raw type is exactly ZonedDateTime. The adapter maps JSON
 * null to a null value and back. Strings are parsed through the shared ISO_INSTANT formatter into
 * an Instant and rebuilt in the UTC zone, so any original zone or offset is lost on a round trip.
 */
package com.zaldavan.android.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.stream.JsonToken

import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Supplies [ZonedDateTimeTypeAdapter] to Gson for [ZonedDateTime] values. */
class ZonedDateTimeTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null for every other type tells Gson to keep looking for another factory.
        return if (ZonedDateTime::class.java == type.rawType) {
            ZonedDateTimeTypeAdapter() as TypeAdapter<T>
        } else null
    }

    /** Serializes [ZonedDateTime]s as their UTC ISO 8601 string representations. */
    class ZonedDateTimeTypeAdapter : TypeAdapter<ZonedDateTime?>() {

        override fun read(reader: JsonReader): ZonedDateTime? =
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                null
            } else {
                val nextString = reader.nextString()
                // InstantQuery converts the parsed fields straight into an Instant; text that
                // ISO_INSTANT cannot parse throws DateTimeParseException here.
                val parsed = formatter.parse(nextString, InstantQuery())
                ZonedDateTime.ofInstant(parsed, zone)
            }

        override fun write(writer: JsonWriter, value: ZonedDateTime?) {
            if (value == null) {
                writer.nullValue()
            } else {
                // ISO_INSTANT formats the underlying instant, so values at any offset are written
                // as the same UTC moment with a Z suffix.
                writer.value(value.format(formatter))
            }
        }
    }

    companion object {
        private val formatter = DateTimeFormatter.ISO_INSTANT
        private val zone = ZoneId.of("UTC")
    }
}
