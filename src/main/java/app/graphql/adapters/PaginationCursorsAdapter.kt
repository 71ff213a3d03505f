/*
 * Writes the optional cursor variables of FetchUserResourcesQuery as JSON keys in a fixed order:
 * facilities, stores, assigned roles, stations.
 */
package app.graphql.adapters

import app.content.model.FetchUserResourcesQuery
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present

/**
 * Writes only the paging cursors that are present.
 */
object PaginationCursorsAdapter {
    /**
     * An Absent cursor leaves no key at all, while Present(null) writes the key with JSON null.
     * For example, if only cursorStores is Present("x"), the output is just "cursorStores": "x".
     * The caller must already have opened the enclosing object.
     */
    fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: FetchUserResourcesQuery,
    ) {
        val cursorFacilities = value.cursorFacilities
        if (cursorFacilities is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("cursorFacilities")
            // present() unwraps the Present value before NullableStringAdapter writes the string
            // or null.
            NullableStringAdapter.present()
                    .toJson(writer, customScalarAdapters, cursorFacilities)
        }
        val cursorStores = value.cursorStores
        if (cursorStores is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("cursorStores")
            NullableStringAdapter.present()
                    .toJson(writer, customScalarAdapters, cursorStores)
        }
        val cursorAssignedRoles = value.cursorAssignedRoles
        if (cursorAssignedRoles is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("cursorAssignedRoles")
            NullableStringAdapter.present()
                    .toJson(writer, customScalarAdapters, cursorAssignedRoles)
        }
        val cursorStations = value.cursorStations
        if (cursorStations is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("cursorStations")
            NullableStringAdapter.present()
                    .toJson(writer, customScalarAdapters, cursorStations)
        }
    }
}
