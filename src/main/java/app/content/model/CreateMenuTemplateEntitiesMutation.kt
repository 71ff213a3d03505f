/*
 * Describes a GraphQL mutation that creates entities under the menu template identified by
 * templateId. serializeVariables writes both values as variables, document() supplies the text
 * that refers to them, and MenuTemplateEntitiesAdapter parses the reply into Data, which keeps
 * only the id of each created entity.
 */
package app.content.model

import app.graphql.adapter.TemplateEntitiesAdapter
import app.graphql.adapters.MenuTemplateEntitiesAdapter
import app.model3.CreateMenuTemplateEntitiesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class CreateMenuTemplateEntitiesMutation(
    val templateId: String,
    val input: CreateMenuTemplateEntitiesInput
) : Mutation<CreateMenuTemplateEntitiesMutation.Data> {
    data class Data(
        val createMenuTemplateEntities: CreateMenuTemplateEntities
    ) : Mutation.Data {
        data class CreateMenuTemplateEntities(
            val menuTemplateEntities: List<MenuTemplateEntity>
        ) {
            /**
             * Only id is modelled for each entity because document() selects nothing else. To read
             * more fields, the selection in document() must also request them.
             */
            data class MenuTemplateEntity(
                val id: String
            )
        }
    }
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Mutation.type).selections(selections = emptyList()).build()

    override fun name(): String {
        return "CreateMenuTemplateEntities"
    }

    override fun id(): String {
        return "bc12dea19ec5569e9119f4020a0bebcc45a9829fe712b486b33a06b3e3cf53b9"
    }
    override fun document(): String {
        return "mutation CreateMenuTemplateEntities(\$templateId: String!, \$input: CreateMenuTemplateEntitiesInput!) { createMenuTemplateEntities(templateId: \$templateId, input: \$input) { menuTemplateEntities { id } } }"
    }
    override fun adapter(): Adapter<Data> {
        return ObjectAdapter(MenuTemplateEntitiesAdapter, false)
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // templateId is written as a plain string through StringAdapter, while input is written as
        // a nested object. Both keys come from property names and must equal $templateId and
        // $input in document().
        writer.name(this::templateId.name)
        StringAdapter.toJson(writer, customScalarAdapters, templateId)
        writer.name(this::input.name)
        writer.beginObject()
        TemplateEntitiesAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }
}
