/*
 * Serializes an AddressInput into the fields of a GraphQL input object on a writer whose enclosing
 * object the caller has already opened. Required strings go through StringAdapter, and the second
 * address line is written only when present. The coordinate pair is nested as its own object. The
 * type is write-only.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import app.model3.AddressInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object AddressInputAdapter : Adapter<AddressInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressInput) {
        writer.name("addressOne")
        StringAdapter.toJson(writer, customScalarAdapters, value.addressOne)

        // Optional.Absent leaves the key out entirely, while Present(null) writes an explicit JSON
        // null through the nullable adapter.
        val addressTwo = value.addressTwo
        if (addressTwo is Optional.Present) {
            writer.name("addressTwo")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, addressTwo)
        }

        writer.name("latLong")
        // The coordinate's fields are written bare, so latLong's braces are opened and closed here.
        writer.beginObject()
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latLong.latitude)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latLong.longitude)
        writer.endObject()

        writer.name("countryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressInput {
        // Input objects are only written, never read back, so any call here throws.
        throw IllegalStateException("Input type used in output position")
    }
}
