package app.graphql.adapter

import common.NullSafeEquals
import java.io.IOException
import app.model3.MenuTemplateEntityDataInput
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

/**
 * Writes a menu template entity input. Each field is written only when it is a t_2.c_2; otherwise
 * its key is left out.
 */
object MenuInputAdapter3 : a_2<MenuTemplateEntityDataInput> {
    override fun o(reader: d_2, customScalarAdapters: i_2): MenuTemplateEntityDataInput {
        // These input types can only be written. Reading one back always fails.
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun l(writer: e_2, customScalarAdapters: i_2, value: MenuTemplateEntityDataInput) {
        val `$menuEntity` = value.menuEntity
        if (`$menuEntity` is t_2.c_2) {
            writer.C0("menuEntity")
            c_2.c(c_2.b(r_2(CatalogEntityInputAdapter, false)))
                .c(writer, customScalarAdapters, `$menuEntity`)
        }
        val `$hoursEntity` = value.hoursEntity
        if (`$hoursEntity` is t_2.c_2) {
            writer.C0("hoursEntity")
            c_2.c(c_2.b(r_2(NullSafeEquals.hoursEntityInputAdapter, false)))
                .c(writer, customScalarAdapters, `$hoursEntity`)
        }
    }
}
