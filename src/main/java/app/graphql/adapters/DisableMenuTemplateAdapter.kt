/*
 * Converts the result of the disable-menu-template mutation between JSON and the Data model, in
 * both directions. Three nested adapter levels mirror the response shape. The root reads or writes
 * the disableMenuTemplate object, DisableMenuTemplateData handles its menuTemplate and store
 * children, and MenuTemplateRef and StoreRef each carry a single id string. Reading walks field
 * names through each level's own responseNames list. Every field at every level is required, so a
 * missing key ends in a NullPointerException when the model is built.
 */
package app.graphql.adapters

import app.content.model.DisableMenuTemplateMutation.Data
import app.content.model.DisableMenuTemplateMutation.Data.DisableMenuTemplate
import app.content.model.DisableMenuTemplateMutation.Data.DisableMenuTemplate.MenuTemplate
import app.content.model.DisableMenuTemplateMutation.Data.DisableMenuTemplate.Store
import java.io.IOException

object DisableMenuTemplateAdapter : com.apollographql.apollo3.api.Adapter<Data> {

    @Throws(IOException::class)
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Data) {
        // Only the field name and nested object are written here, so the writer must already be
        // inside the open root object.
        writer.name("disableMenuTemplate")
        // The braces are opened and closed here because DisableMenuTemplateData.toJson writes bare
        // fields without an object of its own.
        writer.beginObject()
        DisableMenuTemplateData.toJson(writer, customScalarAdapters, value.disableMenuTemplate)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Data {
        var disableMenuTemplate: DisableMenuTemplate? = null
        while (true) {
            // selectName gives the position of the current key in responseNames, where 0 is
            // disableMenuTemplate, and any other result leaves the loop. Adding a field means
            // extending both the list and the when branches with matching indices.
            when (reader.selectName(`responseNames`)) {
                0 -> {
                    // ObjectAdapter wraps the child adapter so the nested JSON object is entered
                    // and left around its fields during reading.
                    disableMenuTemplate =
                        com.apollographql.apollo3.api.ObjectAdapter(DisableMenuTemplateData, false).fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // The !! throws a NullPointerException if the response had no disableMenuTemplate key,
        // rather than returning a partial Data.
        return Data(
            disableMenuTemplate = disableMenuTemplate!!
        )
    }

    val `responseNames` = listOf("disableMenuTemplate")

    object DisableMenuTemplateData : com.apollographql.apollo3.api.Adapter<DisableMenuTemplate> {

        @Throws(IOException::class)
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: DisableMenuTemplate
        ) {
            // Each child object is opened and closed around its ref adapter, which writes only the
            // id field. Reading does not depend on this key order because each key is matched by
            // name.
            writer.name("menuTemplate")
            writer.beginObject()
            MenuTemplateRef.toJson(writer, customScalarAdapters, value.menuTemplate)
            writer.endObject()
            writer.name("store")
            writer.beginObject()
            StoreRef.toJson(writer, customScalarAdapters, value.store)
            writer.endObject()
        }

        @Throws(IOException::class)
        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): DisableMenuTemplate {
            var menuTemplate: MenuTemplate? = null
            var store: Store? = null
            while (true) {
                // Index 0 maps to menuTemplate and 1 to store, following this object's own
                // responseNames, which shadows the root list of the same name.
                when (reader.selectName(`responseNames`)) {
                    0 -> {
                        menuTemplate = com.apollographql.apollo3.api.ObjectAdapter(MenuTemplateRef, false).fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        store = com.apollographql.apollo3.api.ObjectAdapter(StoreRef, false).fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // Both children must have been read; if either key is absent the matching !! throws.
            return DisableMenuTemplate(
                menuTemplate = menuTemplate!!,
                store = store!!
            )
        }

        val `responseNames` = listOf("menuTemplate", "store")

        object MenuTemplateRef : com.apollographql.apollo3.api.Adapter<MenuTemplate> {

            @Throws(IOException::class)
            override fun toJson(
                writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: MenuTemplate
            ) {
                // The id goes through StringAdapter, so it is written as a JSON string.
                // MenuTemplateRef and StoreRef differ only in the model class they build.
                writer.name("id")
                com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }

            @Throws(IOException::class)
            override fun fromJson(
                reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
            ): MenuTemplate {
                var id: String? = null
                while (true) {
                    when (reader.selectName(`responseNames`)) {
                        // Index 0 is id; the loop ends at the first result outside the list.
                        0 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return MenuTemplate(
                    id = id!!
                )
            }

            val `responseNames` = listOf("id")
        }

        object StoreRef : com.apollographql.apollo3.api.Adapter<Store> {

            @Throws(IOException::class)
            override fun toJson(
                writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: Store
            ) {
                writer.name("id")
                com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }

            @Throws(IOException::class)
            override fun fromJson(
                reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
            ): Store {
                // If the object has no id key, id stays null and the !! at construction throws.
                var id: String? = null
                while (true) {
                    when (reader.selectName(`responseNames`)) {
                        0 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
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
