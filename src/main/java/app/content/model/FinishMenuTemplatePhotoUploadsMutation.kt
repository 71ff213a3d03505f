/*
 * Describes the GraphQL mutation sent once photo uploads for a menu template are finished. The
 * server answers with the resulting photos and with groups of requested files merged as
 * duplicates. The whole input object is written by its input adapter. The reply is read by the
 * mutation adapter into the data classes below, whose shape mirrors the selection set in
 * document().
 */
package app.content.model

import app.graphql.adapters.FinishMenuTemplateEntityPhotoUploadsMutationAdapter
import app.model3.FileType
import app.model3.FinishMenuTemplateEntityPhotoUploadsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.FinishMenuTemplateEntityPhotoUploadsInputAdapter

/**
 * Mutation para notificar el fin de la subida de fotos - finishMenuTemplatePhotoUploads
 */
data class FinishMenuTemplatePhotoUploadsMutation(
    val input: FinishMenuTemplateEntityPhotoUploadsInput,
) : Mutation<FinishMenuTemplatePhotoUploadsMutation.FinishMenuTemplatePhotoUploadsData> {

    override fun id(): String = "74d991df6c6d1c4b22084ba8d243ed658d42948bf1350baa92da143f8b39b064"

    override fun document(): String =
        "mutation FinishMenuTemplatePhotoUploads(\$input: FinishMenuTemplateEntityPhotoUploadsInput!) { finishMenuTemplateEntityPhotoUploads(input: \$input) { photos { id fileName fileType photoUrl sizeBytes photoWidth photoHeight thumbnailUrl ofoAffinityTags photoServiceFileId } mergedDuplicates { fileId requestedFileIds } } }"

    /**
     * Root field named data of the schema Mutation type, with no selections attached.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =

        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Mutation.type).selections(selections = emptyList()).build()


    override fun name(): String = "FinishMenuTemplatePhotoUploads"

    /**
     * The input is delegated whole to its adapter instead of being written field by field, so
     * whatever that adapter emits for FinishMenuTemplateEntityPhotoUploadsInput is sent under the
     * single input variable.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        FinishMenuTemplateEntityPhotoUploadsInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<FinishMenuTemplatePhotoUploadsData> = FinishMenuTemplateEntityPhotoUploadsMutationAdapter.obj()

    /**
     * The result field is non-null, unlike the nullable result of the facility query, and both of
     * its lists are non-null, so an empty list stands for no photos or no merged duplicates.
     */
    data class FinishMenuTemplatePhotoUploadsData(
        val finishMenuTemplateEntityPhotoUploads: FinishMenuTemplateEntityPhotoUploads,
    ) : Mutation.Data {

        data class FinishMenuTemplateEntityPhotoUploads(
            val photos: List<Photo>,
            val mergedDuplicates: List<MergedDuplicate>,
        ) {

            /**
             * sizeBytes, photoWidth and photoHeight are Int, so they cannot hold values above
             * 2147483647; for sizeBytes that is about 2 GiB.
             */
            data class Photo(
                val id: String,
                val fileName: String,
                val fileType: FileType,
                val photoUrl: String,
                val sizeBytes: Int,
                val photoWidth: Int,
                val photoHeight: Int,
                val thumbnailUrl: String,
                val ofoAffinityTags: List<String>,
                val photoServiceFileId: String,
            )

            /**
             * Pairs one fileId with the list of requested file ids grouped with it; that list is
             * non-null.
             */
            data class MergedDuplicate(
                val fileId: String,
                val requestedFileIds: List<String>,
            )
        }
    }
}
