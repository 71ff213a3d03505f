package app.graphql.adapters

import app.content.model.EnableMenuTemplateMutation.Data
import app.content.model.EnableMenuTemplateMutation.Data.EnableMenuTemplateResult
import app.content.model.EnableMenuTemplateMutation.Data.EnableOrDisableMenuTemplateResponse
import app.content.model.EnableMenuTemplateMutation.Data.OtherEnableMenuTemplate
import java.io.IOException

/**
 * Converts enableMenuTemplate, whose value is polymorphic. The concrete type is chosen from
 * __typename.
 */
object EnableMenuTemplateAdapter : sa.a_2<Data> {

    @Throws(IOException::class)
    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, value: Data) {
        writer.C0("enableMenuTemplate")
        writer.l()
        EnableMenuTemplateData.l(writer, customScalarAdapters, value.enableMenuTemplate)
        writer.r()
    }

    @Throws(IOException::class)
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): Data {
        var enableMenuTemplate: EnableMenuTemplateResult? = null
        while (true) {
            when (reader.E1(`responseNames`)) {
                0 -> {
                    enableMenuTemplate =
                        sa.r_2(EnableMenuTemplateData, false).o(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        return Data(
            enableMenuTemplate = enableMenuTemplate!!
        )
    }

    val `responseNames` = listOf("enableMenuTemplate")

    object EnableMenuTemplateData : sa.a_2<EnableMenuTemplateResult> {

        @Throws(IOException::class)
        override fun l(
            writer: wa.e_2,
            customScalarAdapters: sa.i_2,
            value: EnableMenuTemplateResult
        ) {
            // Only the two known subtypes are written, and each writes its own __typename first so
            // the output can be dispatched again when read.
            when (value) {
                is EnableOrDisableMenuTemplateResponse -> {
                    MenuTemplateResponse.toJson(writer, customScalarAdapters, value)
                    return
                }
                is OtherEnableMenuTemplate -> {
                    OtherTypeFields.toJson(writer, customScalarAdapters, value)
                    return
                }
                else -> {
                }
            }
        }

        // Any typename other than "EnableOrDisableMenuTemplateResponse" goes to OtherTypeFields. A
        // new server type still parses, but only its __typename is kept.
        @Throws(IOException::class)
        override fun o(
            reader: wa.d_2,
            customScalarAdapters: sa.i_2
        ): EnableMenuTemplateResult {
            // Reads the __typename first to choose the concrete result type
            val typename = a0.f_2.d(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
            return when (typename) {
                "EnableOrDisableMenuTemplateResponse" -> {
                    MenuTemplateResponse.fromJson(reader, customScalarAdapters, typename)
                }
                else -> {
                    OtherTypeFields.fromJson(reader, customScalarAdapters, typename)
                }
            }
        }
    }

    /**
     * Not an adapter itself. EnableMenuTemplateData calls it after the typename has already been
     * read, so fromJson takes that typename as a parameter.
     */
    object MenuTemplateResponse {

        @Throws(IOException::class)
        fun toJson(
            writer: wa.e_2,
            customScalarAdapters: sa.i_2,
            value: EnableOrDisableMenuTemplateResponse
        ) {
            writer.C0("__typename")
            sa.c_2.a.l(writer, customScalarAdapters, value.typename)
            writer.C0("menuTemplate")
            writer.l()
            MenuTemplateIdRef.l(writer, customScalarAdapters, value.menuTemplate)
            writer.r()
            writer.C0("store")
            writer.l()
            StoreIdRef.l(writer, customScalarAdapters, value.store)
            writer.r()
        }

        @Throws(IOException::class)
        fun fromJson(
            reader: wa.d_2,
            customScalarAdapters: sa.i_2,
            typename: String
        ): EnableOrDisableMenuTemplateResponse {
            // Seeded with the typename already read, so the !! below holds even when __typename
            // does not appear again. A repeated __typename key overwrites it.
            var __typename: String? = typename
            var menuTemplate: EnableOrDisableMenuTemplateResponse.MenuTemplate? = null
            var store: EnableOrDisableMenuTemplateResponse.Store? = null
            while (true) {
                when (reader.E1(`responseNames`)) {
                    0 -> __typename = sa.c_2.a.o(reader, customScalarAdapters)
                    1 -> {
                        menuTemplate = sa.r_2(MenuTemplateIdRef, false).o(reader, customScalarAdapters)
                    }
                    2 -> {
                        store = sa.r_2(StoreIdRef, false).o(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            return EnableOrDisableMenuTemplateResponse(
                typename = __typename!!,
                menuTemplate = menuTemplate!!,
                store = store!!
            )
        }

        /**
         * __typename is index 0, matching branch 0 in fromJson. menuTemplate and store follow as 1
         * and 2.
         */
        val `responseNames` = listOf("__typename", "menuTemplate", "store")

        /**
         * Mirrors MenuTemplateRef in DisableMenuTemplateAdapter but builds the
         * EnableOrDisableMenuTemplateResponse nested type, so the two cannot be shared.
         */
        object MenuTemplateIdRef :
            sa.a_2<EnableOrDisableMenuTemplateResponse.MenuTemplate> {

            @Throws(IOException::class)
            override fun l(
                writer: wa.e_2,
                customScalarAdapters: sa.i_2,
                value: EnableOrDisableMenuTemplateResponse.MenuTemplate
            ) {
                writer.C0("id")
                sa.c_2.a.l(writer, customScalarAdapters, value.id)
            }

            @Throws(IOException::class)
            override fun o(
                reader: wa.d_2,
                customScalarAdapters: sa.i_2
            ): EnableOrDisableMenuTemplateResponse.MenuTemplate {
                var id: String? = null
                while (true) {
                    when (reader.E1(`responseNames`)) {
                        0 -> id = sa.c_2.a.o(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return EnableOrDisableMenuTemplateResponse.MenuTemplate(
                    id = id!!
                )
            }

            val `responseNames` = listOf("id")
        }

        object StoreIdRef : sa.a_2<EnableOrDisableMenuTemplateResponse.Store> {

            @Throws(IOException::class)
            override fun l(
                writer: wa.e_2,
                customScalarAdapters: sa.i_2,
                value: EnableOrDisableMenuTemplateResponse.Store
            ) {
                writer.C0("id")
                sa.c_2.a.l(writer, customScalarAdapters, value.id)
            }

            @Throws(IOException::class)
            override fun o(
                reader: wa.d_2,
                customScalarAdapters: sa.i_2
            ): EnableOrDisableMenuTemplateResponse.Store {
                var id: String? = null
                while (true) {
                    when (reader.E1(`responseNames`)) {
                        0 -> id = sa.c_2.a.o(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return EnableOrDisableMenuTemplateResponse.Store(
                    id = id!!
                )
            }

            val `responseNames` = listOf("id")
        }
    }

    /**
     * Fallback for every typename without its own fields. It keeps nothing but __typename.
     */
    object OtherTypeFields {

        @Throws(IOException::class)
        fun toJson(
            writer: wa.e_2,
            customScalarAdapters: sa.i_2,
            value: OtherEnableMenuTemplate
        ) {
            writer.C0("__typename")
            sa.c_2.a.l(writer, customScalarAdapters, value.typename)
        }

        @Throws(IOException::class)
        fun fromJson(
            reader: wa.d_2,
            customScalarAdapters: sa.i_2,
            typename: String
        ): OtherEnableMenuTemplate {
            // Non-null from the start because the dispatcher already supplied a typename, so no !!
            // is needed here.
            var __typename: String = typename
            // Loops only while the next key is __typename. The first other key ends the loop, and
            // the remaining fields of that object are not read here.
            while (reader.E1(`typenameKeys`) == 0) {
                __typename = sa.c_2.a.o(reader, customScalarAdapters)
            }
            return OtherEnableMenuTemplate(
                typename = __typename
            )
        }

        val `typenameKeys` = listOf("__typename")
    }
}
