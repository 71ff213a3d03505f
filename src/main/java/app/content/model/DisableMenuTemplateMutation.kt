/*
 * Describes a GraphQL mutation that disables one menu template for one store and reads back the
 * ids of the affected template and store. The two constructor strings become the document's two
 * required variables. The response is parsed through DisableMenuTemplateAdapter into the nested
 * Data classes, whose shape mirrors the selection set in document().
 */
package app.content.model

import app.graphql.adapters.DisableMenuTemplateAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class DisableMenuTemplateMutation(
  val templateId: String,
  val storeId: String
) : Mutation<DisableMenuTemplateMutation.Data> {
  override fun id(): String =
      "27ae5c3617f8dd4e46b33f2a90021643a13c36674e10de11fce14d3206ceffb4"

  override fun document(): String =
      "mutation DisableMenuTemplate(\$templateId: String!, \$storeId: String!) { disableMenuTemplate(templateId: \$templateId, storeId: \$storeId) { menuTemplate { id } store { id } } }"

  override fun rootField(): com.apollographql.apollo3.api.CompiledField =

      com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Mutation.type).selections(selections = emptyList()).build()


  override fun name(): String = "DisableMenuTemplate"

  /**
   * Names are written with the same spelling as $templateId and $storeId in the document. Both are
   * declared String! there, so neither value may be left out.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("templateId")
    StringAdapter.toJson(writer, customScalarAdapters, templateId)
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, storeId)
  }

  override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(DisableMenuTemplateAdapter, false)

  /**
   * Every level is non-null, so a response missing disableMenuTemplate, menuTemplate or store
   * cannot be held by these classes.
   */
  data class Data(
    val disableMenuTemplate: DisableMenuTemplate
  ) : Mutation.Data {
    data class DisableMenuTemplate(
      val menuTemplate: MenuTemplate,
      val store: Store
    ) {
      data class MenuTemplate(
        val id: String
      )

      data class Store(
        val id: String
      )
    }
  }
}
