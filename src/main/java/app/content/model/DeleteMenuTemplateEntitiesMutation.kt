package app.content.model

import app.graphql.adapters.DeleteMenuTemplateEntitiesAdapter
import java.io.IOException
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.p_2
import apollo.api.r_2
import wa.e_2

/**
 * The document declares both variables as required (String!, [String!]!), so neither may be null.
 * An empty ids list is still a legal value.
 */
data class DeleteMenuTemplateEntitiesMutation(
    val templateId: String,
    val ids: List<String>
) : p_2<DeleteMenuTemplateEntitiesMutation.Data> {
    data class Data(
        val deleteMenuTemplateEntities: DeleteMenuTemplateEntities
    ) : p_2.a_2 {
        data class DeleteMenuTemplateEntities(
            val ids: List<String>
        )
    }

    override fun a(): String =
        "4206e157c3ab33e32eff10fad149f4e877755f29a368a581c4bcacd4f641ef01"

    override fun adapter(): r_2<Data> =
        r_2(DeleteMenuTemplateEntitiesAdapter, false)

    @Throws(IOException::class)
    override fun b(writer: e_2, customScalarAdapters: i_2) {
        writer.C0("templateId")
        c_2.a
            .l(writer, customScalarAdapters, templateId)
        writer.C0("ids")
        // The string adapter is wrapped as a list, so each element is written as a non-null
        // string.
        c_2.a(c_2.a)
            .b(writer, customScalarAdapters, ids)
    }

    override fun c(): String {
        return "mutation DeleteMenuTemplateEntities(\$templateId: String!, \$ids: [String!]!) { deleteMenuTemplateEntities(templateId: \$templateId, ids: \$ids) { ids } }"
    }

    override fun name(): String = "DeleteMenuTemplateEntities"
}
