/*
 * Writes one StartMenuPhotoUploadInput as bare fields. DeliveryInputsAdapter wraps it in
 * ObjectAdapter, so each upload in its inputs array gets its own braces. brandId and fileId are
 * written only when present, while fileName and fileType are written on every call.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import app.model3.StartMenuPhotoUploadInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object FileInputAdapter : Adapter<StartMenuPhotoUploadInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartMenuPhotoUploadInput) {
        // Both optional ids follow the same rule: Optional.Absent omits the key, and Present(null)
        // writes an explicit null.
        value.brandId.let {
            if (it is Optional.Present) {
                writer.name("brandId")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
            }
        }

        value.fileId.let {
            if (it is Optional.Present) {
                writer.name("fileId")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
            }
        }

        writer.name("fileName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fileName)

        writer.name("fileType")
        // fileType goes out as its raw enum string straight through the writer, with no adapter in
        // between.
        writer.value(value.fileType.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartMenuPhotoUploadInput {
        throw IllegalStateException("Input type used in output position")
    }
}
