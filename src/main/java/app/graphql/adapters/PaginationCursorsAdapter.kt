package app.graphql.adapters

import app.content.model.FetchUserResourcesQuery

/**
 * Writes only the paging cursors that are present.
 */
object PaginationCursorsAdapter {
    /**
     * Each cursor is checked on its own, so any subset may be written. The field order stays
     * fixed: facilities, stores, assigned roles, stations.
     */
    fun write(
            writer: wa.e_2,
            customScalarAdapters: sa.i_2,
            value: FetchUserResourcesQuery,
    ) {
        val cursorFacilities = value.cursorFacilities
        // A cursor that is not an sa.t_2.c_2 writes neither its name nor a value, so the field is
        // left out entirely rather than written as null.
        if (cursorFacilities is sa.t_2.c_2) {
            writer.C0("cursorFacilities")
            sa.c_2.c(sa.c_2.e)
                    .c(writer, customScalarAdapters, cursorFacilities)
        }
        val cursorStores = value.cursorStores
        if (cursorStores is sa.t_2.c_2) {
            writer.C0("cursorStores")
            sa.c_2.c(sa.c_2.e)
                    .c(writer, customScalarAdapters, cursorStores)
        }
        val cursorAssignedRoles = value.cursorAssignedRoles
        if (cursorAssignedRoles is sa.t_2.c_2) {
            writer.C0("cursorAssignedRoles")
            sa.c_2.c(sa.c_2.e)
                    .c(writer, customScalarAdapters, cursorAssignedRoles)
        }
        val cursorStations = value.cursorStations
        if (cursorStations is sa.t_2.c_2) {
            writer.C0("cursorStations")
            sa.c_2.c(sa.c_2.e)
                    .c(writer, customScalarAdapters, cursorStations)
        }
    }
}
