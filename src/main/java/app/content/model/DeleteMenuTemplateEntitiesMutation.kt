/*
 * Describes one GraphQL mutation that deletes a list of entity ids from a menu template and reads
 * back the ids the server reports. serializeVariables writes templateId and ids under the names
 * declared in document(). DeleteMenuTemplateEntitiesAdapter, wrapped by adapter(), turns the reply
 * into Data, while id(), name() and rootField() return fixed values.
 */
package app.content.model

import app.graphql.adapters.DeleteMenuTemplateEntitiesAdapter
import java.io.IOException
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter

/**
 * Both properties are required, matching String! and [String!]! in the operation text, and an
 * empty ids list is still sent as an empty array.
 */
data class DeleteMenuTemplateEntitiesMutation(
    val templateId: String,
    val ids: List<String>
) : Mutation<DeleteMenuTemplateEntitiesMutation.Data> {
    data class Data(
        val deleteMenuTemplateEntities: DeleteMenuTemplateEntities
    ) : Mutation.Data {
        data class DeleteMenuTemplateEntities(
            val ids: List<String>
        )
    }

    override fun id(): String =
        "4206e157c3ab33e32eff10fad149f4e877755f29a368a581c4bcacd4f641ef01"

    override fun adapter(): ObjectAdapter<Data> =
        ObjectAdapter(DeleteMenuTemplateEntitiesAdapter, false)

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("templateId")
        StringAdapter
            .toJson(writer, customScalarAdapters, templateId)
        // For templateId "t1" and ids ["a","b"] this writes "templateId":"t1","ids":["a","b"].
        // Only name and value pairs are written, so the enclosing variables object must already be
        // open.
        writer.name("ids")
        StringAdapter.list()
            .toJson(writer, customScalarAdapters, ids)
    }

    override fun document(): String {
        return "mutation DeleteMenuTemplateEntities(\$templateId: String!, \$ids: [String!]!) { deleteMenuTemplateEntities(templateId: \$templateId, ids: \$ids) { ids } }"
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =

        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Mutation.type).selections(selections = emptyList()).build()


    override fun name(): String = "DeleteMenuTemplateEntities"
}
