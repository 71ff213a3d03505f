/*
 * Turns the app messages query's JSON response into nested data objects and writes those objects
 * back to JSON. Each nested adapter object handles one level of the tree: the root reads the
 * connection, the connection reads page info and a list of edges, each edge reads a node, and each
 * node reads its category and payload. Every fromJson follows one pattern. It loops on selectName
 * against that level's RESPONSE_NAMES and keeps each matched field in a nullable local. It then
 * builds the object, using !! on required fields. Every toJson writes the same fields in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapters

import app.content.model.AppMessagesQuery
import app.model3.CommsAppMessagePriority
import app.model3.CommsAppMessageState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Root adapter for the whole query result, which holds exactly one field.
 */
object AppMessagesDataAdapter : Adapter<AppMessagesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppMessagesQuery.Data {
        // The local stays null until its name is seen, so a missing field is only detected at
        // construction.
        var _appMessages: AppMessagesQuery.Data.AppMessages? = null
        while (true) {
            // selectName gives the index of the field name in RESPONSE_NAMES; any other result
            // takes the else branch and ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps the nested adapter so that it consumes the surrounding braces of the
                // JSON object as well as its fields.
                0 -> _appMessages = AppMessagesConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without appMessages makes the !! throw a NullPointerException rather than
        // yield partial data.
        return AppMessagesQuery.Data(
                appMessages = _appMessages!!
        )
    }

    /**
     * Writes only a name and its value, so the caller must already have opened the enclosing JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppMessagesQuery.Data) {
        writer.name("appMessages")
        AppMessagesConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.appMessages)
    }

    /**
     * The position of each name must match the number of its when branch: "appMessages" is index
     * 0. Reordering this list without renumbering the branches would store fields in the wrong
     * locals.
     */
    val RESPONSE_NAMES = listOf("appMessages")

    /**
     * Reads the paging connection: a page info object plus the list of edges on this page.
     */
    object AppMessagesConnectionAdapter : Adapter<AppMessagesQuery.Data.AppMessages> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppMessagesQuery.Data.AppMessages {
            var _pageInfo: AppMessagesQuery.Data.AppMessages.PageInfo? = null
            // If the same name appears twice, the later value overwrites the earlier one, because
            // each branch simply reassigns.
            var _edges: List<AppMessagesQuery.Data.AppMessages.Edge>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and applies the object adapter to each element. An
                    // empty array gives an empty list, but an absent array fails at the !! below.
                    1 -> _edges = EdgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AppMessagesQuery.Data.AppMessages(
                    pageInfo = _pageInfo!!,
                    edges = _edges!!
            )
        }

        // Field order here follows RESPONSE_NAMES, so a round trip keeps pageInfo ahead of edges.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppMessagesQuery.Data.AppMessages) {
            writer.name("pageInfo")
            PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("edges")
            EdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
        }

        // Index 0 is "pageInfo" and index 1 is "edges", matching branches 0 and 1 above.
        val RESPONSE_NAMES = listOf("pageInfo", "edges")

        // Reads paging state: whether more pages exist and the cursor of the last item returned.
        object PageInfoAdapter : Adapter<AppMessagesQuery.Data.AppMessages.PageInfo> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppMessagesQuery.Data.AppMessages.PageInfo {
                var _hasNextPage: Boolean? = null
                var _endCursor: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        // endCursor may be JSON null, so it goes through the nullable string
                        // adapter and is passed on without !!.
                        1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // hasNextPage is required, while endCursor is kept as read, including null.
                return AppMessagesQuery.Data.AppMessages.PageInfo(
                        hasNextPage = _hasNextPage!!,
                        endCursor = _endCursor
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppMessagesQuery.Data.AppMessages.PageInfo) {
                writer.name("hasNextPage")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
                writer.name("endCursor")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
            }

            // Index 0 is "hasNextPage" and index 1 is "endCursor".
            val RESPONSE_NAMES = listOf("hasNextPage", "endCursor")
        }

        // Each edge wraps one node and adds no fields of its own.
        object EdgeAdapter : Adapter<AppMessagesQuery.Data.AppMessages.Edge> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppMessagesQuery.Data.AppMessages.Edge {
                var _node: AppMessagesQuery.Data.AppMessages.Edge.Node? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // The node object is read by the nested NotificationAdapter.
                        0 -> _node = NotificationAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return AppMessagesQuery.Data.AppMessages.Edge(
                        node = _node!!
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppMessagesQuery.Data.AppMessages.Edge) {
                writer.name("node")
                NotificationAdapter.obj().toJson(writer, customScalarAdapters, value.node)
            }

            /**
             * A single entry, so only index 0 is handled.
             */
            val RESPONSE_NAMES = listOf("node")

            /**
             * Reads one message: id, state, optional category, payload and creation time.
             */
            object NotificationAdapter : Adapter<AppMessagesQuery.Data.AppMessages.Edge.Node> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppMessagesQuery.Data.AppMessages.Edge.Node {
                    var _id: String? = null
                    var _state: CommsAppMessageState? = null
                    var _category: AppMessagesQuery.Data.AppMessages.Edge.Node.Category? = null
                    var _payload: AppMessagesQuery.Data.AppMessages.Edge.Node.Payload? = null
                    var _createdAt: ZonedDateTime? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                            // The state is read as a raw string and mapped through safeValueOf.
                            // toJson writes it back via rawValue, so the JSON carries the enum's
                            // raw text.
                            1 -> _state = CommsAppMessageState.safeValueOf(reader.nextString()!!)
                            // nullable() lets category be JSON null, which yields a null category
                            // instead of calling CategoryAdapter.
                            2 -> _category = CategoryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            3 -> _payload = PayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                            // ZonedDateTime.parse uses the ISO zoned date-time format by default
                            // and throws a DateTimeParseException for text in any other shape.
                            4 -> _createdAt = ZonedDateTime.parse(reader.nextString())
                            else -> break
                        }
                    }
                    // Only category may be absent. A missing id, state, payload or createdAt
                    // throws here.
                    return AppMessagesQuery.Data.AppMessages.Edge.Node(
                            id = _id!!,
                            state = _state!!,
                            category = _category,
                            payload = _payload!!,
                            createdAt = _createdAt!!
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppMessagesQuery.Data.AppMessages.Edge.Node) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("state")
                    // The enum is written as its raw string, mirroring the safeValueOf read above.
                    writer.value(value.state.rawValue)
                    writer.name("category")
                    CategoryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.category)
                    writer.name("payload")
                    PayloadAdapter.obj().toJson(writer, customScalarAdapters, value.payload)
                    writer.name("createdAt")
                    // ISO_INSTANT prints the instant in UTC with a trailing Z. A time read with an
                    // offset such as +02:00 is written back as the same instant shifted to UTC, so
                    // the text can differ from the input.
                    writer.value(
                            DateTimeFormatter.ISO_INSTANT.format(value.createdAt)
                    )
                }

                // The indices 0 to 4 map id, state, category, payload and createdAt to the
                // branches in fromJson; all five must stay aligned.
                val RESPONSE_NAMES = listOf("id", "state", "category", "payload", "createdAt")

                // Reads a category that carries only its id.
                object CategoryAdapter : Adapter<AppMessagesQuery.Data.AppMessages.Edge.Node.Category> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppMessagesQuery.Data.AppMessages.Edge.Node.Category {
                        var _id: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // When a category object is present, its id is required.
                        return AppMessagesQuery.Data.AppMessages.Edge.Node.Category(
                                id = _id!!
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppMessagesQuery.Data.AppMessages.Edge.Node.Category) {
                        writer.name("id")
                        StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    }

                    // Index 0 is "id".
                    val RESPONSE_NAMES = listOf("id")
                }

                // Reads the visible content of a message and its priority.
                object PayloadAdapter : Adapter<AppMessagesQuery.Data.AppMessages.Edge.Node.Payload> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppMessagesQuery.Data.AppMessages.Edge.Node.Payload {
                        var _title: String? = null
                        var _body: String? = null
                        var _clickActionUrl: String? = null
                        var _priority: CommsAppMessagePriority? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _body = StringAdapter.fromJson(reader, customScalarAdapters)
                                // clickActionUrl may be null; title and body use the non-null
                                // string adapter.
                                2 -> _clickActionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // Priority is mapped from its raw string like state, and it is
                                // written back through rawValue.
                                3 -> _priority = CommsAppMessagePriority.safeValueOf(reader.nextString()!!)
                                else -> break
                            }
                        }
                        // title, body and priority are required; clickActionUrl is passed through
                        // as read.
                        return AppMessagesQuery.Data.AppMessages.Edge.Node.Payload(
                                title = _title!!,
                                body = _body!!,
                                clickActionUrl = _clickActionUrl,
                                priority = _priority!!
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppMessagesQuery.Data.AppMessages.Edge.Node.Payload) {
                        writer.name("title")
                        StringAdapter.toJson(writer, customScalarAdapters, value.title)
                        writer.name("body")
                        StringAdapter.toJson(writer, customScalarAdapters, value.body)
                        writer.name("clickActionUrl")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.clickActionUrl)
                        writer.name("priority")
                        writer.value(value.priority.rawValue)
                    }

                    /**
                     * Index 0 is "title", 1 is "body", 2 is "clickActionUrl" and 3 is "priority",
                     * in the same order as the when branches and the toJson writes.
                     */
                    val RESPONSE_NAMES = listOf("title", "body", "clickActionUrl", "priority")
                }
            }
        }
    }
}
