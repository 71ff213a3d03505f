package app.graphql.adapter

import app.model3.MenuTemplateMenuEntityDataInput
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

/**
 * Every field here is optional. An input with no field set as t_2.c_2 writes no keys at all. Keys
 * follow the order of the checks below.
 */
internal object CatalogEntityInputAdapter : a_2<MenuTemplateMenuEntityDataInput> {
    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: MenuTemplateMenuEntityDataInput
    ) {
        // childrenIds, attachedEntityIds, parentsToAdd and parentsToRemove all go through the same
        // adapter chain built around c_2.a.
        if (value.childrenIds is t_2.c_2) {
            writer.C0("childrenIds")
            c_2.c(
                c_2.b(c_2.a(c_2.a))
            ).c(writer, customScalarAdapters, value.childrenIds)
        }
        if (value.attachedEntityIds is t_2.c_2) {
            writer.C0("attachedEntityIds")
            c_2.c(
                c_2.b(c_2.a(c_2.a))
            ).c(writer, customScalarAdapters, value.attachedEntityIds)
        }
        // The nested adapter is the one named per field, not one matching the field name: menu
        // uses VenueInputAdapter and fenroMex uses ServiceInputAdapter.
        if (value.menu is t_2.c_2) {
            writer.C0("menu")
            c_2.c(
                c_2.b(
                    r_2(VenueInputAdapter, false)
                )
            ).c(writer, customScalarAdapters, value.menu)
        }
        if (value.category is t_2.c_2) {
            writer.C0("category")
            c_2.c(
                c_2.b(
                    r_2(ServiceCategoryInputAdapter, false)
                )
            ).c(writer, customScalarAdapters, value.category)
        }
        if (value.item is t_2.c_2) {
            writer.C0("item")
            c_2.c(
                c_2.b(
                    r_2(ItemInputAdapter, false)
                )
            ).c(writer, customScalarAdapters, value.item)
        }
        if (value.fenroMex is t_2.c_2) {
            writer.C0("fenroMex")
            c_2.c(
                c_2.b(
                    r_2(ServiceInputAdapter, false)
                )
            ).c(writer, customScalarAdapters, value.fenroMex)
        }
        if (value.merchandiserItem is t_2.c_2) {
            writer.C0("merchandiserItem")
            c_2.c(
                c_2.b(
                    r_2(MerchandiserItemInputAdapter, false)
                )
            ).c(writer, customScalarAdapters, value.merchandiserItem)
        }
        if (value.parentsToAdd is t_2.c_2) {
            writer.C0("parentsToAdd")
            c_2.c(
                c_2.b(
                    c_2.a(c_2.a)
                )
            ).c(writer, customScalarAdapters, value.parentsToAdd)
        }
        if (value.parentsToRemove is t_2.c_2) {
            writer.C0("parentsToRemove")
            c_2.c(
                c_2.b(
                    c_2.a(c_2.a)
                )
            ).c(writer, customScalarAdapters, value.parentsToRemove)
        }
    }

    /**
     * Always throws, so reading this type is not supported.
     */
    override fun o(reader: d_2, customScalarAdapters: i_2) =
        throw IllegalStateException("Input type used in output position")
}
