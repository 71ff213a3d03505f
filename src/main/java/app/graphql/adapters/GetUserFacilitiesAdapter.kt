/*
 * Builds GetUserFacilities Data by following viewer, then its two connections, then each edge's
 * node, through a generic map. Almost every level is optional: no viewer gives Data(null), a
 * missing connection gives null, and a null edge or node gives an edge holding null. Fields inside
 * a facility or role that are read with str or obj are required and throw when absent. toJson
 * always throws.
 */
package app.graphql.adapters

import app.content.model.GetUserFacilitiesQuery.Data
import app.model3.ResourceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the GetUserFacilities result: the response object is read whole, then the facilities and
 * roles are built from it. Read only.
 */
@Suppress("UNCHECKED_CAST")
object GetUserFacilitiesAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        // ObjectAdapter has already opened the data object, so its fields are read one by one.
        val root = LinkedHashMap<String, Any?>()
        while (reader.hasNext()) {
            root[reader.nextName()] = AnyAdapter.fromJson(reader, customScalarAdapters)
        }
        // Without a viewer the remaining fields are not read at all.
        val viewer = root.objOrNull("viewer") ?: return Data(null)
        return Data(
            Data.Viewer(
                viewer.objOrNull("permittedFacilities")?.let { facilities ->
                    Data.PermittedFacilities(facilities.edges().map { edge -> Data.FacilityEdge(edge?.objOrNull("node")?.let(::facility)) })
                },
                viewer.objOrNull("assignedRoles")?.let { roles ->
                    Data.AssignedRoles(roles.edges().map { edge -> Data.RoleEdge(edge?.objOrNull("node")?.let(::role)) })
                },
            )
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        throw UnsupportedOperationException("GetUserFacilities data is read only")
    }

    /**
     * id, name, locale, isCssFacility and address with its addressOne and countryCode are
     * required; stores may be missing.
     */
    private fun facility(f: Map<String, Any?>) = Data.FacilityNode(
        id = f.str("id"),
        name = f.str("name"),
        locale = f.str("locale"),
        isCssFacility = f["isCssFacility"] as Boolean,
        address = f.obj("address").let { Data.Address(it.str("addressOne"), it.str("countryCode")) },
        stores = f.objOrNull("stores")?.let { stores ->
            Data.Stores(stores.edges().map { edge -> Data.StoreEdge(edge?.objOrNull("node")?.let { Data.StoreNode(it.str("id")) }) })
        },
    )

    /**
     * A null permissions list stays null, and null entries stay null. resources is cast as
     * non-null, so a missing resources field throws. Each resource type goes through
     * ResourceType.safeValueOf.
     */
    private fun role(r: Map<String, Any?>) = Data.RoleNode(
        id = r.str("id"),
        permissions = (r["permissions"] as List<Map<String, Any?>?>?)?.map { p -> p?.let { Data.Permission(it.str("id")) } },
        resources = (r["resources"] as List<Map<String, Any?>?>).map { res ->
            res?.let { Data.Resource(it.str("resourceId"), ResourceType.safeValueOf(it.str("type"))) }
        },
    )

    private fun Map<String, Any?>.str(name: String) = this[name] as String
    private fun Map<String, Any?>.obj(name: String) = this[name] as Map<String, Any?>
    private fun Map<String, Any?>.objOrNull(name: String) = this[name] as Map<String, Any?>?
    private fun Map<String, Any?>.edges() = (this["edges"] as List<Map<String, Any?>?>?) ?: emptyList()
}
