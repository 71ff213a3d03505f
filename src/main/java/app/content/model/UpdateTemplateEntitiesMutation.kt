/*
 * Sends an UpdateTemplateEntities mutation for one template id and reads back the ids of its menu
 * template entities. The two constructor values become the templateId and input variables in
 * serializeVariables. adapter() parses the reply into UpdateTemplateEntitiesData.
 */
package app.content.model

import app.graphql.adapter.TemplateEntitiesInputAdapter
import app.graphql.adapters.UpdateMenuTemplateEntitiesAdapter
import app.model3.UpdateMenuTemplateEntitiesInput
import java.io.IOException
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

/** Mutation that updates a menu template's entities and returns their ids. */
data class UpdateTemplateEntitiesMutation(
    val templateId: String,
    val input: UpdateMenuTemplateEntitiesInput,
) : Mutation<UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData> {

    data class UpdateTemplateEntitiesData(
        val updateMenuTemplateEntities: UpdateMenuTemplateEntities,
    ) : Mutation.Data {
        /**
         * The list and each element in it are non-null, so the ids can be read directly, as in
         * menuTemplateEntities.map { it.id }.
         */
        data class UpdateMenuTemplateEntities(
            val menuTemplateEntities: List<MenuTemplateEntityRef>,
        ) {
            data class MenuTemplateEntityRef(val id: String)
        }
    }

    override fun id(): String = "2135bf816483dc3e1ccc316ea5f382d71dea196ebad030787066e2e261224a1b"

    override fun document(): String =
        "mutation UpdateTemplateEntities(\$templateId: String!, \$input: UpdateMenuTemplateEntitiesInput!) { updateMenuTemplateEntities(templateId: \$templateId, input: \$input) { menuTemplateEntities { id } } }"

    /**
     * Builds the root field with the name data and the Mutation type but no selections.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =

        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Mutation.type).selections(selections = emptyList()).build()


    override fun name(): String = "UpdateTemplateEntities"

    override fun adapter(): ObjectAdapter<UpdateTemplateEntitiesData> =
        ObjectAdapter(UpdateMenuTemplateEntitiesAdapter, false)

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // templateId is written before input, matching their order in document(). Each writer.name
        // must come right before its value, so templateId "t1" is written as "templateId":"t1".
        writer.name("templateId")
        StringAdapter.toJson(writer, customScalarAdapters, templateId)
        writer.name("input")
        // the input is written as a JSON object
        writer.beginObject()
        TemplateEntitiesInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }
}
