package app.graphql.adapters

import app.content.model.FinishMenuTemplatePhotoUploadsMutation.FinishMenuTemplatePhotoUploadsData
import app.content.model.FinishMenuTemplatePhotoUploadsMutation.FinishMenuTemplatePhotoUploadsData.FinishMenuTemplateEntityPhotoUploads
import app.content.model.FinishMenuTemplatePhotoUploadsMutation.FinishMenuTemplatePhotoUploadsData.FinishMenuTemplateEntityPhotoUploads.MergedDuplicate
import app.content.model.FinishMenuTemplatePhotoUploadsMutation.FinishMenuTemplatePhotoUploadsData.FinishMenuTemplateEntityPhotoUploads.Photo
import app.model3.FileType
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import wa.d_2
import wa.e_2

/**
 * Reads and writes the photo-uploads mutation result. Its single field is required, so a response
 * without it fails rather than producing partial data.
 */
object FinishMenuTemplateEntityPhotoUploadsMutationAdapter : a_2<FinishMenuTemplatePhotoUploadsData> {
    /**
     * A name's position in this list is its branch number in the when below, so reorder it only
     * together with the branches.
     */
    val RESPONSE_NAMES = listOf("finishMenuTemplateEntityPhotoUploads")

    override fun o(reader: d_2, customScalarAdapters: i_2): FinishMenuTemplatePhotoUploadsData {
        var _finishMenuTemplateEntityPhotoUploads: FinishMenuTemplateEntityPhotoUploads? = null
        // The loop ends at the first index that no branch matches. A field that appears twice
        // keeps its last value.
        while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> _finishMenuTemplateEntityPhotoUploads = r_2(PhotoUploadsAdapter, false).o(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws NullPointerException when the field never appeared in the response.
        return FinishMenuTemplatePhotoUploadsData(
            finishMenuTemplateEntityPhotoUploads = _finishMenuTemplateEntityPhotoUploads!!
        )
    }

    override fun l(writer: e_2, customScalarAdapters: i_2, value: FinishMenuTemplatePhotoUploadsData) {
        writer.C0("finishMenuTemplateEntityPhotoUploads")
        r_2(PhotoUploadsAdapter, false).l(writer, customScalarAdapters, value.finishMenuTemplateEntityPhotoUploads)
    }

    /**
     * Nested objects declare their own RESPONSE_NAMES, so this list is independent of the outer
     * one.
     */
    object PhotoUploadsAdapter : a_2<FinishMenuTemplateEntityPhotoUploads> {
        val RESPONSE_NAMES = listOf("photos", "mergedDuplicates")

        override fun o(reader: d_2, customScalarAdapters: i_2): FinishMenuTemplateEntityPhotoUploads {
            var _photos: List<Photo>? = null
            var _mergedDuplicates: List<MergedDuplicate>? = null
            while (true) {
                when (reader.E1(RESPONSE_NAMES)) {
                    // Both lists are required. An empty list is accepted, but an absent one fails
                    // at the !! below.
                    0 -> _photos = c_2.a(r_2(PhotoAdapter, false)).a(reader, customScalarAdapters)
                    1 -> _mergedDuplicates = c_2.a(r_2(MergedDuplicateAdapter, false)).a(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FinishMenuTemplateEntityPhotoUploads(
                photos = _photos!!,
                mergedDuplicates = _mergedDuplicates!!
            )
        }

        /**
         * Always writes both lists, even when empty, in the same order as RESPONSE_NAMES.
         */
        override fun l(writer: e_2, customScalarAdapters: i_2, value: FinishMenuTemplateEntityPhotoUploads) {
            writer.C0("photos")
            c_2.a(r_2(PhotoAdapter, false)).b(writer, customScalarAdapters, value.photos)
            writer.C0("mergedDuplicates")
            c_2.a(r_2(MergedDuplicateAdapter, false)).b(writer, customScalarAdapters, value.mergedDuplicates)
        }

        object PhotoAdapter : a_2<Photo> {
            /**
             * These ten names map to branches 0 through 9. A new field needs a name here, a
             * branch, a variable and a write in l.
             */
            val RESPONSE_NAMES = listOf("id", "fileName", "fileType", "photoUrl", "sizeBytes", "photoWidth", "photoHeight", "thumbnailUrl", "ofoAffinityTags", "photoServiceFileId")

            override fun o(reader: d_2, customScalarAdapters: i_2): Photo {
                var _id: String? = null
                var _fileName: String? = null
                var _fileType: FileType? = null
                var _photoUrl: String? = null
                // Int caps sizeBytes at 2,147,483,647, about 2 GiB.
                var _sizeBytes: Int? = null
                var _photoWidth: Int? = null
                var _photoHeight: Int? = null
                var _thumbnailUrl: String? = null
                var _ofoAffinityTags: List<String>? = null
                var _photoServiceFileId: String? = null
                while (true) {
                    when (reader.E1(RESPONSE_NAMES)) {
                        0 -> _id = c_2.a.o(reader, customScalarAdapters)
                        1 -> _fileName = c_2.a.o(reader, customScalarAdapters)
                        // The !! throws when the value read is null, before safeValueOf ever sees
                        // it.
                        2 -> _fileType = FileType.safeValueOf(reader.P0()!!)
                        3 -> _photoUrl = c_2.a.o(reader, customScalarAdapters)
                        4 -> _sizeBytes = c_2.b.o(reader, customScalarAdapters)
                        5 -> _photoWidth = c_2.b.o(reader, customScalarAdapters)
                        6 -> _photoHeight = c_2.b.o(reader, customScalarAdapters)
                        7 -> _thumbnailUrl = c_2.a.o(reader, customScalarAdapters)
                        8 -> _ofoAffinityTags = c_2.a(c_2.a).a(reader, customScalarAdapters)
                        9 -> _photoServiceFileId = c_2.a.o(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Every Photo field is non-null, so one missing key fails the whole Photo and the
                // list that contains it.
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

            override fun l(writer: e_2, customScalarAdapters: i_2, value: Photo) {
                writer.C0("id")
                c_2.a.l(writer, customScalarAdapters, value.id)
                writer.C0("fileName")
                c_2.a.l(writer, customScalarAdapters, value.fileName)
                writer.C0("fileType")
                // fileType is written as its rawValue string.
                writer.Y0(value.fileType.rawValue)
                writer.C0("photoUrl")
                c_2.a.l(writer, customScalarAdapters, value.photoUrl)
                writer.C0("sizeBytes")
                c_2.b.l(writer, customScalarAdapters, value.sizeBytes)
                writer.C0("photoWidth")
                c_2.b.l(writer, customScalarAdapters, value.photoWidth)
                writer.C0("photoHeight")
                c_2.b.l(writer, customScalarAdapters, value.photoHeight)
                writer.C0("thumbnailUrl")
                c_2.a.l(writer, customScalarAdapters, value.thumbnailUrl)
                writer.C0("ofoAffinityTags")
                c_2.a(c_2.a).b(writer, customScalarAdapters, value.ofoAffinityTags)
                writer.C0("photoServiceFileId")
                c_2.a.l(writer, customScalarAdapters, value.photoServiceFileId)
            }
        }

        object MergedDuplicateAdapter : a_2<MergedDuplicate> {
            /**
             * fileId is branch 0 and requestedFileIds is branch 1, so keep this order in step with
             * the when.
             */
            val RESPONSE_NAMES = listOf("fileId", "requestedFileIds")

            override fun o(reader: d_2, customScalarAdapters: i_2): MergedDuplicate {
                var _fileId: String? = null
                var _requestedFileIds: List<String>? = null
                while (true) {
                    when (reader.E1(RESPONSE_NAMES)) {
                        0 -> _fileId = c_2.a.o(reader, customScalarAdapters)
                        1 -> _requestedFileIds = c_2.a(c_2.a).a(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Both fields must be present, and a missing one throws at the !!.
                return MergedDuplicate(
                    fileId = _fileId!!,
                    requestedFileIds = _requestedFileIds!!
                )
            }

            override fun l(writer: e_2, customScalarAdapters: i_2, value: MergedDuplicate) {
                writer.C0("fileId")
                c_2.a.l(writer, customScalarAdapters, value.fileId)
                writer.C0("requestedFileIds")
                c_2.a(c_2.a).b(writer, customScalarAdapters, value.requestedFileIds)
            }
        }
    }
}
