/*
 * Maps a mutation's JSON response to FinishMenuTemplatePhotoUploadsData and back through Apollo's
 * Adapter interface. The outer adapter handles the single top-level field and passes its object to
 * PhotoUploadsAdapter. That adapter runs PhotoAdapter and MergedDuplicateAdapter over each element
 * of its two lists. Every fromJson loops on selectName against RESPONSE_NAMES, keeps each matched
 * value in a nullable local, then builds the model with !!, so any absent field throws. Each
 * toJson writes fields in RESPONSE_NAMES order, while fromJson accepts them in any order.
 */
package app.graphql.adapters

import app.content.model.FinishMenuTemplatePhotoUploadsMutation.FinishMenuTemplatePhotoUploadsData
import app.content.model.FinishMenuTemplatePhotoUploadsMutation.FinishMenuTemplatePhotoUploadsData.FinishMenuTemplateEntityPhotoUploads
import app.content.model.FinishMenuTemplatePhotoUploadsMutation.FinishMenuTemplatePhotoUploadsData.FinishMenuTemplateEntityPhotoUploads.MergedDuplicate
import app.content.model.FinishMenuTemplatePhotoUploadsMutation.FinishMenuTemplatePhotoUploadsData.FinishMenuTemplateEntityPhotoUploads.Photo
import app.model3.FileType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

/**
 * Works inside an object the caller has already opened, since neither method calls beginObject or
 * endObject. The nested adapters instead get those calls from the ObjectAdapter wrapped around
 * them.
 */
object FinishMenuTemplateEntityPhotoUploadsMutationAdapter : Adapter<FinishMenuTemplatePhotoUploadsData> {
    /**
     * The position of a name here is its branch number in fromJson's when, so reordering or
     * inserting names must be mirrored there.
     */
    val RESPONSE_NAMES = listOf("finishMenuTemplateEntityPhotoUploads")

    /**
     * Any selectName result other than 0 ends the loop; if the field never appeared, the !! below
     * throws NullPointerException instead of returning partial data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinishMenuTemplatePhotoUploadsData {
        var _finishMenuTemplateEntityPhotoUploads: FinishMenuTemplateEntityPhotoUploads? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the key repeats, the later object overwrites the earlier one.
                0 -> _finishMenuTemplateEntityPhotoUploads = ObjectAdapter(PhotoUploadsAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FinishMenuTemplatePhotoUploadsData(
            finishMenuTemplateEntityPhotoUploads = _finishMenuTemplateEntityPhotoUploads!!
        )
    }

    /**
     * Emits only the name/value pair; the enclosing object braces are left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinishMenuTemplatePhotoUploadsData) {
        writer.name("finishMenuTemplateEntityPhotoUploads")
        ObjectAdapter(PhotoUploadsAdapter, false).toJson(writer, customScalarAdapters, value.finishMenuTemplateEntityPhotoUploads)
    }

    object PhotoUploadsAdapter : Adapter<FinishMenuTemplateEntityPhotoUploads> {
        val RESPONSE_NAMES = listOf("photos", "mergedDuplicates")

        /**
         * Reads the two lists in whichever order they arrive; a payload whose "mergedDuplicates"
         * comes first gets index 1 and fills that list first.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinishMenuTemplateEntityPhotoUploads {
            var _photos: List<Photo>? = null
            var _mergedDuplicates: List<MergedDuplicate>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // ObjectAdapter(...).list() parses a JSON array, opening and closing each
                    // element object around PhotoAdapter; an empty array yields an empty list,
                    // which passes the !! check below.
                    0 -> _photos = ObjectAdapter(PhotoAdapter, false).list().fromJson(reader, customScalarAdapters)
                    1 -> _mergedDuplicates = ObjectAdapter(MergedDuplicateAdapter, false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both lists are required; a payload carrying only "photos" fails here with
            // NullPointerException.
            return FinishMenuTemplateEntityPhotoUploads(
                photos = _photos!!,
                mergedDuplicates = _mergedDuplicates!!
            )
        }

        /**
         * Writes photos before mergedDuplicates no matter what order they were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinishMenuTemplateEntityPhotoUploads) {
            writer.name("photos")
            ObjectAdapter(PhotoAdapter, false).list().toJson(writer, customScalarAdapters, value.photos)
            writer.name("mergedDuplicates")
            ObjectAdapter(MergedDuplicateAdapter, false).list().toJson(writer, customScalarAdapters, value.mergedDuplicates)
        }

        object PhotoAdapter : Adapter<Photo> {
            /**
             * Ten names; positions 0 to 9 match the ten branches in fromJson.
             */
            val RESPONSE_NAMES = listOf("id", "fileName", "fileType", "photoUrl", "sizeBytes", "photoWidth", "photoHeight", "thumbnailUrl", "ofoAffinityTags", "photoServiceFileId")

            /**
             * Example: {"id":"p1","sizeBytes":2048,...} sets _id at branch 0 and _sizeBytes at
             * branch 4; if any one of the ten keys is missing, building Photo throws.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Photo {
                var _id: String? = null
                var _fileName: String? = null
                var _fileType: FileType? = null
                var _photoUrl: String? = null
                var _sizeBytes: Int? = null
                var _photoWidth: Int? = null
                var _photoHeight: Int? = null
                var _thumbnailUrl: String? = null
                var _ofoAffinityTags: List<String>? = null
                var _photoServiceFileId: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _fileName = StringAdapter.fromJson(reader, customScalarAdapters)
                        // fileType skips the scalar adapters: the raw string is taken with
                        // nextString and converted by FileType.safeValueOf, and the !! throws if
                        // nextString returns null.
                        2 -> _fileType = FileType.safeValueOf(reader.nextString()!!)
                        3 -> _photoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                        4 -> _sizeBytes = IntAdapter.fromJson(reader, customScalarAdapters)
                        5 -> _photoWidth = IntAdapter.fromJson(reader, customScalarAdapters)
                        6 -> _photoHeight = IntAdapter.fromJson(reader, customScalarAdapters)
                        7 -> _thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Reads an array of strings; an empty array gives an empty list rather
                        // than null.
                        8 -> _ofoAffinityTags = StringAdapter.list().fromJson(reader, customScalarAdapters)
                        9 -> _photoServiceFileId = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return Photo(
                    id = _id!!,
                    fileName = _fileName!!,
                    fileType = _fileType!!,
                    photoUrl = _photoUrl!!,
                    sizeBytes = _sizeBytes!!,
                    photoWidth = _photoWidth!!,
                    photoHeight = _photoHeight!!,
                    thumbnailUrl = _thumbnailUrl!!,
                    ofoAffinityTags = _ofoAffinityTags!!,
                    photoServiceFileId = _photoServiceFileId!!
                )
            }

            /**
             * Output field order follows RESPONSE_NAMES, not the order the values were read.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Photo) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("fileName")
                StringAdapter.toJson(writer, customScalarAdapters, value.fileName)
                writer.name("fileType")
                // Writes the enum as its rawValue string, the same plain-string form that fromJson
                // reads with nextString.
                writer.value(value.fileType.rawValue)
                writer.name("photoUrl")
                StringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
                writer.name("sizeBytes")
                IntAdapter.toJson(writer, customScalarAdapters, value.sizeBytes)
                writer.name("photoWidth")
                IntAdapter.toJson(writer, customScalarAdapters, value.photoWidth)
                writer.name("photoHeight")
                IntAdapter.toJson(writer, customScalarAdapters, value.photoHeight)
                writer.name("thumbnailUrl")
                StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
                writer.name("ofoAffinityTags")
                StringAdapter.list().toJson(writer, customScalarAdapters, value.ofoAffinityTags)
                writer.name("photoServiceFileId")
                StringAdapter.toJson(writer, customScalarAdapters, value.photoServiceFileId)
            }
        }

        object MergedDuplicateAdapter : Adapter<MergedDuplicate> {
            val RESPONSE_NAMES = listOf("fileId", "requestedFileIds")

            /**
             * Example: {"requestedFileIds":["a","b"],"fileId":"f1"} gives MergedDuplicate(fileId =
             * "f1", requestedFileIds = ["a", "b"]); key order in the input does not matter.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MergedDuplicate {
                var _fileId: String? = null
                var _requestedFileIds: List<String>? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _fileId = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _requestedFileIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Both keys are required; an empty requestedFileIds array is accepted, but an
                // absent one throws.
                return MergedDuplicate(
                    fileId = _fileId!!,
                    requestedFileIds = _requestedFileIds!!
                )
            }

            /**
             * Writes fileId before requestedFileIds, matching RESPONSE_NAMES.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MergedDuplicate) {
                writer.name("fileId")
                StringAdapter.toJson(writer, customScalarAdapters, value.fileId)
                writer.name("requestedFileIds")
                StringAdapter.list().toJson(writer, customScalarAdapters, value.requestedFileIds)
            }
        }
    }
}
