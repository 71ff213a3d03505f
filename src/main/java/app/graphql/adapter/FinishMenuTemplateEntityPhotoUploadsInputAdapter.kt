/*
 * Serializes the finish-photo-uploads input as a list of upload objects. The outer adapter wraps
 * each element in its own object through UploadAdapter. UploadAdapter always writes fileId and
 * writes each Optional field only when it is Present. An Absent field is therefore left out of the
 * JSON, while Present(null) writes an explicit null.
 */
package app.graphql.adapter

import app.model3.FinishMenuTemplateEntityPhotoUploadInput
import app.model3.FinishMenuTemplateEntityPhotoUploadsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

/**
 * Writes the finish-photo-uploads input: one entry per uploaded file, with the brand it belongs to
 * and, where set, the template entity it is attached to. The app sets no focal point, so none is
 * written.
 */
object FinishMenuTemplateEntityPhotoUploadsInputAdapter : Adapter<FinishMenuTemplateEntityPhotoUploadsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinishMenuTemplateEntityPhotoUploadsInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinishMenuTemplateEntityPhotoUploadsInput) {
        writer.name("inputs")
        // Elements may be null: nullable() writes null for a null entry instead of calling
        // UploadAdapter, so [a, null] becomes [{...}, null].
        ObjectAdapter(UploadAdapter, false).nullable().list().toJson(writer, customScalarAdapters, value.inputs)
    }

    object UploadAdapter : Adapter<FinishMenuTemplateEntityPhotoUploadInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinishMenuTemplateEntityPhotoUploadInput =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinishMenuTemplateEntityPhotoUploadInput) {
            // Absent fields are skipped entirely; present() unwraps the Present value before the
            // nullable string adapter writes either the string or null.
            if (value.brandId is Optional.Present) {
                writer.name("brandId")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandId)
            }
            writer.name("fileId")
            // fileId is the one required field and is always written.
            StringAdapter.toJson(writer, customScalarAdapters, value.fileId)
            if (value.ofoAffinityTags is Optional.Present) {
                writer.name("ofoAffinityTags")
                // The adapters stack from inner to outer: a string may be null, the list may be
                // null, and present() unwraps the Optional. For example, Present(listOf("a",
                // null)) writes ["a", null].
                NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.ofoAffinityTags)
            }
            if (value.templateId is Optional.Present) {
                writer.name("templateId")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.templateId)
            }
            if (value.menuTemplateEntityId is Optional.Present) {
                writer.name("menuTemplateEntityId")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.menuTemplateEntityId)
            }
            if (value.itemAndTemplateIds is Optional.Present) {
                writer.name("itemAndTemplateIds")
                // Each pair goes through EntityAndOwningEntityIdInputAdapter inside its own
                // object; a null pair or a null list is written as null.
                ObjectAdapter(EntityAndOwningEntityIdInputAdapter, false).nullable().list().nullable().present()
                    .toJson(writer, customScalarAdapters, value.itemAndTemplateIds)
            }
        }
    }
}
