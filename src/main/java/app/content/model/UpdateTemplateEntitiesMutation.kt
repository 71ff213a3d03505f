package app.content.model

import app.graphql.adapter.TemplateEntitiesInputAdapter
import app.graphql.adapters.UpdateMenuTemplateEntitiesAdapter
import app.model3.UpdateMenuTemplateEntitiesInput
import java.io.IOException
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.p_2
import apollo.api.r_2
import wa.e_2

/** Mutation that updates a menu template's entities and returns their ids. */
data class UpdateTemplateEntitiesMutation(
    val templateId: String,
    val input: UpdateMenuTemplateEntitiesInput,
) : p_2<UpdateTemplateEntitiesMutation.Data> {

    /**
     * Unlike the facility update, this result is non-null, so a reply without it cannot be
     * represented here.
     */
    data class Data(
        val updateMenuTemplateEntities: UpdateMenuTemplateEntities,
    ) : p_2.a_2 {
        /**
         * The list is non-null but may be empty. It carries only ids, so any other entity data
         * needs a separate read.
         */
        data class UpdateMenuTemplateEntities(
            val menuTemplateEntities: List<MenuTemplateEntity>,
        ) {
            data class MenuTemplateEntity(val id: String)
        }
    }

    override fun a(): String = "2135bf816483dc3e1ccc316ea5f382d71dea196ebad030787066e2e261224a1b"

    override fun c(): String =
        "mutation UpdateTemplateEntities(\$templateId: String!, \$input: UpdateMenuTemplateEntitiesInput!) { updateMenuTemplateEntities(templateId: \$templateId, input: \$input) { menuTemplateEntities { id } } }"

    override fun name(): String = "UpdateTemplateEntities"

    override fun adapter(): r_2<Data> =
        r_2(UpdateMenuTemplateEntitiesAdapter, false)

    @Throws(IOException::class)
    override fun b(writer: e_2, customScalarAdapters: i_2) {
        // The keys must match the $templateId and $input variables in the document. templateId is
        // written as a bare string, while the input is nested as an object.
        writer.C0("templateId")
        c_2.a.l(writer, customScalarAdapters, templateId)
        writer.C0("input")
        // the input is written as a JSON object
        writer.l()
        TemplateEntitiesInputAdapter.l(writer, customScalarAdapters, input)
        writer.r()
    }
}
