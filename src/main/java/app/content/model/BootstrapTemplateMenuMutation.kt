/*
 * Describes the BootstrapTemplateMenu GraphQL mutation for the Apollo runtime. It carries a brand
 * id and a template input, and writes them as the $brandId and $input variables. It parses the
 * reply through BootstrapMenuTemplateAdapter into Data, which holds a templateId and a workflowId.
 * The document text, the name and the id all describe one operation. A change to the selection set
 * in document() therefore also needs matching changes to Data and its adapter.
 */
package app.content.model

import app.graphql.adapter.MenuInputAdapter
import app.graphql.adapters.BootstrapMenuTemplateAdapter
import app.model3.BootstrapMenuTemplateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public data class BootstrapTemplateMenuMutation(
  public val brandId: String,
  public val input: BootstrapMenuTemplateInput
) : Mutation<BootstrapTemplateMenuMutation.Data> {


  public override fun id(): String = "835e3eef8bb7258fdffc1dbbfffb4a57ccd5d9d53308547ec81ab8dc71bd6fe2"

  public override fun adapter(): Adapter<Data> = ObjectAdapter(BootstrapMenuTemplateAdapter, false)

  
  /**
   * Writes brandId first and then input. The JSON names must stay equal to the variable names
   * declared in document(), or the server cannot bind the values to the operation.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("brandId")
    StringAdapter.toJson(writer, customScalarAdapters, brandId)
    writer.name("input")
    writer.beginObject()
    MenuInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  public override fun document(): String =
      "mutation BootstrapTemplateMenu(\$brandId: String!, \$input: BootstrapMenuTemplateInput!) { bootstrapMenuTemplate(brandId: \$brandId, input: \$input) { templateId workflowId } }"

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Mutation.type).selections(selections = emptyList()).build()

  public override fun name(): String = "BootstrapTemplateMenu"

  public data class Data(
    public val bootstrapMenuTemplate: BootstrapMenuTemplate
  ) : Mutation.Data {


    public data class BootstrapMenuTemplate(
      public val templateId: String,
      public val workflowId: String
    )
  }
}
