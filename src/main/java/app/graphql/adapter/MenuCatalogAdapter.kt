package app.graphql.adapter

import java.io.IOException
import app.model3.CreateMenuTemplateEntityStoreConfigurationsInput
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

/**
 * Writes store configurations for menu template entities. Every section is an optional list,
 * written only when it is a t_2.c_2.
 */
object MenuCatalogAdapter : a_2<CreateMenuTemplateEntityStoreConfigurationsInput> {
    override fun o(reader: d_2, customScalarAdapters: i_2): CreateMenuTemplateEntityStoreConfigurationsInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun l(writer: e_2, customScalarAdapters: i_2, value: CreateMenuTemplateEntityStoreConfigurationsInput) {
        val `$menus` = value.menus
        if (`$menus` is t_2.c_2) {
            writer.C0("menus")
            // Each list section pairs a key with its element adapter. items use
            // PriceDataInputAdapter2 and modifierGroups use StationTemplateInputAdapter.
            c_2.c(c_2.b(c_2.a(r_2(MenuInputAdapter, false)))).c(writer, customScalarAdapters, `$menus`)
        }
        val `$categories` = value.categories
        if (`$categories` is t_2.c_2) {
            writer.C0("categories")
            c_2.c(c_2.b(c_2.a(r_2(TemplateEntityInputAdapter, false))))
                .c(writer, customScalarAdapters, `$categories`)
        }
        val `$items` = value.items
        if (`$items` is t_2.c_2) {
            writer.C0("items")
            c_2.c(c_2.b(c_2.a(r_2(PriceDataInputAdapter2, false)))).c(writer, customScalarAdapters, `$items`)
        }
        val `$modifierGroups` = value.modifierGroups
        if (`$modifierGroups` is t_2.c_2) {
            writer.C0("modifierGroups")
            c_2.c(c_2.b(c_2.a(r_2(StationTemplateInputAdapter, false))))
                .c(writer, customScalarAdapters, `$modifierGroups`)
        }
        val `$hours` = value.hours
        if (`$hours` is t_2.c_2) {
            writer.C0("hours")
            // hours wraps each element one level deeper than the other lists. Keep that extra
            // level when changing its adapter.
            c_2.c(c_2.b(c_2.a(c_2.b(r_2(HoursTemplateInputAdapter, false)))))
                .c(writer, customScalarAdapters, `$hours`)
        }
    }
}
