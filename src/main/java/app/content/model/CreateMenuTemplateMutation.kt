/*
 * Builds the CreateMenuTemplate operation from two values held in the constructor.
 * serializeVariables writes those values under the variable names that document() declares.
 * adapter() parses the response into the nested CreateMenuTemplateData classes, whose nesting
 * follows the selection createMenuTemplate { menuTemplate { id } }.
 */
package app.content.model

import app.graphql.adapter.CategoryInputAdapter
import app.graphql.adapters.CreateMenuTemplateMutationAdapter
import app.model3.CreateMenuTemplateInput
import java.io.IOException
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

/** Mutation that creates a menu template under a parent entity and returns its id. */
data class CreateMenuTemplateMutation(
    val parentEntityId: String,
    val input: CreateMenuTemplateInput,
) : Mutation<CreateMenuTemplateMutation.CreateMenuTemplateData> {

    /**
     * Each level of the selection set has its own class, and every level is non-null, so this
     * model cannot hold a response that lacks any level.
     */
    data class CreateMenuTemplateData(
        val createMenuTemplate: CreateMenuTemplatePayload,
    ) : Mutation.Data {
        data class CreateMenuTemplatePayload(val menuTemplate: MenuTemplateRef) {
            data class MenuTemplateRef(val id: String)
        }
    }

    /**
     * Returns a fixed identifier string as is; it is not computed from document() at runtime.
     */
    override fun id(): String = "009bbd3a6ae45655f4240dc0807be8d2da61d9b6a7cdb142c8b9fdd56c5ab296"

    override fun document(): String =
        "mutation CreateMenuTemplate(\$parentEntityId: String!, \$input: CreateMenuTemplateInput!) { createMenuTemplate(parentEntityId: \$parentEntityId, input: \$input) { menuTemplate { id } } }"

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =

        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Mutation.type).selections(selections = emptyList()).build()


    override fun name(): String = "CreateMenuTemplate"

    override fun adapter(): ObjectAdapter<CreateMenuTemplateData> =
        ObjectAdapter(CreateMenuTemplateMutationAdapter, false)

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Each value must follow its own writer.name call, and these names must match the $-names
        // in document(), so parentEntityId "p1" is written as "parentEntityId":"p1".
        writer.name("parentEntityId")
        StringAdapter.toJson(writer, customScalarAdapters, parentEntityId)
        writer.name("input")
        // the input is written as a JSON object
        writer.beginObject()
        CategoryInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }
}
