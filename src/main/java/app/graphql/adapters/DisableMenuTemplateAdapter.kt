package app.graphql.adapters

import app.content.model.DisableMenuTemplateMutation.Data
import app.content.model.DisableMenuTemplateMutation.Data.DisableMenuTemplate
import app.content.model.DisableMenuTemplateMutation.Data.DisableMenuTemplate.MenuTemplate
import app.content.model.DisableMenuTemplateMutation.Data.DisableMenuTemplate.Store
import java.io.IOException

/**
 * Converts the disableMenuTemplate mutation result. Every level is required, so a missing key at
 * any depth makes o throw at a !!.
 */
object DisableMenuTemplateAdapter : sa.a_2<Data> {

    @Throws(IOException::class)
    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, value: Data) {
        writer.C0("disableMenuTemplate")
        writer.l()
        DisableMenuTemplateData.l(writer, customScalarAdapters, value.disableMenuTemplate)
        writer.r()
    }

    @Throws(IOException::class)
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): Data {
        // Stays null only if the key never appears, and then the !! below throws.
        var disableMenuTemplate: DisableMenuTemplate? = null
        while (true) {
            when (reader.E1(`responseNames`)) {
                0 -> {
                    disableMenuTemplate =
                        sa.r_2(DisableMenuTemplateData, false).o(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        return Data(
            disableMenuTemplate = disableMenuTemplate!!
        )
    }

    val `responseNames` = listOf("disableMenuTemplate")

    object DisableMenuTemplateData : sa.a_2<DisableMenuTemplate> {

        @Throws(IOException::class)
        override fun l(
            writer: wa.e_2,
            customScalarAdapters: sa.i_2,
            value: DisableMenuTemplate
        ) {
            // menuTemplate is written before store, the same order as responseNames, so the output
            // keeps the order this adapter expects when reading.
            writer.C0("menuTemplate")
            writer.l()
            MenuTemplateRef.l(writer, customScalarAdapters, value.menuTemplate)
            writer.r()
            writer.C0("store")
            writer.l()
            StoreRef.l(writer, customScalarAdapters, value.store)
            writer.r()
        }

        @Throws(IOException::class)
        override fun o(
            reader: wa.d_2,
            customScalarAdapters: sa.i_2
        ): DisableMenuTemplate {
            // Both start null and must both be set before the loop ends. A response with only one
            // of them throws.
            var menuTemplate: MenuTemplate? = null
            var store: Store? = null
            while (true) {
                when (reader.E1(`responseNames`)) {
                    0 -> {
                        menuTemplate = sa.r_2(MenuTemplateRef, false).o(reader, customScalarAdapters)
                    }
                    1 -> {
                        store = sa.r_2(StoreRef, false).o(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            return DisableMenuTemplate(
                menuTemplate = menuTemplate!!,
                store = store!!
            )
        }

        // Index 0 is menuTemplate and 1 is store, matching the when branches in o. The list and
        // the branches must change together.
        val `responseNames` = listOf("menuTemplate", "store")

        // MenuTemplateRef and StoreRef have the same shape, a single required string id, but each
        // builds a different model type.
        object MenuTemplateRef : sa.a_2<MenuTemplate> {

            @Throws(IOException::class)
            override fun l(
                writer: wa.e_2,
                customScalarAdapters: sa.i_2,
                value: MenuTemplate
            ) {
                writer.C0("id")
                sa.c_2.a.l(writer, customScalarAdapters, value.id)
            }

            @Throws(IOException::class)
            override fun o(
                reader: wa.d_2,
                customScalarAdapters: sa.i_2
            ): MenuTemplate {
                var id: String? = null
                while (true) {
                    when (reader.E1(`responseNames`)) {
                        0 -> id = sa.c_2.a.o(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return MenuTemplate(
                    id = id!!
                )
            }

            val `responseNames` = listOf("id")
        }

        object StoreRef : sa.a_2<Store> {

            @Throws(IOException::class)
            override fun l(
                writer: wa.e_2,
                customScalarAdapters: sa.i_2,
                value: Store
            ) {
                writer.C0("id")
                sa.c_2.a.l(writer, customScalarAdapters, value.id)
            }

            @Throws(IOException::class)
            override fun o(
                reader: wa.d_2,
                customScalarAdapters: sa.i_2
            ): Store {
                var id: String? = null
                while (true) {
                    when (reader.E1(`responseNames`)) {
                        0 -> id = sa.c_2.a.o(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return Store(
                    id = id!!
                )
            }

            val `responseNames` = listOf("id")
        }
    }
}
