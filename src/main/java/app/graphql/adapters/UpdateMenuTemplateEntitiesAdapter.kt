/*
 * Converts the update-menu-template-entities mutation payload to and from
 * UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData. Reading goes from the
 * updateMenuTemplateEntities object through DataAdapter to the menuTemplateEntities array. Each
 * element of that array is an object holding one id, read by MenuTemplateEntityAdapter. Each
 * nested adapter qualifies its own OPERATION_NAMES, so the three lists are kept apart. When
 * reading, the outer object, the list and every id are all required.
 */
package app.graphql.adapters

import app.content.model.UpdateTemplateEntitiesMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter

object UpdateMenuTemplateEntitiesAdapter :
    Adapter<UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData> {
    object DataAdapter :
        Adapter<UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities> {
        object MenuTemplateEntityAdapter :
            Adapter<UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities.MenuTemplateEntityRef> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities.MenuTemplateEntityRef {
                var _id: String? = null
                while (true) {
                    // The qualified name pins this loop to the single "id" list rather than an
                    // outer adapter's list.
                    when (reader.selectName(MenuTemplateEntityAdapter.OPERATION_NAMES)) {
                        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // An entity object without id throws on the !!.
                return UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities.MenuTemplateEntityRef(
                    id = _id!!
                )
            }

            /**
             * Writes the id field only; the list adapter in DataAdapter supplies each element's
             * braces.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities.MenuTemplateEntityRef,
            ) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }

            val OPERATION_NAMES = listOf("id")
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities {
            var _menuTemplateEntities: List<UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities.MenuTemplateEntityRef>? =
                null
            while (true) {
                when (reader.selectName(DataAdapter.OPERATION_NAMES)) {
                    // list() reads a JSON array, with each element parsed as an object. For
                    // example, [{"id":"a"},{"id":"b"}] yields two refs in array order, and []
                    // yields an empty list.
                    0 ->
                        _menuTemplateEntities =
                            ObjectAdapter(MenuTemplateEntityAdapter, false).list()
                                .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // menuTemplateEntities is required, so an absent field throws here, while an empty
            // array passes.
            return UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities(
                menuTemplateEntities = _menuTemplateEntities!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities,
        ) {
            writer.name("menuTemplateEntities")
            // The list adapter writes the array brackets and each element's braces around
            // MenuTemplateEntityAdapter's fields.
            ObjectAdapter(MenuTemplateEntityAdapter, false).list()
                .toJson(writer, customScalarAdapters, value.menuTemplateEntities)
        }

        val OPERATION_NAMES = listOf("menuTemplateEntities")
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData {
        var _updateMenuTemplateEntities:
            UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities? =
            null
        while (true) {
            when (reader.selectName(OPERATION_NAMES)) {
                0 ->
                    _updateMenuTemplateEntities =
                        ObjectAdapter(UpdateMenuTemplateEntitiesAdapter.DataAdapter, false)
                            .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // updateMenuTemplateEntities is required; a response without it throws on the !!.
        return UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData(
            updateMenuTemplateEntities = _updateMenuTemplateEntities!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData,
    ) {
        writer.name("updateMenuTemplateEntities")
        // DataAdapter.toJson writes bare fields, so this level opens and closes the object itself.
        writer.beginObject()
        UpdateMenuTemplateEntitiesAdapter.DataAdapter
            .toJson(writer, customScalarAdapters, value.updateMenuTemplateEntities)
        writer.endObject()
    }

    /**
     * Index 0 from selectName means updateMenuTemplateEntities; any other result ends the read
     * loop.
     */
    val OPERATION_NAMES = listOf("updateMenuTemplateEntities")
}
