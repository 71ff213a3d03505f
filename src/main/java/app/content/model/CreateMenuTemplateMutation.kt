package app.content.model

import app.graphql.adapter.CategoryInputAdapter
import app.graphql.adapters.CreateMenuTemplateMutationAdapter
import app.model3.CreateMenuTemplateInput
import java.io.IOException
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.p_2
import apollo.api.r_2
import wa.e_2

/** Mutation that creates a menu template under a parent entity and returns its id. */
data class CreateMenuTemplateMutation(
    val parentEntityId: String,
    val input: CreateMenuTemplateInput,
) : p_2<CreateMenuTemplateMutation.Data> {

    /**
     * Every level here is non-null, unlike the facility update. A reply that lacks the created
     * template cannot be represented by this class.
     */
    data class Data(
        val createMenuTemplate: CreateMenuTemplate,
    ) : p_2.a_2 {
        data class CreateMenuTemplate(val menuTemplate: MenuTemplate) {
            data class MenuTemplate(val id: String)
        }
    }

    override fun a(): String = "009bbd3a6ae45655f4240dc0807be8d2da61d9b6a7cdb142c8b9fdd56c5ab296"

    override fun c(): String =
        "mutation CreateMenuTemplate(\$parentEntityId: String!, \$input: CreateMenuTemplateInput!) { createMenuTemplate(parentEntityId: \$parentEntityId, input: \$input) { menuTemplate { id } } }"

    override fun name(): String = "CreateMenuTemplate"

    override fun adapter(): r_2<Data> =
        r_2(CreateMenuTemplateMutationAdapter, false)

    @Throws(IOException::class)
    override fun b(writer: e_2, customScalarAdapters: i_2) {
        // The keys must match the $parentEntityId and $input variables in the document. The id
        // goes out as a bare string, while the input is nested as an object.
        writer.C0("parentEntityId")
        c_2.a.l(writer, customScalarAdapters, parentEntityId)
        writer.C0("input")
        // the input is written as a JSON object
        writer.l()
        CategoryInputAdapter.l(writer, customScalarAdapters, input)
        writer.r()
    }
}
