/*
 * Converts the JSON of FetchUserResourcesQuery into its nested model and back, with one adapter
 * object per model type, nested the same way the model types are. Reading starts at
 * FetchUserResourcesAdapter.fromJson and goes down through viewer, the facility connection with
 * its stations and stores, and the role connection with its resources. A parent never reads a
 * child's keys itself: it passes the child adapter to ObjectAdapter, which opens the child's JSON
 * object, runs the child's fromJson inside it and closes it. Each fromJson fills nullable locals
 * in a selectName loop and then asserts the required ones. Each toJson writes the same keys with
 * the same nullable() and list() wrappers, so a change on one side must be made on the other.
 */
package app.graphql.adapters

import app.content.model.FetchUserResourcesQuery
import app.model3.ResourceType
import app.model3.StationStatus
import app.model3.StationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

/**
 * Adapter for the query's top-level Data, which holds a single "viewer" field. o builds the model
 * from the reader and l writes it back under the same key.
 */
object FetchUserResourcesAdapter : Adapter<FetchUserResourcesQuery.Data> {
    /**
     * There is only index 0, so the read loop below stops at the first result that is not 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    /**
     * Reads the members of a top-level object that the caller has already opened, since this
     * method never calls beginObject. It returns a Data with a non-null viewer or fails. An object
     * such as {"viewer":{}} gives a Viewer whose two fields are both null.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FetchUserResourcesQuery.Data {
        // Stays null if the object has no "viewer" key. The !! below then throws
        // NullPointerException rather than building a Data without a viewer.
        var viewer: FetchUserResourcesQuery.Data.Viewer? = null
        // Unlike the nested adapters, this loop tests for 0 directly instead of using a when. A
        // repeated "viewer" key is read again and the last one wins.
        while (reader.selectName(RESPONSE_NAMES) == 0)
            // ObjectAdapter opens the viewer object, passes the reader to Viewer.fromJson for its
            // keys and then closes it. There is no nullable() layer, so "viewer": null reaches
            // beginObject on a null value and the read fails there, before the !! below.
            viewer = ObjectAdapter(Viewer, false).fromJson(reader, customScalarAdapters)
        return FetchUserResourcesQuery.Data(viewer!!)
    }

    /**
     * Writes only the viewer member. The braces of the enclosing object are left to the caller, in
     * the same way that fromJson reads inside an object it did not open.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FetchUserResourcesQuery.Data
    ) {
        // The key is written before its value, and always written, since value.viewer is passed
        // through without a check.
        writer.name("viewer")
        // ObjectAdapter writes the braces of the nested object around Viewer.toJson, which writes
        // only the inner keys. Without this wrapper the viewer's keys would land directly in the
        // top-level object.
        ObjectAdapter(Viewer, false).toJson(writer, customScalarAdapters, value.viewer)
    }

    /**
     * Adapter for Viewer. Both of its fields are optional in the model, so a response missing
     * either one still parses. Only the nested adapters enforce required fields.
     */
    object Viewer : Adapter<FetchUserResourcesQuery.Data.Viewer> {
        /**
         * The when branches in o are keyed by position in this list: 0 is permittedFacilities and
         * 1 is assignedRoles. Reordering the list without renumbering the branches would hand one
         * field's JSON to the other field's adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("permittedFacilities", "assignedRoles")

        /**
         * Reads the keys of one viewer object. For {"assignedRoles": null} the result is
         * Viewer(permittedFacilities = null, assignedRoles = null). An absent key and an explicit
         * JSON null end in the same state, so the model cannot tell them apart.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): FetchUserResourcesQuery.Data.Viewer {
            // The two locals start as null and change only when their key is matched. The order of
            // keys in the JSON therefore does not affect the result.
            var permittedFacilities: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities? = null
            var assignedRoles: FetchUserResourcesQuery.Data.Viewer.AssignedRoles? = null
            // Runs until the lookup returns something outside 0..1. Fields never seen keep null,
            // and a field that appears twice is overwritten by the later value.
            loop@ while (true) {
                // selectName consumes one key name and returns its position in RESPONSE_NAMES.
                // Each branch must then consume that key's whole value before the loop asks for
                // the next name, or the reader would be left in the middle of a value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The wrapping here must stay identical to the one used for the same field in
                    // l, so that a written Viewer reads back into the same shape.
                    0 -> permittedFacilities =
                        ObjectAdapter(FacilityConnection, false).nullable().fromJson(reader, customScalarAdapters)
                    // nullable() looks at the next token first. On a JSON null it consumes it and
                    // yields null without entering ViewerPermissions. Otherwise ObjectAdapter
                    // opens the object and ViewerPermissions reads pageInfo and edges inside it.
                    1 -> assignedRoles =
                        ObjectAdapter(ViewerPermissions, false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // No !! here: either field may be null in the result.
            return FetchUserResourcesQuery.Data.Viewer(
                permittedFacilities = permittedFacilities,
                assignedRoles = assignedRoles
            )
        }

        /**
         * Writes the two viewer keys inside braces that the ObjectAdapter in
         * FetchUserResourcesAdapter.toJson has already opened.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchUserResourcesQuery.Data.Viewer
        ) {
            // Write order matches RESPONSE_NAMES. Each key is emitted even when its value is null.
            writer.name("permittedFacilities")
            // Through the nullable() layer, a null permittedFacilities becomes
            // "permittedFacilities": null rather than a missing key. Reading that back through
            // fromJson gives null again.
            ObjectAdapter(FacilityConnection, false).nullable()
                .toJson(writer, customScalarAdapters, value.permittedFacilities)
            writer.name("assignedRoles")
            // The same nullable() and ObjectAdapter pairing as the read branch for index 1, so
            // that a written assignedRoles of null reads back as null.
            ObjectAdapter(ViewerPermissions, false).nullable().toJson(writer, customScalarAdapters, value.assignedRoles)
        }

        /**
         * Adapter for the facility connection: pageInfo is required and edges is optional.
         */
        object FacilityConnection : Adapter<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities> {
            /**
             * Index 0 is pageInfo and index 1 is edges, which matches the two branch numbers in
             * fromJson and the order of writes in toJson.
             */
            val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

            /**
             * Builds a PermittedFacilities from one facility-connection object. For
             * {"pageInfo":{"hasNextPage":false},"edges":[null,{"node":null}]} the result has
             * pageInfo(endCursor = null, hasNextPage = false) and an edges list of size 2: first a
             * null, then an Edge whose node is null.
             */
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): FetchUserResourcesQuery.Data.Viewer.PermittedFacilities {
                var pageInfo: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.PageInfo? = null
                // "edges": [] gives an empty list. This differs from null, which comes from
                // "edges": null or from the key being absent. Code that reads the model must
                // handle both cases.
                var edges: List<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge?>? =
                    null
                loop@ while (true) {
                    // Any index other than 0 or 1 ends the loop, so the object's keys must be used
                    // up before the model is built below.
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // pageInfo has no c_2.b layer, unlike edges, and is asserted below. A
                        // missing pageInfo therefore fails the whole Viewer read.
                        0 -> pageInfo =
                            ObjectAdapter(PageInfo, false).fromJson(reader, customScalarAdapters)
                        // Three layers wrap FacilityEdge, in step with the declared type
                        // List<Edge?>?, where both the list and each element may be null. Keep
                        // this exact nesting on the write side.
                        1 -> edges =
                            


                                        ObjectAdapter(FacilityEdge, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                // Throws NullPointerException if "pageInfo" never appeared or held null. A null
                // edges list is passed through.
                return FetchUserResourcesQuery.Data.Viewer.PermittedFacilities(
                    pageInfo = pageInfo!!,
                    edges = edges
                )
            }

            /**
             * Always writes pageInfo first and edges second. Both keys are present in the output
             * even when edges is null.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities
            ) {
                writer.name("pageInfo")
                // There is no nullable() here because the model's pageInfo is non-null. The
                // PageInfo in this call resolves to FacilityConnection.PageInfo, which writes
                // endCursor and hasNextPage inside the braces that ObjectAdapter adds.
                ObjectAdapter(PageInfo, false).toJson(writer, customScalarAdapters, value.pageInfo)
                // The list() layer writes a JSON array. The outer nullable() turns a null list
                // into null, and the inner one turns each null element into a null inside the
                // array, for example [null,{"node":null}].
                writer.name("edges")
                // Must be the same nesting as in o, or written data would not read back.
                


                            ObjectAdapter(FacilityEdge, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
            }

            /**
             * This PageInfo belongs to FacilityConnection. StoreConnection and ViewerPermissions
             * each declare their own PageInfo with the same two fields. Unqualified references
             * resolve to the nearest enclosing one, so moving these objects changes which adapter
             * is used.
             */
            object PageInfo : Adapter<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.PageInfo> {
                /**
                 * endCursor is at index 0 and hasNextPage at index 1, which are the branch numbers
                 * used in fromJson below.
                 */
                val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

                /**
                 * Builds a PageInfo such as PageInfo(endCursor = null, hasNextPage = true) from
                 * {"endCursor":null,"hasNextPage":true}. Because BooleanAdapter reads with
                 * nextBoolean, an explicit "hasNextPage": null fails inside that read, before the
                 * !! is reached.
                 */
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.PageInfo {
                    // endCursor is read with c_2.e and passed through without !!, so it may stay
                    // null. hasNextPage is required.
                    var endCursor: String? = null
                    var hasNextPage: Boolean? = null
                    // The loop runs once per matched key. For
                    // {"hasNextPage":false,"endCursor":"c1"} the reads arrive in reverse list
                    // order and still fill both locals.
                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // NullableStringAdapter accepts a JSON null and yields null. A string
                            // value is stored as it is.
                            0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }
                    // A missing hasNextPage throws here, even when endCursor was present.
                    return FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.PageInfo(
                        endCursor = endCursor,
                        hasNextPage = hasNextPage!!
                    )
                }

                /**
                 * Writes endCursor as a string or JSON null, then hasNextPage as a boolean. This
                 * is the same pair and order that fromJson reads.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.PageInfo
                ) {
                    writer.name("endCursor")
                    // A null endCursor is written as an explicit JSON null, so the key is always
                    // present in the output.
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
                    writer.name("hasNextPage")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
                }
            }

            /**
             * Edge of the facility connection, holding a single optional node.
             */
            object FacilityEdge : Adapter<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge> {
                /**
                 * Index 0 is the only entry, so any other result from selectName ends the read
                 * loop.
                 */
                val RESPONSE_NAMES: List<String> = listOf("node")

                /**
                 * Reads one facility edge. {} and {"node": null} both give Edge(node = null). A
                 * node object is read by FacilityEdgeNode inside the braces that ObjectAdapter
                 * opens.
                 */
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge {
                    var node: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode? =
                        null
                    loop@ while (true) {
                        // With only one known key, each pass either reads node or leaves the loop.
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // A missing or null node leaves node null, and the edge is still
                            // built.
                            0 -> node = ObjectAdapter(FacilityEdgeNode, false).nullable().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }
                    return FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge(node = node)
                }

                /**
                 * Writes the node key inside an edge object whose braces come from the
                 * ObjectAdapter that wraps FacilityEdge in FacilityConnection.toJson.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge
                ) {
                    writer.name("node")
                    // A null node is written as "node": null through nullable(). A facility node
                    // is written as a nested object by FacilityEdgeNode.
                    ObjectAdapter(FacilityEdgeNode, false).nullable().toJson(writer, customScalarAdapters, value.node)
                }

                /**
                 * Adapter for a facility node, with twelve fields. Nine are required; locale,
                 * operatingOrganization, stationsV2 and stores may be null.
                 */
                object FacilityEdgeNode :
                    Adapter<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode> {
                    /**
                     * Positions 0..11 in this list are the branch numbers in o. For example,
                     * "stationsV2" sits at 10 and "stores" at 11. Inserting a name in the middle
                     * shifts every later index and requires renumbering the branches.
                     */
                    val RESPONSE_NAMES: List<String> = listOf(
                        "id",
                        "name",
                        "externalName",
                        "printsAssemblyTickets",
                        "timezone",
                        "locale",
                        "address",
                        "isActive",
                        "isCssFacility",
                        "operatingOrganization",
                        "stationsV2",
                        "stores"
                    )

                    /**
                     * Reads one facility in a single pass over its keys, in whatever order they
                     * arrive. The !! checks run in constructor-argument order. For example,
                     * {"id":"f1"} alone gets past id!! and then fails at name!!, so the exception
                     * shows the first missing required field in that order, not every missing one.
                     */
                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode {
                        // All twelve locals start as null. Only matched keys replace them, and a
                        // repeated key keeps its last value.
                        var id: String? = null
                        var name: String? = null
                        var externalName: String? = null
                        var printsAssemblyTickets: Boolean? = null
                        var timezone: String? = null
                        var locale: String? = null
                        var address: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Address? =
                            null
                        var isActive: Boolean? = null
                        var isCssFacility: Boolean? = null
                        var operatingOrganization:
                                FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.OperatingOrganization? =
                            null
                        var stationsV2:
                                FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2? =
                            null
                        var stores:
                                FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores? =
                            null
                        loop@ while (true) {
                            // Branches 0 to 11 must stay in step with RESPONSE_NAMES. With twelve
                            // entries, a mismatch would pass one field's value to another field's
                            // adapter, for example a boolean read as a string.
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // id, name, externalName and timezone are read with c_2.a and
                                // asserted below. locale alone among the strings uses c_2.e and
                                // may remain null.
                                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> externalName = StringAdapter.fromJson(reader, customScalarAdapters)
                                // printsAssemblyTickets is a required boolean. false is a valid
                                // value that passes the !! check; only a missing key fails there.
                                3 -> printsAssemblyTickets = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                4 -> timezone = StringAdapter.fromJson(reader, customScalarAdapters)
                                // NullableStringAdapter lets "locale": null through as null.
                                // Because locale is passed on without !!, a facility without a
                                // locale still parses.
                                5 -> locale = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // address has no c_2.b layer and is asserted below, so a facility
                                // without an address fails to parse.
                                6 -> address =
                                    ObjectAdapter(FacilityAddress, false).fromJson(reader, customScalarAdapters)
                                // isActive, like isCssFacility below it, is required. A value of
                                // false is stored and passes the check; only an absent key or a
                                // JSON null fails.
                                7 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                8 -> isCssFacility = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                // The three nested objects at positions 9 to 11 are wrapped in
                                // c_2.b and returned without !!.
                                9 -> operatingOrganization =
                                    ObjectAdapter(OperatingOrganization, false).nullable().fromJson(reader, customScalarAdapters)
                                // StationConnection reads only edges, so stationsV2 is null either
                                // when the key is absent or when its value is JSON null. A present
                                // object always gives a StationsV2, possibly with null edges.
                                10 -> stationsV2 =
                                    ObjectAdapter(StationConnection, false).nullable().fromJson(reader, customScalarAdapters)
                                // StoreConnection requires its own pageInfo, so a stores object
                                // without pageInfo fails the whole facility read, even though
                                // stores itself may be null.
                                11 -> stores =
                                    ObjectAdapter(StoreConnection, false).nullable().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }
                        // Each !! throws NullPointerException if that key never appeared or held
                        // null. The fields without !! are the optional ones.
                        return FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode(
                            id = id!!,
                            name = name!!,
                            externalName = externalName!!,
                            printsAssemblyTickets = printsAssemblyTickets!!,
                            timezone = timezone!!,
                            locale = locale,
                            address = address!!,
                            isActive = isActive!!,
                            isCssFacility = isCssFacility!!,
                            operatingOrganization = operatingOrganization,
                            stationsV2 = stationsV2,
                            stores = stores
                        )
                    }

                    /**
                     * Writes all twelve keys in RESPONSE_NAMES order. Reading the output back
                     * through fromJson gives the same field values, because each key is written
                     * with the same adapter that reads it.
                     */
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode
                    ) {
                        // Write order equals RESPONSE_NAMES order, and every key is written
                        // regardless of its value.
                        writer.name("id")
                        // StringAdapter writes the id as a JSON string. The required fields here
                        // have no nullable() layer, in line with their non-null model types.
                        StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        writer.name("externalName")
                        StringAdapter.toJson(writer, customScalarAdapters, value.externalName)
                        writer.name("printsAssemblyTickets")
                        BooleanAdapter.toJson(writer, customScalarAdapters, value.printsAssemblyTickets)
                        writer.name("timezone")
                        StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
                        writer.name("locale")
                        // A null locale is written as an explicit JSON null through
                        // NullableStringAdapter, which fromJson reads back as null.
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
                        writer.name("address")
                        // address has no nullable() layer, so it is always written as a nested
                        // object. FacilityAddress writes its four keys inside the braces that
                        // ObjectAdapter adds.
                        ObjectAdapter(FacilityAddress, false).toJson(writer, customScalarAdapters, value.address)
                        writer.name("isActive")
                        BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
                        writer.name("isCssFacility")
                        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCssFacility)
                        writer.name("operatingOrganization")
                        // nullable() writes a null operatingOrganization as JSON null. Otherwise
                        // OperatingOrganization writes a single id key inside the braces that
                        // ObjectAdapter adds.
                        ObjectAdapter(OperatingOrganization, false).nullable()
                            .toJson(writer, customScalarAdapters, value.operatingOrganization)
                        writer.name("stationsV2")
                        // StationConnection writes only its edges key inside the stationsV2
                        // object. A null stationsV2 is written as JSON null.
                        ObjectAdapter(StationConnection, false).nullable().toJson(writer, customScalarAdapters, value.stationsV2)
                        writer.name("stores")
                        // StoreConnection writes pageInfo and then edges inside the stores object.
                        // A null stores is written as JSON null.
                        ObjectAdapter(StoreConnection, false).nullable().toJson(writer, customScalarAdapters, value.stores)
                    }

                    /**
                     * Address of a facility. addressTwo is optional; addressOne, latLong and
                     * countryCode are required.
                     */
                    object FacilityAddress :
                        Adapter<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Address> {
                        /**
                         * The positions are addressOne 0, addressTwo 1, latLong 2 and countryCode
                         * 3. They are the branch numbers in fromJson and the order of writes in
                         * toJson.
                         */
                        val RESPONSE_NAMES: List<String> = listOf("addressOne", "addressTwo", "latLong", "countryCode")

                        /**
                         * Reads one address. For
                         * {"addressOne":"a1","latLong":{"latitude":1.5,"longitude":-2.25},"countryCode":"c1"}
                         * the result has addressTwo null and a LatLong(1.5, -2.25). Leaving out
                         * countryCode makes the read fail at countryCode!! after the other fields
                         * are filled.
                         */
                        override fun fromJson(
                            reader: JsonReader,
                            customScalarAdapters: CustomScalarAdapters
                        ): FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Address {
                            // The four locals start as null and are replaced only by matched keys,
                            // so the key order in the JSON does not matter.
                            var addressOne: String? = null
                            var addressTwo: String? = null
                            var latLong:
                                    FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Address.LatLong? =
                                null
                            var countryCode: String? = null
                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    // addressOne is read with StringAdapter, which expects a
                                    // string value. A missing key leaves it null and fails at the
                                    // !! below.
                                    0 -> addressOne = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // addressTwo is the only field here read with c_2.e, matching
                                    // its nullable use below.
                                    1 -> addressTwo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    // latLong is read without a c_2.b layer and asserted below, so
                                    // an address without coordinates fails.
                                    2 -> latLong =
                                        ObjectAdapter(GeoLocation, false).fromJson(reader, customScalarAdapters)
                                    // countryCode is a required string, read the same way as
                                    // addressOne.
                                    3 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }
                            // Throws if addressOne, latLong or countryCode is missing.
                            return FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Address(
                                addressOne = addressOne!!,
                                addressTwo = addressTwo,
                                latLong = latLong!!,
                                countryCode = countryCode!!
                            )
                        }

                        /**
                         * Writes the four address keys in RESPONSE_NAMES order. addressTwo may be
                         * written as a JSON null, and latLong is always written as a nested
                         * object.
                         */
                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Address
                        ) {
                            writer.name("addressOne")
                            StringAdapter.toJson(writer, customScalarAdapters, value.addressOne)
                            writer.name("addressTwo")
                            // A null addressTwo is written as an explicit JSON null, so the key is
                            // always present and reads back as null.
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressTwo)
                            writer.name("latLong")
                            // GeoLocation writes latitude and longitude inside the braces that
                            // ObjectAdapter adds. There is no nullable() layer, so latLong is
                            // never written as JSON null.
                            ObjectAdapter(GeoLocation, false).toJson(writer, customScalarAdapters, value.latLong)
                            writer.name("countryCode")
                            StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
                        }

                        /**
                         * Coordinates of an address. Both are required and are read and written
                         * with c_2.c into Double.
                         */
                        object GeoLocation :
                            Adapter<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Address.LatLong> {
                            /**
                             * latitude is at index 0 and longitude at index 1, which matches the
                             * two branches in fromJson.
                             */
                            val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

                            /**
                             * Reads one coordinate pair. {"longitude":-3.25,"latitude":10.5} gives
                             * LatLong(latitude = 10.5, longitude = -3.25) whatever the key order.
                             * A JSON null for either value fails inside DoubleAdapter, which reads
                             * with nextDouble.
                             */
                            override fun fromJson(
                                reader: JsonReader,
                                customScalarAdapters: CustomScalarAdapters
                            ): FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Address.LatLong {
                                var latitude: Double? = null
                                var longitude: Double? = null
                                loop@ while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        // DoubleAdapter reads the value as a Double. Both
                                        // coordinates go through it, so they share the same number
                                        // handling.
                                        0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                                        else -> break@loop
                                    }
                                }
                                // Either coordinate missing or null throws here.
                                return FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Address.LatLong(
                                    latitude = latitude!!,
                                    longitude = longitude!!
                                )
                            }

                            /**
                             * Writes latitude and then longitude as JSON numbers through
                             * DoubleAdapter, the same adapter used to read them.
                             */
                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Address.LatLong
                            ) {
                                writer.name("latitude")
                                DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
                                writer.name("longitude")
                                DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
                            }
                        }
                    }

                    /**
                     * Operating organization of a facility. It carries only an id, which is
                     * required.
                     */
                    object OperatingOrganization :
                        Adapter<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.OperatingOrganization> {
                        /**
                         * A single known key, so each pass of the loop either reads id or ends the
                         * loop.
                         */
                        val RESPONSE_NAMES: List<String> = listOf("id")

                        /**
                         * Reads an organization such as {"id":"o1"} into OperatingOrganization(id
                         * = "o1"). An empty object {} passes the loop and then fails at id!!.
                         */
                        override fun fromJson(
                            reader: JsonReader,
                            customScalarAdapters: CustomScalarAdapters
                        ): FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.OperatingOrganization {
                            var id: String? = null
                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }
                            // id!! is the only check. Other keys never reach a branch, because
                            // selectName matches only "id".
                            return FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.OperatingOrganization(
                                id = id!!
                            )
                        }

                        /**
                         * Writes the single id key inside the braces that the ObjectAdapter in
                         * FacilityEdgeNode.toJson opens.
                         */
                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.OperatingOrganization
                        ) {
                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        }
                    }

                    /**
                     * Station connection of a facility. It carries only edges and has no pageInfo,
                     * unlike the facility and store connections.
                     */
                    object StationConnection :
                        Adapter<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2> {
                        /**
                         * edges is the only key, so the loop exits on any index other than 0.
                         */
                        val RESPONSE_NAMES: List<String> = listOf("edges")

                        /**
                         * Reads a station connection. {} and {"edges": null} both give
                         * StationsV2(edges = null), and {"edges": []} gives an empty list. Nothing
                         * here is asserted, so an empty object is a valid station connection.
                         */
                        override fun fromJson(
                            reader: JsonReader,
                            customScalarAdapters: CustomScalarAdapters
                        ): FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2 {
                            var edges:
                                    List<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2.Edge?>? =
                                null
                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    // Edge here resolves to StationConnection.Edge, not
                                    // StoreConnection.Edge, because the unqualified name binds to
                                    // the nearest enclosing declaration. The nesting must match
                                    // the one in l.
                                    0 -> edges =
                                        


                                                    ObjectAdapter(Edge, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }
                            // edges is passed on without !!, in line with the outer nullable()
                            // layer used when it was read.
                            return FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2(
                                edges = edges
                            )
                        }

                        /**
                         * Writes only the edges key inside the stationsV2 object. Its braces come
                         * from the ObjectAdapter in FacilityEdgeNode.toJson.
                         */
                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2
                        ) {
                            writer.name("edges")
                            


                                        // A null list is written as JSON null, and each null
                                        // element is written as a null inside the array. This
                                        // matches the three layers used in fromJson.
                                        ObjectAdapter(Edge, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
                        }

                        /**
                         * Edge of the station connection, holding one optional StationNode.
                         */
                        object Edge :
                            Adapter<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2.Edge> {
                            /**
                             * node is the only key at index 0, so each pass either reads node or
                             * ends the loop.
                             */
                            val RESPONSE_NAMES: List<String> = listOf("node")

                            /**
                             * Reads one station edge. {"node": {...}} is passed to StationNode
                             * inside the braces that ObjectAdapter opens, and {} gives Edge(node =
                             * null).
                             */
                            override fun fromJson(
                                reader: JsonReader,
                                customScalarAdapters: CustomScalarAdapters
                            ): FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2.Edge {
                                var node:
                                        FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2.Edge.StationNode? =
                                    null
                                loop@ while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        // A null or absent node is kept as null.
                                        0 -> node =
                                            ObjectAdapter(StationNode, false).nullable().fromJson(
                                                reader,
                                                customScalarAdapters
                                            )
                                        else -> break@loop
                                    }
                                }
                                // node is passed on without !!, so an edge without a station is
                                // kept in the list as an Edge with a null node.
                                return FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2.Edge(
                                    node = node
                                )
                            }

                            /**
                             * Writes the node key inside an edge object whose braces come from the
                             * ObjectAdapter in StationConnection.toJson.
                             */
                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2.Edge
                            ) {
                                writer.name("node")
                                // nullable() writes a null node as JSON null. Otherwise
                                // StationNode writes its four keys inside the braces that
                                // ObjectAdapter adds.
                                ObjectAdapter(StationNode, false).nullable().toJson(writer, customScalarAdapters, value.node)
                            }

                            /**
                             * A station. All four fields are required.
                             */
                            object StationNode :
                                Adapter<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2.Edge.StationNode> {
                                /**
                                 * The positions are id 0, name 1, type 2 and status 3, which are
                                 * the branch numbers in fromJson. type and status carry enum
                                 * values, read as strings.
                                 */
                                val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "status")

                                /**
                                 * Reads one station. The two string fields go through
                                 * StringAdapter, while type and status are read with nextString
                                 * and mapped by the safeValueOf of their enum types. The !! checks
                                 * run in argument order, so a station with only id and name
                                 * present fails at type!!.
                                 */
                                override fun fromJson(
                                    reader: JsonReader,
                                    customScalarAdapters: CustomScalarAdapters
                                ): FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2.Edge.StationNode {
                                    var id: String? = null
                                    var name: String? = null
                                    // type and status hold enum values of the imported StationType
                                    // and StationStatus, not strings. Each is set only by its own
                                    // branch below.
                                    var type: StationType? = null
                                    var status: StationStatus? = null
                                    loop@ while (true) {
                                        when (reader.selectName(RESPONSE_NAMES)) {
                                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                            // name is read the same way as id. Both are required
                                            // strings asserted when the StationNode is built.
                                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                            // type and status are read as raw strings through
                                            // reader.P0() instead of a c_2 adapter. The !! throws
                                            // if that string is null, and the value then goes
                                            // through StationType.safeValueOf or
                                            // StationStatus.safeValueOf.
                                            2 -> type = StationType.safeValueOf(reader.nextString()!!)
                                            // status follows the same path as type: the raw string
                                            // goes through StationStatus.safeValueOf, and the
                                            // result is asserted below.
                                            3 -> status = StationStatus.safeValueOf(reader.nextString()!!)
                                            else -> break@loop
                                        }
                                    }
                                    // Throws if any of id, name, type or status was never set.
                                    return FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2.Edge.StationNode(
                                        id = id!!,
                                        name = name!!,
                                        type = type!!,
                                        status = status!!
                                    )
                                }

                                /**
                                 * Writes the four station keys in RESPONSE_NAMES order. The two
                                 * enum fields are written as strings, not through a scalar
                                 * adapter.
                                 */
                                override fun toJson(
                                    writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters,
                                    value: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2.Edge.StationNode
                                ) {
                                    writer.name("id")
                                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                                    writer.name("name")
                                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                                    // The key for the enum value comes first. writer.value then
                                    // writes type.rawValue as a JSON string, which fromJson passes
                                    // back through StationType.safeValueOf.
                                    writer.name("type")
                                    // Enums are written as their rawValue string, the counterpart
                                    // of the string read in o.
                                    writer.value(value.type.rawValue)
                                    writer.name("status")
                                    // status.rawValue is written as a JSON string, the same form
                                    // that fromJson reads with nextString for index 3.
                                    writer.value(value.status.rawValue)
                                }
                            }
                        }
                    }

                    /**
                     * Store connection of a facility. pageInfo is required and edges is optional,
                     * with the same layout as FacilityConnection but using its own nested PageInfo
                     * and Edge.
                     */
                    object StoreConnection :
                        Adapter<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores> {
                        /**
                         * pageInfo is at index 0 and edges at index 1, the same layout as
                         * FacilityConnection, but the PageInfo and Edge they resolve to are
                         * StoreConnection's own.
                         */
                        val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

                        /**
                         * Reads one store connection. For
                         * {"pageInfo":{"endCursor":"c1","hasNextPage":true},"edges":[]} the result
                         * is Stores with that pageInfo and an empty edges list. "edges": null or a
                         * missing edges key gives null instead.
                         */
                        override fun fromJson(
                            reader: JsonReader,
                            customScalarAdapters: CustomScalarAdapters
                        ): FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores {
                            var pageInfo:
                                    FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.PageInfo? =
                                null
                            var edges:
                                    List<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge?>? =
                                null
                            loop@ while (true) {
                                // As with the other connections, branch 0 reads pageInfo and
                                // branch 1 reads edges. Any other index ends the loop.
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    // PageInfo and Edge in this adapter are StoreConnection's own
                                    // nested objects, picked by name resolution.
                                    0 -> pageInfo =
                                        ObjectAdapter(PageInfo, false).fromJson(reader, customScalarAdapters)
                                    // The outer nullable() allows "edges": null, list() reads the
                                    // array, and the inner nullable() allows null elements. For
                                    // [null] the result is a list of one null.
                                    1 -> edges =
                                        


                                                    ObjectAdapter(Edge, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }
                            // A missing pageInfo throws here.
                            return FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores(
                                pageInfo = pageInfo!!,
                                edges = edges
                            )
                        }

                        /**
                         * Writes pageInfo and then edges inside a stores object whose braces come
                         * from the ObjectAdapter in FacilityEdgeNode.toJson.
                         */
                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores
                        ) {
                            writer.name("pageInfo")
                            // There is no nullable() here, in line with the non-null model
                            // pageInfo. StoreConnection.PageInfo writes endCursor and hasNextPage.
                            ObjectAdapter(PageInfo, false).toJson(writer, customScalarAdapters, value.pageInfo)
                            writer.name("edges")
                            


                                        // The same three layers as the read branch for index 1, so
                                        // a written list, including any null entries, reads back
                                        // with the same length and the same nulls.
                                        ObjectAdapter(Edge, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
                        }

                        /**
                         * Page info for stores. endCursor is optional and hasNextPage is required,
                         * as in the other PageInfo adapters.
                         */
                        object PageInfo :
                            Adapter<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.PageInfo> {
                            /**
                             * The same key layout as the other two PageInfo adapters, but tied to
                             * the Stores.PageInfo model type.
                             */
                            val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

                            /**
                             * Reads a store page info. {"hasNextPage":false} gives
                             * PageInfo(endCursor = null, hasNextPage = false), because endCursor
                             * is optional and false passes the !! check.
                             */
                            override fun fromJson(
                                reader: JsonReader,
                                customScalarAdapters: CustomScalarAdapters
                            ): FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.PageInfo {
                                var endCursor: String? = null
                                var hasNextPage: Boolean? = null
                                loop@ while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        // endCursor may be JSON null or missing. In both cases it
                                        // stays null and is passed on without !!.
                                        0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        else -> break@loop
                                    }
                                }
                                // Only hasNextPage is asserted. An object with just endCursor
                                // fails here.
                                return FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.PageInfo(
                                    endCursor = endCursor,
                                    hasNextPage = hasNextPage!!
                                )
                            }

                            /**
                             * Writes endCursor, which may be JSON null, and then hasNextPage, in
                             * the order fromJson expects to find them.
                             */
                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.PageInfo
                            ) {
                                writer.name("endCursor")
                                NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
                                writer.name("hasNextPage")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
                            }
                        }

                        /**
                         * Edge of the store connection, holding one optional StoreNode.
                         */
                        object Edge :
                            Adapter<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge> {
                            /**
                             * node is the only key, so the read loop ends on any index other than
                             * 0.
                             */
                            val RESPONSE_NAMES: List<String> = listOf("node")

                            /**
                             * Reads one store edge. {} and {"node": null} both give Edge(node =
                             * null). A node object goes to StoreNode inside the braces that
                             * ObjectAdapter opens.
                             */
                            override fun fromJson(
                                reader: JsonReader,
                                customScalarAdapters: CustomScalarAdapters
                            ): FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge {
                                var node:
                                        FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode? =
                                    null
                                loop@ while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        // StoreNode here resolves to the adapter nested in this
                                        // Edge, which reads the six store keys.
                                        0 -> node =
                                            ObjectAdapter(StoreNode, false).nullable().fromJson(reader, customScalarAdapters)
                                        else -> break@loop
                                    }
                                }
                                // node is passed on without !!, so an edge without a store stays
                                // in the list with a null node.
                                return FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge(
                                    node = node
                                )
                            }

                            /**
                             * Writes the node key inside an edge object whose braces come from the
                             * ObjectAdapter in StoreConnection.toJson.
                             */
                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge
                            ) {
                                writer.name("node")
                                // A null node is written as "node": null. Otherwise StoreNode
                                // writes its six keys inside the braces that ObjectAdapter adds.
                                ObjectAdapter(StoreNode, false).nullable().toJson(writer, customScalarAdapters, value.node)
                            }

                            /**
                             * A store. id, restrictedBrand and active are required; currencyCode,
                             * organization and facilityV2 may be null.
                             */
                            object StoreNode :
                                Adapter<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode> {
                                /**
                                 * The positions are id 0, currencyCode 1, organization 2,
                                 * facilityV2 3, restrictedBrand 4 and active 5. They are the
                                 * branch numbers in fromJson and the order of writes in toJson.
                                 */
                                val RESPONSE_NAMES: List<String> = listOf(
                                    "id",
                                    "currencyCode",
                                    "organization",
                                    "facilityV2",
                                    "restrictedBrand",
                                    "active"
                                )

                                /**
                                 * Reads one store.
                                 * {"id":"s1","restrictedBrand":{"id":"b1","name":"n1"},"active":false}
                                 * gives a StoreNode with currencyCode, organization and facilityV2
                                 * all null and active false. Dropping active makes the read fail
                                 * at active!!, after id and restrictedBrand pass.
                                 */
                                override fun fromJson(
                                    reader: JsonReader,
                                    customScalarAdapters: CustomScalarAdapters
                                ): FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode {
                                    // The six locals start as null, so the three optional fields
                                    // stay null unless their keys appear with non-null values.
                                    var id: String? = null
                                    var currencyCode: String? = null
                                    var organization:
                                            FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode.Organization? =
                                        null
                                    var facilityV2:
                                            FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode.FacilityV2? =
                                        null
                                    var restrictedBrand:
                                            FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode.RestrictedBrand? =
                                        null
                                    var active: Boolean? = null
                                    loop@ while (true) {
                                        when (reader.selectName(RESPONSE_NAMES)) {
                                            // id is a required string read with StringAdapter and
                                            // asserted with !! when the StoreNode is built.
                                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                            // currencyCode uses c_2.e and is passed through
                                            // without !!, so it may be null.
                                            1 -> currencyCode =
                                                NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                            // nullable() lets "organization": null through as
                                            // null. Otherwise Organization reads the single id key
                                            // inside the braces that ObjectAdapter opens.
                                            2 -> organization =
                                                ObjectAdapter(Organization, false).nullable().fromJson(reader, customScalarAdapters)
                                            // FacilityV2 here resolves to the adapter nested in
                                            // StoreNode, which reads only an id. A JSON null gives
                                            // a null facilityV2.
                                            3 -> facilityV2 =
                                                ObjectAdapter(FacilityV2, false).nullable().fromJson(reader, customScalarAdapters)
                                            // restrictedBrand, unlike organization and facilityV2,
                                            // has no c_2.b layer and is asserted below. A store
                                            // without it fails to parse.
                                            4 -> restrictedBrand =
                                                ObjectAdapter(RestrictedBrand, false).fromJson(reader, customScalarAdapters)
                                            // active is a required boolean. false is kept as a
                                            // valid value, and only an absent key fails at
                                            // active!!.
                                            5 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                            else -> break@loop
                                        }
                                    }
                                    // Throws if id, restrictedBrand or active never appeared or
                                    // held null.
                                    return FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode(
                                        id = id!!,
                                        currencyCode = currencyCode,
                                        organization = organization,
                                        facilityV2 = facilityV2,
                                        restrictedBrand = restrictedBrand!!,
                                        active = active!!
                                    )
                                }

                                /**
                                 * Writes all six store keys in RESPONSE_NAMES order. The optional
                                 * fields may appear as JSON null, and the required ones are
                                 * written without a nullable() layer.
                                 */
                                override fun toJson(
                                    writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters,
                                    value: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode
                                ) {
                                    writer.name("id")
                                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                                    writer.name("currencyCode")
                                    // A null currencyCode is written as an explicit JSON null,
                                    // which fromJson reads back as null.
                                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
                                    writer.name("organization")
                                    // nullable() writes a null organization as JSON null.
                                    // Otherwise Organization writes its id key inside the braces
                                    // that ObjectAdapter adds.
                                    ObjectAdapter(Organization, false).nullable()
                                        .toJson(writer, customScalarAdapters, value.organization)
                                    writer.name("facilityV2")
                                    // A null facilityV2 is written as JSON null. Otherwise the
                                    // nested FacilityV2 adapter writes its single id key.
                                    ObjectAdapter(FacilityV2, false).nullable()
                                        .toJson(writer, customScalarAdapters, value.facilityV2)
                                    writer.name("restrictedBrand")
                                    // There is no nullable() layer, so restrictedBrand is always
                                    // written as an object with id and name. This matches the read
                                    // branch for index 4.
                                    ObjectAdapter(RestrictedBrand, false)
                                        .toJson(writer, customScalarAdapters, value.restrictedBrand)
                                    writer.name("active")
                                    // active is written as a JSON boolean, the form BooleanAdapter
                                    // reads for index 5.
                                    BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                                }

                                /**
                                 * Organization of a store. It carries only a required id.
                                 */
                                object Organization :
                                    Adapter<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode.Organization> {
                                    /**
                                     * A single key at index 0, so the loop exits on any other
                                     * index.
                                     */
                                    val RESPONSE_NAMES: List<String> = listOf("id")

                                    /**
                                     * Reads a store organization such as {"id":"o2"} into
                                     * Organization(id = "o2"). An empty object fails at id!!.
                                     */
                                    override fun fromJson(
                                        reader: JsonReader,
                                        customScalarAdapters: CustomScalarAdapters
                                    ): FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode.Organization {
                                        var id: String? = null
                                        loop@ while (true) {
                                            when (reader.selectName(RESPONSE_NAMES)) {
                                                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                                else -> break@loop
                                            }
                                        }
                                        // id!! is the only check. A missing id fails here, after
                                        // the loop has consumed the object's keys.
                                        return FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode.Organization(
                                            id = id!!
                                        )
                                    }

                                    /**
                                     * Writes the single id key inside the braces that the
                                     * ObjectAdapter in StoreNode.toJson opens.
                                     */
                                    override fun toJson(
                                        writer: JsonWriter,
                                        customScalarAdapters: CustomScalarAdapters,
                                        value: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode.Organization
                                    ) {
                                        writer.name("id")
                                        StringAdapter.toJson(writer, customScalarAdapters, value.id)
                                    }
                                }

                                /**
                                 * Facility reference of a store. It carries only a required id.
                                 */
                                object FacilityV2 :
                                    Adapter<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode.FacilityV2> {
                                    /**
                                     * A single key at index 0, the same layout as Organization,
                                     * but bound to the StoreNode.FacilityV2 model type.
                                     */
                                    val RESPONSE_NAMES: List<String> = listOf("id")

                                    /**
                                     * Reads a store's facility reference. {"id":"f2"} gives
                                     * FacilityV2(id = "f2"), and {} fails at id!!.
                                     */
                                    override fun fromJson(
                                        reader: JsonReader,
                                        customScalarAdapters: CustomScalarAdapters
                                    ): FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode.FacilityV2 {
                                        var id: String? = null
                                        loop@ while (true) {
                                            when (reader.selectName(RESPONSE_NAMES)) {
                                                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                                else -> break@loop
                                            }
                                        }
                                        // The result holds only the id string. Nothing here links
                                        // it to a facility read elsewhere in this response.
                                        return FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode.FacilityV2(
                                            id = id!!
                                        )
                                    }

                                    /**
                                     * Writes the single id key inside the braces that the
                                     * ObjectAdapter in StoreNode.toJson opens.
                                     */
                                    override fun toJson(
                                        writer: JsonWriter,
                                        customScalarAdapters: CustomScalarAdapters,
                                        value: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode.FacilityV2
                                    ) {
                                        writer.name("id")
                                        StringAdapter.toJson(writer, customScalarAdapters, value.id)
                                    }
                                }

                                /**
                                 * Brand of a store. Both id and name are required.
                                 */
                                object RestrictedBrand :
                                    Adapter<FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode.RestrictedBrand> {
                                    /**
                                     * id is at index 0 and name at index 1, which matches the two
                                     * branches in fromJson.
                                     */
                                    val RESPONSE_NAMES: List<String> = listOf("id", "name")

                                    /**
                                     * Reads a brand. {"name":"n1","id":"b1"} gives
                                     * RestrictedBrand(id = "b1", name = "n1") in either key order.
                                     * id!! is checked before name!!, so an empty object fails on
                                     * id.
                                     */
                                    override fun fromJson(
                                        reader: JsonReader,
                                        customScalarAdapters: CustomScalarAdapters
                                    ): FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode.RestrictedBrand {
                                        var id: String? = null
                                        var name: String? = null
                                        loop@ while (true) {
                                            when (reader.selectName(RESPONSE_NAMES)) {
                                                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                                else -> break@loop
                                            }
                                        }
                                        // Both fields are asserted, and together with the missing
                                        // nullable() in StoreNode this makes a brand with both
                                        // values required for every store.
                                        return FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode.RestrictedBrand(
                                            id = id!!,
                                            name = name!!
                                        )
                                    }

                                    /**
                                     * Writes id and then name as JSON strings inside the braces
                                     * that the ObjectAdapter in StoreNode.toJson opens.
                                     */
                                    override fun toJson(
                                        writer: JsonWriter,
                                        customScalarAdapters: CustomScalarAdapters,
                                        value: FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode.RestrictedBrand
                                    ) {
                                        writer.name("id")
                                        StringAdapter.toJson(writer, customScalarAdapters, value.id)
                                        writer.name("name")
                                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

        /**
         * Adapter for assignedRoles. pageInfo is required and edges is optional, in the same
         * layout as the facility connection.
         */
        object ViewerPermissions :
            Adapter<FetchUserResourcesQuery.Data.Viewer.AssignedRoles> {
            /**
             * pageInfo is at index 0 and edges at index 1. The adapters they resolve to here are
             * ViewerPermissions.PageInfo and ViewerResources.
             */
            val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

            /**
             * Reads the role connection. For
             * {"pageInfo":{"hasNextPage":false},"edges":[{"node":null}]} the result has
             * pageInfo(endCursor = null, hasNextPage = false) and one Edge whose node is null.
             */
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): FetchUserResourcesQuery.Data.Viewer.AssignedRoles {
                var pageInfo: FetchUserResourcesQuery.Data.Viewer.AssignedRoles.PageInfo? = null
                var edges: List<FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge?>? = null
                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // There is no nullable() layer, so "pageInfo": null fails in beginObject,
                        // and a missing pageInfo fails at the !! below.
                        0 -> pageInfo =
                            ObjectAdapter(PageInfo, false).fromJson(reader, customScalarAdapters)
                        // The nesting must match the one in l. Elements may be null, and so may
                        // the list.
                        1 -> edges =
                            


                                        ObjectAdapter(ViewerResources, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                // A missing pageInfo throws here.
                return FetchUserResourcesQuery.Data.Viewer.AssignedRoles(
                    pageInfo = pageInfo!!,
                    edges = edges
                )
            }

            /**
             * Writes pageInfo and then edges inside an assignedRoles object whose braces come from
             * the ObjectAdapter in Viewer.toJson.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: FetchUserResourcesQuery.Data.Viewer.AssignedRoles
            ) {
                writer.name("pageInfo")
                // ViewerPermissions.PageInfo writes endCursor and hasNextPage inside the braces
                // that ObjectAdapter adds. There is no nullable() layer, in line with the non-null
                // model field.
                ObjectAdapter(PageInfo, false).toJson(writer, customScalarAdapters, value.pageInfo)
                writer.name("edges")
                


                            // A null edges list is written as JSON null, and each null edge as a
                            // null inside the array, matching the read branch for index 1.
                            ObjectAdapter(ViewerResources, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
            }

            /**
             * This PageInfo belongs to ViewerPermissions and is separate from the two under
             * PermittedFacilities.
             */
            object PageInfo :
                Adapter<FetchUserResourcesQuery.Data.Viewer.AssignedRoles.PageInfo> {
                /**
                 * The same two keys as the other PageInfo adapters, bound to
                 * AssignedRoles.PageInfo.
                 */
                val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

                /**
                 * Reads a role page info. {"endCursor":"c2","hasNextPage":true} gives
                 * PageInfo("c2", true). A missing endCursor leaves it null, and only hasNextPage
                 * is asserted.
                 */
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): FetchUserResourcesQuery.Data.Viewer.AssignedRoles.PageInfo {
                    var endCursor: String? = null
                    var hasNextPage: Boolean? = null
                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }
                    // hasNextPage!! is the only assertion, so an object holding only endCursor
                    // fails here.
                    return FetchUserResourcesQuery.Data.Viewer.AssignedRoles.PageInfo(
                        endCursor = endCursor,
                        hasNextPage = hasNextPage!!
                    )
                }

                /**
                 * Writes endCursor, which may be JSON null, and then hasNextPage as a boolean, in
                 * the order fromJson expects.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: FetchUserResourcesQuery.Data.Viewer.AssignedRoles.PageInfo
                ) {
                    writer.name("endCursor")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
                    writer.name("hasNextPage")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
                }
            }

            /**
             * Edge of the role connection, holding one optional role node.
             */
            object ViewerResources :
                Adapter<FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge> {
                /**
                 * node is the only key at index 0, so the loop ends on any other index.
                 */
                val RESPONSE_NAMES: List<String> = listOf("node")

                /**
                 * Reads one role edge. Its node goes through ResourceEdge, whose type parameter is
                 * the RoleNode model. {} and {"node": null} both give Edge(node = null).
                 */
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge {
                    var node: FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode? = null
                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // nullable() consumes a JSON null and yields null. Otherwise
                            // ObjectAdapter opens the node object and ResourceEdge reads id, name
                            // and resources inside it.
                            0 -> node =
                                ObjectAdapter(ResourceEdge, false).nullable().fromJson(
                                    reader,
                                    customScalarAdapters
                                )
                            else -> break@loop
                        }
                    }
                    // node is passed on without !!, so an edge without a role stays in the list as
                    // an Edge with a null node.
                    return FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge(node = node)
                }

                /**
                 * Writes the node key inside an edge object whose braces come from the
                 * ObjectAdapter in ViewerPermissions.toJson.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge
                ) {
                    writer.name("node")
                    // A null node is written as "node": null. Otherwise ResourceEdge writes id,
                    // name and resources inside the braces that ObjectAdapter adds.
                    ObjectAdapter(ResourceEdge, false).nullable().toJson(writer, customScalarAdapters, value.node)
                }

                /**
                 * A role node. id, name and resources are all required.
                 */
                object ResourceEdge :
                    Adapter<FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode> {
                    /**
                     * The positions are id 0, name 1 and resources 2, which are the branch numbers
                     * in fromJson and the order of writes in toJson.
                     */
                    val RESPONSE_NAMES: List<String> = listOf("id", "name", "resources")

                    /**
                     * Reads one role. {"id":"r1","name":"n1","resources":[]} gives a RoleNode with
                     * an empty resources list. The !! checks run in argument order, so a role
                     * missing both name and resources fails at name!!.
                     */
                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode {
                        var id: String? = null
                        var name: String? = null
                        // The list type has non-null elements. This matches the list() layer used
                        // below, which has no inner nullable().
                        var resources: List<FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode.Resource>? =
                            null
                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                // name is a required string, asserted with !! when the RoleNode is
                                // built.
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                // resources is read through c_2.a(...).a and written through
                                // c_2.a(...).b, not through o and l. There is no c_2.b layer, in
                                // step with the non-null List<Resource> with non-null elements.
                                // Keep both sides of this pairing together.
                                2 -> resources =
                                    
                                        ObjectAdapter(Resource, false).list().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }
                        // resources!! throws if the key is absent or null. An empty list passes.
                        return FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode(
                            id = id!!,
                            name = name!!,
                            resources = resources!!
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode
                    ) {
                        writer.name("id")
                        StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        // The key comes before the array. list() writes each Resource as an object
                        // through ObjectAdapter, with no null entries in the array.
                        writer.name("resources")
                        // The write side of the resources pairing in o; it must use the same
                        // element adapter.
                        
                            ObjectAdapter(Resource, false).list().toJson(writer, customScalarAdapters, value.resources)
                    }

                    /**
                     * One resource of a role. resourceId and type are required.
                     */
                    object Resource :
                        Adapter<FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode.Resource> {
                        /**
                         * resourceId is at index 0 and type at index 1, which matches the two
                         * branches in fromJson.
                         */
                        val RESPONSE_NAMES: List<String> = listOf("resourceId", "type")

                        /**
                         * Reads one resource. The id goes through StringAdapter, while type is
                         * read with nextString and mapped through ResourceType.safeValueOf. If the
                         * type key is missing, the read fails at type!! after resourceId has been
                         * read.
                         */
                        override fun fromJson(
                            reader: JsonReader,
                            customScalarAdapters: CustomScalarAdapters
                        ): FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode.Resource {
                            var resourceId: String? = null
                            // type holds a value of the imported ResourceType enum. It is set only
                            // by the branch for index 1.
                            var type: ResourceType? = null
                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    // resourceId is a required string, asserted with !! when the
                                    // Resource is built.
                                    0 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // Read as a raw string like the station enums. The !! throws
                                    // on a null string before ResourceType.safeValueOf is called.
                                    1 -> type = ResourceType.safeValueOf(reader.nextString()!!)
                                    else -> break@loop
                                }
                            }
                            // Both fields are asserted. resourceId!! is checked first, so an empty
                            // object fails on resourceId.
                            return FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode.Resource(
                                resourceId = resourceId!!,
                                type = type!!
                            )
                        }

                        /**
                         * Writes resourceId as a JSON string, then the type key and its enum
                         * value, inside the braces that the ObjectAdapter in ResourceEdge.toJson
                         * opens.
                         */
                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode.Resource
                        ) {
                            writer.name("resourceId")
                            // StringAdapter writes the id as a JSON string, the same form that the
                            // branch for index 0 reads.
                            StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
                            writer.name("type")
                            // Written as rawValue, the string form that the read side passes to
                            // safeValueOf.
                            writer.value(value.type.rawValue)
                        }
                    }
                }
            }
        }

    }
}
