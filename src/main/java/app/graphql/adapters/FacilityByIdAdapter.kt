/*
 * Reads and writes the JSON result of a store lookup query as a tree of nested data objects: a
 * facility, its store connection, edges, store nodes, store links and per-link connection stats.
 * Each level is a nested adapter object that calls the next one through wrappers: obj() for a
 * nested JSON object, list() for an array and nullable() where JSON null is allowed, so the
 * wrapper chain decides which fields may be null. Reading matches names by their position in each
 * FIELD_NAMES list and accepts any field order, while writing emits fields in a fixed order.
 * Required fields are enforced with `!!` after each read loop.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.content.model.StoresByFacilityIdQuery
import app.model3.AccountConnectionState

object FacilityByIdAdapter : Adapter<StoresByFacilityIdQuery.StoresByFacilityIdData> {

    /**
     * The single root name; its index 0 is the only branch the loop below handles.
     */
    val FIELD_NAMES = listOf("facilityById")

    /**
     * Names are read from an object the caller has already opened, and the loop stops at the first
     * selectName result that is not a listed index.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StoresByFacilityIdQuery.StoresByFacilityIdData {
        // Both a JSON null and an absent key leave this null, and no `!!` check follows, so a Data
        // with no facility is a valid result.
        var facilityById: StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> facilityById = FacilityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return StoresByFacilityIdQuery.StoresByFacilityIdData(
            facilityById = facilityById
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StoresByFacilityIdQuery.StoresByFacilityIdData
    ) {
        // The nullable() wrapper writes JSON null when facilityById is null, so the key is present
        // in the output either way.
        writer.name("facilityById")
        FacilityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.facilityById)
    }

    /**
     * Handles one facility object: id and name are required strings, while stores is an optional
     * nested connection.
     */
    object FacilityAdapter : Adapter<StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById> {

        /**
         * Position 0 is id, 1 is name and 2 is stores; the when branches below rely on this order.
         */
        val FIELD_NAMES = listOf("id", "name", "stores")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById {
            var id: String? = null
            var name: String? = null
            var stores: StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into a null Stores, and an absent key also
                    // leaves it null.
                    2 -> stores =
                        StoreConnectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id and name are checked with `!!`, so input holding only stores fails here, while
            // {"id": "f1", "name": "N"} builds a facility whose stores is null.
            return StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById(
                id = id!!,
                name = name!!,
                stores = stores
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("stores")
            StoreConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stores)
        }

        /**
         * Handles the stores connection, whose single field edges is optional at every level.
         */
        object StoreConnectionAdapter :
            Adapter<StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores> {
            val FIELD_NAMES = listOf("edges")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores {
                // The declared type allows both a null list and null entries inside it, matching
                // the adapter chain used to read it.
                var edges:
                        List<StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge?>? =
                    null
                while (true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        // Wrappers apply from the inside out: each element is an edge object that
                        // may be null, those form an array, and the array itself may be null. For
                        // example [null, {"node": null}] yields a two-element list whose first
                        // entry is null, and a JSON null yields edges as null.
                        0 -> edges =
                            StoreEdgeAdapter.obj().nullable().list().nullable()
                                .fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores(
                    edges = edges
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores
            ) {
                writer.name("edges")
                // The same chain is used for writing, so null entries and a null list are written
                // back as JSON null.
                StoreEdgeAdapter.obj().nullable().list().nullable()
                    .toJson(writer, customScalarAdapters, value.edges)
            }

            /**
             * Handles one edge, which wraps an optional store node.
             */
            object StoreEdgeAdapter :
                Adapter<StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge> {
                val FIELD_NAMES = listOf("node")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge {
                    var node: StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node? =
                        null
                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            // An edge of {"node": null} is kept as an Edge with no node rather
                            // than failing, because nothing checks node afterwards.
                            0 -> node = StoreNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    return StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge(
                        node = node
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge
                ) {
                    writer.name("node")
                    StoreNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
                }

                /**
                 * Handles one store node: id is required, and storeLinks is an optional array of
                 * link objects.
                 */
                object StoreNodeAdapter :
                    Adapter<StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node> {
                    val FIELD_NAMES = listOf("id", "storeLinks")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node {
                        var id: String?= null
                        var storeLinks: List<StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink>? =
                            null
                        while (true) {
                            when (reader.selectName(FIELD_NAMES)) {
                                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                // Here the array may be null but its element type is not: obj()
                                // has no nullable() around it, so unlike edges the resulting list
                                // holds no null entries.
                                1 -> storeLinks =
                                    StoreLinkAdapter.obj().list().nullable().fromJson(
                                        reader,
                                        customScalarAdapters
                                    )
                                else -> break
                            }
                        }

                        // A node without id throws at `!!`, while a missing storeLinks key leaves
                        // the list null.
                        return StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node(
                            id = id!!,
                            storeLinks = storeLinks
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node
                    ) {
                        writer.name("id")
                        StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("storeLinks")
                        StoreLinkAdapter.obj().list().nullable()
                            .toJson(writer, customScalarAdapters, value.storeLinks)
                    }

                    /**
                     * Handles one store link, where both the id and the nested connection stats
                     * are required.
                     */
                    object StoreLinkAdapter :
                        Adapter<StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink> {
                        val FIELD_NAMES = listOf("id", "storeLinkConnectionStats")

                        override fun fromJson(
                            reader: JsonReader,
                            customScalarAdapters: CustomScalarAdapters
                        ): StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink {
                            var id: String? = null
                            var storeLinkConnectionStats: StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink.StoreLinkConnectionStats? =
                                null
                            while (true) {
                                when (reader.selectName(FIELD_NAMES)) {
                                    0 -> id =
                                        StringAdapter.fromJson(reader, customScalarAdapters)
                                    // The stats object is read through obj() without nullable(),
                                    // and the `!!` in the constructor call rejects a link whose
                                    // stats key is absent.
                                    1 -> storeLinkConnectionStats =
                                        StoreConnectionStatsAdapter.obj()
                                            .fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }

                            return StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink(
                                id = id!!,
                                storeLinkConnectionStats = storeLinkConnectionStats!!
                            )
                        }

                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink
                        ) {
                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)
                            writer.name("storeLinkConnectionStats")
                            // The stats value is non-null by type, so it is written through obj()
                            // alone, as a nested JSON object.
                            StoreConnectionStatsAdapter.obj().toJson(
                                writer,
                                customScalarAdapters,
                                value.storeLinkConnectionStats
                            )
                        }

                        /**
                         * Handles the five stats fields; FIELD_NAMES positions 0 through 4 match
                         * the when branches, with position 2 read as an enum instead of through a
                         * scalar adapter.
                         */
                        object StoreConnectionStatsAdapter :
                            Adapter<StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink.StoreLinkConnectionStats> {
                            val FIELD_NAMES =
                                listOf(
                                    "ofoSlug",
                                    "isActive",
                                    "orderSourceConnectionState",
                                    "activeAccountTypeSlugs",
                                    "featuresEnabled"
                                )

                            override fun fromJson(
                                reader: JsonReader,
                                customScalarAdapters: CustomScalarAdapters
                            ): StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink.StoreLinkConnectionStats {
                                // All five locals start null and each is checked with `!!` in the
                                // constructor call, so the object is built only when every one of
                                // the five keys was read with a non-null result.
                                var ofoSlug: String? = null
                                var isActive: Boolean?= null
                                var orderSourceConnectionState: AccountConnectionState? = null
                                var activeAccountTypeSlugs: List<String>? = null
                                var featuresEnabled: List<String>? = null
                                while (true) {
                                    when (reader.selectName(FIELD_NAMES)) {
                                        0 -> ofoSlug = StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        // The raw string is read with nextString, its `!!` rejects
                                        // a null result, and safeValueOf maps the string to an
                                        // AccountConnectionState.
                                        2 -> orderSourceConnectionState = AccountConnectionState.safeValueOf(reader.nextString()!!)
                                        // StringAdapter.list() has no nullable() wrapper at either
                                        // level, so neither the array nor its strings are typed as
                                        // nullable; an absent key still leaves the local null for
                                        // the final `!!`.
                                        3 -> activeAccountTypeSlugs =
                                            StringAdapter.list()
                                                .fromJson(reader, customScalarAdapters)
                                        4 -> featuresEnabled =
                                            StringAdapter.list()
                                                .fromJson(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }

                                // Arguments are positional, so their order has to follow the
                                // parameter order of StoreLinkConnectionStats rather than
                                // FIELD_NAMES.
                                return StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink.StoreLinkConnectionStats(
                                    ofoSlug!!,
                                    isActive!!,
                                    orderSourceConnectionState!!,
                                    activeAccountTypeSlugs!!,
                                    featuresEnabled!!
                                )
                            }

                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink.StoreLinkConnectionStats
                            ) {
                                writer.name("ofoSlug")
                                StringAdapter.toJson(writer, customScalarAdapters, value.ofoSlug)
                                writer.name("isActive")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
                                writer.name("orderSourceConnectionState")
                                // The enum is written as its rawValue string, mirroring the
                                // nextString read in fromJson.
                                writer.value(value.orderSourceConnectionState.rawValue)
                                writer.name("activeAccountTypeSlugs")
                                // Lists are written as JSON arrays, so an empty list becomes []
                                // rather than being left out.
                                StringAdapter.list()
                                    .toJson(writer, customScalarAdapters, value.activeAccountTypeSlugs)
                                writer.name("featuresEnabled")
                                StringAdapter.list()
                                    .toJson(writer, customScalarAdapters, value.featuresEnabled)
                            }
                        }
                    }
                }
            }
        }
    }


}
