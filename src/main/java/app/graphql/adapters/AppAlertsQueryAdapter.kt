/*
 * Converts the JSON of the app alerts query to and from its model classes, using a tree of nested
 * adapter objects with one object per level: query data, alerts connection, page info, edge, alert
 * node and alert payload. Reading moves down the tree. Each fromJson loops over the keys of its
 * object, hands each known key to the child adapter, and builds its model once the keys run out.
 * Writing mirrors this and emits keys in FIELD_NAMES order. Children are reached through obj(),
 * which opens and closes the JSON object around the child's own call, so no adapter here writes or
 * reads its own braces.
 */
package app.graphql.adapters

import app.content.model.AppAlertsQuery
import app.content.model.AppAlertsQuery.Data.AppAlerts as AppAlertsConnection
import app.content.model.AppAlertsQuery.Data.AppAlerts.Edge
import app.content.model.AppAlertsQuery.Data.AppAlerts.Edge.Node as AppAlertNode
import app.content.model.AppAlertsQuery.Data.AppAlerts.Edge.Node.Payload as AppAlertPayload
import app.content.model.AppAlertsQuery.Data.AppAlerts.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import java.io.IOException
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object AppAlertsQueryAdapter : Adapter<AppAlertsQuery.Data> {
    /**
     * Key order matters: selectName returns a key's position in this list, and the when arms in
     * fromJson match those positions.
     */
    val FIELD_NAMES: List<String> = listOf("appAlerts")
    /**
     * Handles the paginated alerts object, which holds one page-info object and an array of edges.
     */
    object AlertConnectionAdapter : Adapter<AppAlertsConnection> {
        // Each nested object declares its own FIELD_NAMES, which shadows the enclosing list inside
        // that object's methods. Removing one would make the methods silently match against the
        // outer list instead.
        val FIELD_NAMES: List<String> = listOf("pageInfo", "edges")
        object PageInfoAdapter : Adapter<PageInfo> {
            val FIELD_NAMES: List<String> = listOf("hasNextPage", "endCursor")
            @Throws(IOException::class)
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): PageInfo {
                var hasNextPage: Boolean? = null
                var endCursor: String? = null

                // selectName skips keys that are not in FIELD_NAMES and returns the position of
                // the next known key. It returns -1 once the object has no keys left, and the else
                // arm then ends the loop.
                while (true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // hasNextPage is required, so a response without it throws a NullPointerException
                // here. endCursor stays null when it is sent as null or left out.
                return PageInfo(
                    hasNextPage = hasNextPage!!,
                    endCursor = endCursor
                )
            }


            @Throws(IOException::class)
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: PageInfo
            ) {
                // Only name/value pairs are written here; the surrounding braces come from obj()
                // at the call site.
                writer.name("hasNextPage")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
                writer.name("endCursor")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
            }
        }
        object EdgeAdapter : Adapter<Edge> {
            val FIELD_NAMES: List<String> = listOf("node")
            /**
             * Reads and writes one alert: an id, a nested payload object and a creation timestamp.
             */
            object AlertAdapter : Adapter<AppAlertNode> {
                val FIELD_NAMES: List<String> = listOf("id", "payload", "createdAt")
                object AlertPayloadAdapter : Adapter<AppAlertPayload> {
                    val FIELD_NAMES: List<String> = listOf("title", "body", "clickActionUrl")
                    @Throws(IOException::class)
                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): AppAlertPayload {
                        var title: String? = null
                        var body: String? = null
                        var clickActionUrl: String? = null

                        while (true) {
                            when (reader.selectName(FIELD_NAMES)) {
                                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> clickActionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // title and body are read with the non-null StringAdapter and are
                        // required; only clickActionUrl may be null or absent.
                        return AppAlertPayload(
                            title = title!!,
                            body = body!!,
                            clickActionUrl = clickActionUrl
                        )
                    }


                    @Throws(IOException::class)
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: AppAlertPayload
                    ) {
                        writer.name("title")
                        StringAdapter.toJson(writer, customScalarAdapters, value.title)
                        writer.name("body")
                        StringAdapter.toJson(writer, customScalarAdapters, value.body)
                        writer.name("clickActionUrl")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.clickActionUrl)
                    }
                }
                @Throws(IOException::class)
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): AppAlertNode {
                    var id: String? = null
                    var payload: AppAlertPayload? = null
                    var createdAt: ZonedDateTime? = null

                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> payload = AlertPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                            // The timestamp is parsed straight from the string rather than through
                            // customScalarAdapters. The text must carry a zone or an offset, such
                            // as a trailing Z or +02:00, or parse throws a DateTimeParseException.
                            2 -> createdAt = ZonedDateTime.parse(reader.nextString())
                            else -> break
                        }
                    }

                    // All three alert fields are required; a missing key fails here with a
                    // NullPointerException.
                    return AppAlertNode(
                        id = id!!,
                        payload = payload!!,
                        createdAt = createdAt!!
                    )
                }


                @Throws(IOException::class)
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: AppAlertNode
                ) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("payload")
                    AlertPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.payload)
                    writer.name("createdAt")
                    // ISO_INSTANT converts the value to UTC and drops the zone. A value read as
                    // 10:00+02:00 is written back as 08:00:00Z, so a round trip keeps the instant
                    // but not the zone.
                    writer.value(value.createdAt.format(DateTimeFormatter.ISO_INSTANT))
                }
            }
            @Throws(IOException::class)
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): Edge {
                // An edge wraps exactly one alert node, and that node is required.
                var node: AppAlertNode? = null

                while (true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        0 -> node = AlertAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return Edge(
                    node = node!!
                )
            }


            @Throws(IOException::class)
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: Edge
            ) {
                writer.name("node")
                AlertAdapter.obj().toJson(writer, customScalarAdapters, value.node)
            }
        }
        @Throws(IOException::class)
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AppAlertsConnection {
            var pageInfo: PageInfo? = null
            var edges: List<Edge>? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                    // edges is a JSON array. list() applies the obj()-wrapped edge adapter to each
                    // element in order, and an empty array gives an empty list.
                    1 -> edges = EdgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both pageInfo and edges must have been present in the JSON.
            return AppAlertsConnection(
                pageInfo = pageInfo!!,
                edges = edges!!
            )
        }


        @Throws(IOException::class)
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AppAlertsConnection
        ) {
            writer.name("pageInfo")
            PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("edges")
            EdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AppAlertsQuery.Data {
        // The caller has already opened the data object, so this loop reads its keys directly.
        var appAlerts: AppAlertsConnection? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> appAlerts = AlertConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // appAlerts is required; a response whose data lacks it throws here.
        return AppAlertsQuery.Data(
            appAlerts = appAlerts!!
        )
    }


    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AppAlertsQuery.Data
    ) {
        writer.name("appAlerts")
        // Writes the whole connection through obj(), which recursively writes page info, every
        // edge, each node and each payload.
        AlertConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.appAlerts)
    }
}
