package app.content.model

import app.graphql.adapters.CreateStoreConfigurationsAdapter
import app.graphql.adapter.MenuCatalogAdapter
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.p_2
import apollo.api.r_2
import app.model3.CreateMenuTemplateEntityStoreConfigurationsInput
import wa.e_2
import java.io.IOException

/**
 * Both variables are declared non-null (String! and input!) in the document from c(), so neither
 * has an absent case when written in b().
 */
data class CreateMenuTemplateStoreConfigurationsMutation(
    val templateId: String,
    val input: CreateMenuTemplateEntityStoreConfigurationsInput,
) : p_2<CreateMenuTemplateStoreConfigurationsMutation.Data> {
    // Operation id
    override fun a(): String {
        return "6a6952190729694df4ffd044710536eb2e7bfc94a4be6f4dc5ed6acda9ee952b"
    }

    override fun adapter(): r_2<Data> = r_2(CreateStoreConfigurationsAdapter, false)

    // Writes the variables; the input is wrapped in its own JSON object
    @Throws(IOException::class)
    override fun b(writer: e_2, customScalarAdapters: i_2) {
        writer.C0("templateId")
        c_2.a.l(writer, customScalarAdapters, this@CreateMenuTemplateStoreConfigurationsMutation.templateId)
        writer.C0("input")
        writer.l()
        MenuCatalogAdapter.l(writer, customScalarAdapters, this@CreateMenuTemplateStoreConfigurationsMutation.input)
        // The l() and r() calls must stay paired around the adapter call so that the input's
        // fields land inside that object.
        writer.r()
    }

    // Operation document
    override fun c(): String {
        // The selection asks for stores with an empty ids list and reads only id, which is all
        // that Data.Store holds. The document and the model must change together.
        return "mutation CreateMenuTemplateStoreConfigurations(\$templateId: String!, \$input: CreateMenuTemplateEntityStoreConfigurationsInput!) { createMenuTemplateEntityStoreConfigurations(templateId: \$templateId, input: \$input) { stores(ids: []) { id } } }"
    }

    override fun name(): String {
        return "CreateMenuTemplateStoreConfigurations"
    }

    data class Data(
        val createMenuTemplateEntityStoreConfigurations: CreateMenuTemplateEntityStoreConfigurations,
    ) : p_2.a_2 {
        data class CreateMenuTemplateEntityStoreConfigurations(
            val stores: List<Store>,
        ) {
            data class Store(
                val id: String,
            )
        }
    }
}
