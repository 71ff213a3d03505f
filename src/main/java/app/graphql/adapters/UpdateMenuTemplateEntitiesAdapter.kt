package app.graphql.adapters

import app.content.model.UpdateTemplateEntitiesMutation
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import wa.d_2
import wa.e_2

/**
 * Reads and writes the updateMenuTemplateEntities result: one payload holding a list of entity
 * refs, each carrying only an id.
 */
object UpdateMenuTemplateEntitiesAdapter :
    a_2<UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData> {
    object DataAdapter :
        a_2<UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities> {
        object MenuTemplateEntityAdapter :
            a_2<UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities.MenuTemplateEntityRef> {
            override fun o(
                reader: d_2,
                customScalarAdapters: i_2,
            ): UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities.MenuTemplateEntityRef {
                var _id: String? = null
                while (true) {
                    // OPERATION_NAMES is qualified here and below because each nested object
                    // declares a list under the same name. The qualified form keeps each level
                    // matching its own field names.
                    when (reader.E1(MenuTemplateEntityAdapter.OPERATION_NAMES)) {
                        0 -> _id = c_2.a.o(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // An entity with no id throws a NullPointerException, which aborts reading the
                // whole list.
                return UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities.MenuTemplateEntityRef(
                    id = _id!!
                )
            }

            override fun l(
                writer: e_2,
                customScalarAdapters: i_2,
                value: UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities.MenuTemplateEntityRef,
            ) {
                writer.C0("id")
                c_2.a.l(writer, customScalarAdapters, value.id)
            }

            val OPERATION_NAMES = listOf("id")
        }

        override fun o(
            reader: d_2,
            customScalarAdapters: i_2,
        ): UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities {
            var _menuTemplateEntities: List<UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities.MenuTemplateEntityRef>? =
                null
            while (true) {
                when (reader.E1(DataAdapter.OPERATION_NAMES)) {
                    // Every element goes through MenuTemplateEntityAdapter, so one malformed
                    // element fails the entire payload.
                    0 ->
                        _menuTemplateEntities =
                            c_2.a(r_2(MenuTemplateEntityAdapter, false))
                                .a(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing menuTemplateEntities field throws rather than yielding null.
            return UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities(
                menuTemplateEntities = _menuTemplateEntities!!
            )
        }

        override fun l(
            writer: e_2,
            customScalarAdapters: i_2,
            value: UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities,
        ) {
            writer.C0("menuTemplateEntities")
            // The write side wraps the element adapter the same way as the read side. A change to
            // one has to be mirrored in the other for values to round-trip.
            c_2.a(r_2(MenuTemplateEntityAdapter, false))
                .b(writer, customScalarAdapters, value.menuTemplateEntities)
        }

        val OPERATION_NAMES = listOf("menuTemplateEntities")
    }

    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData {
        var _updateMenuTemplateEntities:
            UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData.UpdateMenuTemplateEntities? =
            null
        while (true) {
            when (reader.E1(OPERATION_NAMES)) {
                0 ->
                    _updateMenuTemplateEntities =
                        r_2(UpdateMenuTemplateEntitiesAdapter.DataAdapter, false)
                            .o(reader, customScalarAdapters)
                else -> break
            }
        }
        // The payload is required. A response without it throws instead of returning null.
        return UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData(
            updateMenuTemplateEntities = _updateMenuTemplateEntities!!
        )
    }

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: UpdateTemplateEntitiesMutation.UpdateTemplateEntitiesData,
    ) {
        writer.C0("updateMenuTemplateEntities")
        // writer.l() and writer.r() stay paired around the nested payload, after its field name.
        writer.l()
        UpdateMenuTemplateEntitiesAdapter.DataAdapter
            .l(writer, customScalarAdapters, value.updateMenuTemplateEntities)
        writer.r()
    }

    val OPERATION_NAMES = listOf("updateMenuTemplateEntities")
}
