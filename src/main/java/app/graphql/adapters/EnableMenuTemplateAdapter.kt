/*
 * Converts the enable-menu-template mutation result between JSON and the Data model, where the
 * result field is polymorphic. The root adapter handles the enableMenuTemplate key and hands the
 * nested object to EnableMenuTemplateData, which dispatches on the concrete kind. When reading, it
 * takes the __typename first and picks MenuTemplateResponse for
 * EnableOrDisableMenuTemplateResponse and OtherTypeFields for any other name; when writing, it
 * checks the Kotlin subtype. The typename read up front is passed into the chosen reader as its
 * starting value.
 */
package app.graphql.adapters

import app.content.model.EnableMenuTemplateMutation.Data
import app.content.model.EnableMenuTemplateMutation.Data.EnableMenuTemplateResult
import app.content.model.EnableMenuTemplateMutation.Data.EnableOrDisableMenuTemplateResponse
import app.content.model.EnableMenuTemplateMutation.Data.OtherEnableMenuTemplate
import com.apollographql.apollo3.api.json.readTypename
import java.io.IOException

object EnableMenuTemplateAdapter : com.apollographql.apollo3.api.Adapter<Data> {

    @Throws(IOException::class)
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Data) {
        // The writer must already be inside the root object. The child object is opened and closed
        // here because the typed writers below emit bare fields.
        writer.name("enableMenuTemplate")
        writer.beginObject()
        EnableMenuTemplateData.toJson(writer, customScalarAdapters, value.enableMenuTemplate)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Data {
        var enableMenuTemplate: EnableMenuTemplateResult? = null
        while (true) {
            // Position 0 of responseNames is enableMenuTemplate; any other selectName result ends
            // the loop.
            when (reader.selectName(`responseNames`)) {
                0 -> {
                    // ObjectAdapter enters and leaves the nested JSON object around the
                    // polymorphic read.
                    enableMenuTemplate =
                        com.apollographql.apollo3.api.ObjectAdapter(EnableMenuTemplateData, false).fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // A response without the enableMenuTemplate key makes this !! throw a
        // NullPointerException.
        return Data(
            enableMenuTemplate = enableMenuTemplate!!
        )
    }

    val `responseNames` = listOf("enableMenuTemplate")

    object EnableMenuTemplateData : com.apollographql.apollo3.api.Adapter<EnableMenuTemplateResult> {

        @Throws(IOException::class)
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: EnableMenuTemplateResult
        ) {
            // Each branch returns right after writing. The written __typename comes from the value
            // itself, so a value read through OtherTypeFields writes back the same type name it
            // was read with.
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

        @Throws(IOException::class)
        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): EnableMenuTemplateResult {
            // Reads the __typename first to choose the concrete result type
            val typename = reader.readTypename()
            // Only the exact string EnableOrDisableMenuTemplateResponse selects the full field
            // set. Any other typename falls to OtherTypeFields, which keeps just that name and
            // builds no menuTemplate or store.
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
     * A plain object rather than an Adapter, because its fromJson takes the typename argument
     * already consumed by the dispatcher, which the Adapter signature has no room for.
     */
    object MenuTemplateResponse {

        @Throws(IOException::class)
        fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: EnableOrDisableMenuTemplateResponse
        ) {
            // __typename is written before the other fields, the same order in which
            // EnableMenuTemplateData.fromJson consumes it.
            writer.name("__typename")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("menuTemplate")
            writer.beginObject()
            MenuTemplateIdRef.toJson(writer, customScalarAdapters, value.menuTemplate)
            writer.endObject()
            writer.name("store")
            writer.beginObject()
            StoreIdRef.toJson(writer, customScalarAdapters, value.store)
            writer.endObject()
        }

        @Throws(IOException::class)
        fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            typename: String
        ): EnableOrDisableMenuTemplateResponse {
            // Seeded with the typename the dispatcher already read, so the !! below succeeds even
            // when no further __typename key appears. A later key at index 0 overwrites it.
            var __typename: String? = typename
            var menuTemplate: EnableOrDisableMenuTemplateResponse.MenuTemplate? = null
            var store: EnableOrDisableMenuTemplateResponse.Store? = null
            while (true) {
                // Indices follow this object's responseNames: 0 is __typename, 1 is menuTemplate
                // and 2 is store.
                when (reader.selectName(`responseNames`)) {
                    0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> {
                        menuTemplate = com.apollographql.apollo3.api.ObjectAdapter(MenuTemplateIdRef, false).fromJson(reader, customScalarAdapters)
                    }
                    2 -> {
                        store = com.apollographql.apollo3.api.ObjectAdapter(StoreIdRef, false).fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // menuTemplate and store are required; a missing one makes its !! throw.
            return EnableOrDisableMenuTemplateResponse(
                typename = __typename!!,
                menuTemplate = menuTemplate!!,
                store = store!!
            )
        }

        val `responseNames` = listOf("__typename", "menuTemplate", "store")

        /**
         * MenuTemplateIdRef and StoreIdRef both read and write a single id string; they differ
         * only in the nested model class they build.
         */
        object MenuTemplateIdRef :
            com.apollographql.apollo3.api.Adapter<EnableOrDisableMenuTemplateResponse.MenuTemplate> {

            @Throws(IOException::class)
            override fun toJson(
                writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: EnableOrDisableMenuTemplateResponse.MenuTemplate
            ) {
                writer.name("id")
                com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }

            @Throws(IOException::class)
            override fun fromJson(
                reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
            ): EnableOrDisableMenuTemplateResponse.MenuTemplate {
                var id: String? = null
                while (true) {
                    when (reader.selectName(`responseNames`)) {
                        0 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Without an id key, id is still null here and the !! throws.
                return EnableOrDisableMenuTemplateResponse.MenuTemplate(
                    id = id!!
                )
            }

            val `responseNames` = listOf("id")
        }

        object StoreIdRef : com.apollographql.apollo3.api.Adapter<EnableOrDisableMenuTemplateResponse.Store> {

            @Throws(IOException::class)
            override fun toJson(
                writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: EnableOrDisableMenuTemplateResponse.Store
            ) {
                writer.name("id")
                com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }

            @Throws(IOException::class)
            override fun fromJson(
                reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
            ): EnableOrDisableMenuTemplateResponse.Store {
                var id: String? = null
                while (true) {
                    when (reader.selectName(`responseNames`)) {
                        0 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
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
     * Covers every typename other than EnableOrDisableMenuTemplateResponse and carries nothing but
     * that name.
     */
    object OtherTypeFields {

        @Throws(IOException::class)
        fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: OtherEnableMenuTemplate
        ) {
            writer.name("__typename")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        }

        @Throws(IOException::class)
        fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            typename: String
        ): OtherEnableMenuTemplate {
            // Non-null from the start because it is seeded with the dispatcher's typename, so no
            // !! is needed at construction.
            var __typename: String = typename
            // The loop runs only while the selected key is __typename and stops at the first other
            // result. No other field of the object is read by this code.
            while (reader.selectName(`typenameKeys`) == 0) {
                __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
            }
            return OtherEnableMenuTemplate(
                typename = __typename
            )
        }

        /**
         * A key list separate from MenuTemplateResponse's, used only by the loop above.
         */
        val `typenameKeys` = listOf("__typename")
    }
}
