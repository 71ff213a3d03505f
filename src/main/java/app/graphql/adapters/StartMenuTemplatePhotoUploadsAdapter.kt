/*
 * Converts the data of the start-menu-template-photo-uploads mutation between JSON and typed
 * objects through three nested adapters: the root field, a wrapper that holds the responses list,
 * and one adapter per response. Each fromJson collects fields by their selectName index and
 * requires every field with !!, so any missing field throws NullPointerException. Each toJson
 * writes the same names in a fixed order, and obj() opens and closes each nested object.
 */
package app.graphql.adapters

import app.content.model.StartMenuTemplatePhotoUploadsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * The root adapter handles one required field. Its toJson writes only the name and value, so the
 * caller must open the enclosing object.
 */
object StartMenuTemplatePhotoUploadsAdapter : Adapter<StartMenuTemplatePhotoUploadsMutation.Data> {
    private val FIELD_NAMES = listOf("startMenuTemplatePhotoUploads")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StartMenuTemplatePhotoUploadsMutation.Data {
        var startMenuTemplatePhotoUploads: StartMenuTemplatePhotoUploadsMutation.Data.StartMenuTemplatePhotoUploads? =
            null
        // The loop ends once selectName yields no index from FIELD_NAMES. A repeated field keeps
        // its last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> startMenuTemplatePhotoUploads = PhotoUploadResponses.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without startMenuTemplatePhotoUploads throws NullPointerException here.
        return StartMenuTemplatePhotoUploadsMutation.Data(
            startMenuTemplatePhotoUploads!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StartMenuTemplatePhotoUploadsMutation.Data
    ) {
        writer.name("startMenuTemplatePhotoUploads")
        PhotoUploadResponses.obj().toJson(
            writer,
            customScalarAdapters,
            value.startMenuTemplatePhotoUploads
        )
    }

    object PhotoUploadResponses :
        Adapter<StartMenuTemplatePhotoUploadsMutation.Data.StartMenuTemplatePhotoUploads> {
        private val FIELD_NAMES = listOf("responses")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): StartMenuTemplatePhotoUploadsMutation.Data.StartMenuTemplatePhotoUploads {
            var responses: List<StartMenuTemplatePhotoUploadsMutation.Data.StartMenuTemplatePhotoUploads.Response>? =
                null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // Unlike the menu edges, the entries here are not wrapped in nullable(), so
                    // the list type allows no null elements. An empty array still gives a non-null
                    // empty list.
                    0 -> responses = PhotoUploadResponseAdapter.obj().list()
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // The responses field is required even when it holds no entries.
            return StartMenuTemplatePhotoUploadsMutation.Data.StartMenuTemplatePhotoUploads(
                responses!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StartMenuTemplatePhotoUploadsMutation.Data.StartMenuTemplatePhotoUploads
        ) {
            writer.name("responses")
            PhotoUploadResponseAdapter.obj().list().toJson(
                writer,
                customScalarAdapters,
                value.responses
            )
        }

        object PhotoUploadResponseAdapter :
            Adapter<StartMenuTemplatePhotoUploadsMutation.Data.StartMenuTemplatePhotoUploads.Response> {
            /**
             * fileId is at index 0 and photoUploadUrl at index 1, matching the when branches
             * below.
             */
            private val FIELD_NAMES = listOf(
                "fileId",
                "photoUploadUrl",
            )

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): StartMenuTemplatePhotoUploadsMutation.Data.StartMenuTemplatePhotoUploads.Response {
                var fileId: String? = null
                var photoUploadUrl: String? = null
                while (true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        // Both fields go through the non-nullable StringAdapter.
                        0 -> fileId = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> photoUploadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Each response must carry both fileId and photoUploadUrl. If either is missing,
                // the whole result fails with NullPointerException.
                return StartMenuTemplatePhotoUploadsMutation.Data.StartMenuTemplatePhotoUploads.Response(
                    fileId = fileId!!,
                    photoUploadUrl = photoUploadUrl!!
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: StartMenuTemplatePhotoUploadsMutation.Data.StartMenuTemplatePhotoUploads.Response
            ) {
                // The write order matches FIELD_NAMES, so output read back by fromJson fills the
                // same fields.
                writer.name("fileId")
                StringAdapter.toJson(writer, customScalarAdapters, value.fileId)
                writer.name("photoUploadUrl")
                StringAdapter.toJson(writer, customScalarAdapters, value.photoUploadUrl)
            }
        }
    }
}
