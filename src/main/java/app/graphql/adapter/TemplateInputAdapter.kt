/*
 * Writes a FinishMenuTemplateEntityPhotoUploadInput as a GraphQL input object, emitting fileId
 * every time and each Optional field only when it is Optional.Present. Nested values go through
 * composed adapters: present() unwraps the Optional, nullable() allows an explicit null, list()
 * writes a JSON array, and ObjectAdapter writes an object through another adapter. Reading throws,
 * since the type is only sent in requests.
 */
package app.graphql.adapter

import app.editing.SharedHelpers
import layout.PaddingKt
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

/** Adapts [app.model3.FinishMenuTemplateEntityPhotoUploadInput] */
object TemplateInputAdapter : Adapter<app.model3.FinishMenuTemplateEntityPhotoUploadInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): app.model3.FinishMenuTemplateEntityPhotoUploadInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.model3.FinishMenuTemplateEntityPhotoUploadInput,
    ) {
        // An Absent field is skipped entirely, so the key is missing from the JSON. Present(null)
        // still writes the key with a null value.
        if (value.brandId is Optional.Present) {
            writer.name("brandId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandId)
        }
        // fileId is not optional and goes through StringAdapter, so it is always written as a
        // non-null string.
        writer.name("fileId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fileId)
        if (value.ofoAffinityTags is Optional.Present) {
            writer.name("ofoAffinityTags")
            // The adapters apply from the inside out: StringAdapter writes each tag, list() wraps
            // them in an array, nullable() permits a null list, and present() unwraps the
            // Optional. For example, Present(listOf("a","b")) writes ["a","b"].
            StringAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, value.ofoAffinityTags)
        }
        if (value.focalPoint is Optional.Present) {
            writer.name("focalPoint")
            // The false argument makes ObjectAdapter write straight to the writer without
            // buffering the object first.
            ObjectAdapter(
                SharedHelpers.ALTERNATE,
                false,
            ).nullable().present()
                .toJson(writer, customScalarAdapters, value.focalPoint)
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
            // Because nullable() sits outside list(), the whole list may be null, but each element
            // is written as a non-null object by the wrapped adapter.
            ObjectAdapter(
                PaddingKt.entityAndOwningEntityIdInputAdapter,
                false,
            ).list().nullable().present()
                .toJson(writer, customScalarAdapters, value.itemAndTemplateIds)
        }
    }
}
