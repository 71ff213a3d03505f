package app.graphql.adapter

import java.io.IOException
import menutemplate.MenuTemplateEntityInputAdapter
import app.model3.CreateMenuTemplateEntitiesInput
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

/**
 * Writes the input for creating menu template entities.
 */
object TemplateEntitiesAdapter : a_2<CreateMenuTemplateEntitiesInput> {
    override fun o(reader: d_2, customScalarAdapters: i_2): CreateMenuTemplateEntitiesInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun l(writer: e_2, customScalarAdapters: i_2, value: CreateMenuTemplateEntitiesInput) {
        // templateEntities is a list of MenuTemplateEntityInputAdapter elements. Its key is
        // skipped unless the value is a t_2.c_2, so an absent value leaves an empty object.
        val `$templateEntities` = value.templateEntities
        if (`$templateEntities` is t_2.c_2) {
            writer.C0("templateEntities")
            c_2.c(c_2.b(c_2.a(r_2(MenuTemplateEntityInputAdapter, false))))
                .c(writer, customScalarAdapters, `$templateEntities`)
        }
    }
}
