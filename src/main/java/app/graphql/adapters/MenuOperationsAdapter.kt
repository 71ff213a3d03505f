/*
 * Converts the JSON data of the menu-operations-by-workflow query into typed data and back,
 * through nested adapter objects that follow the response shape: root field, connection, edge
 * list, polymorphic node, completion status and page info. Each fromJson gathers fields into local
 * nullable variables in whatever order selectName reports them. It stops when selectName yields no
 * index from its list, then builds the result and applies !! to required fields, so a missing one
 * throws NullPointerException. Each toJson writes the same names in a fixed order, and obj() opens
 * and closes every nested JSON object. The adapters are stateless apart from their fixed name
 * lists.
 */
package app.graphql.adapters

import app.content.model.GetMenuOperationsByWorkflowIdsQuery
import app.graphql.adapter.ChannelEnumAdapter
import app.model3.CompletionCode
import app.model3.MenuAction
import app.model3.MenuOperationStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the data of GetMenuOperationsByWorkflowIdsQuery. The one root field is required. A response
 * without menuOperationsByWorkflowIds throws NullPointerException at the !! below instead of
 * returning empty data.
 */
object MenuOperationsAdapter : Adapter<GetMenuOperationsByWorkflowIdsQuery.Data> {
    /**
     * selectName reports the position of the current field name in this list, and index 0 is the
     * only case the loop handles.
     */
    private val RESPONSE_PATH = listOf("menuOperationsByWorkflowIds")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetMenuOperationsByWorkflowIdsQuery.Data {
        var menuOperationsByWorkflowIds: GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds? =
            null
        // A root field that appears twice overwrites the earlier value, since each pass simply
        // reassigns the variable.
        while (true) {
            when (reader.selectName(RESPONSE_PATH)) {
                // obj() wraps the connection adapter so that the nested JSON object is entered
                // before its fields are read and left afterwards.
                0 -> menuOperationsByWorkflowIds =
                    MenuOperationsConnection.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetMenuOperationsByWorkflowIdsQuery.Data(menuOperationsByWorkflowIds!!)
    }

    /**
     * This writes only the field name and its nested object and never calls beginObject, so the
     * caller must already have opened the enclosing object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMenuOperationsByWorkflowIdsQuery.Data
    ) {
        writer.name("menuOperationsByWorkflowIds")
        MenuOperationsConnection.obj().toJson(writer, customScalarAdapters, value.menuOperationsByWorkflowIds)
    }

    object MenuOperationsConnection : Adapter<GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds> {
        /**
         * The positions here are the when-branch indexes below: edges is 0 and pageInfo is 1.
         */
        private val FIELD_NAMES = listOf("edges", "pageInfo")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds {
            var edges: List<GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge?>? = null
            var pageInfo: GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.PageInfo? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // edges is a JSON array whose entries may be null. list() reads the array,
                    // nullable() passes each null entry through as null, and obj() reads each
                    // non-null entry as an object. An empty array gives an empty list, which is
                    // non-null and passes the !! below.
                    0 -> edges = MenuOperationEdge.obj().nullable().list()
                        .fromJson(reader, customScalarAdapters)

                    1 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. For example, a connection object that has edges but no
            // pageInfo throws NullPointerException here.
            return GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds(
                edges!!,
                pageInfo!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds
        ) {
            writer.name("edges")
            // The adapter stack matches the one used for reading, so a null edge is written back
            // as JSON null.
            MenuOperationEdge.obj().nullable().list().toJson(
                writer,
                customScalarAdapters,
                value.edges
            )
            writer.name("pageInfo")
            PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        }

        object MenuOperationEdge : Adapter<GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge> {
            private val NODE_PATH = listOf("node")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge {
                var node: GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge.Node? = null
                while (true) {
                    when (reader.selectName(NODE_PATH)) {
                        // NodeAdapter is not made nullable here, and obj() opens the node object
                        // before NodeAdapter reads its typename.
                        0 -> node = NodeAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // An edge object with no node field throws NullPointerException at the !! here.
                return GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge(
                    node!!
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge
            ) {
                writer.name("node")
                NodeAdapter.obj().toJson(writer, customScalarAdapters, value.node)
            }

            object MenuOperationSelections {
                /**
                 * Each name's position is its when-branch index in the MenuOperation branch of
                 * NodeAdapter.fromJson. For example, "action" is at 5, so it reaches branch 5.
                 * Reordering this list without reordering those branches would send values into
                 * the wrong variables.
                 */
                val SELECTIONS = listOf(
                    "__typename",
                    "id",
                    "workflowId",
                    "entityId",
                    "externalServiceSlug",
                    "action",
                    "status",
                    "completionStatus",
                    "createdAt",
                    "updatedAt",
                )

                /**
                 * Reads the completionStatus object of a MenuOperation node, in which both code
                 * and message are optional.
                 */
                object ErrorAdapter :
                    Adapter<GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge.MenuOperationNode.CompletionStatus> {
                    private val FIELD_NAMES = listOf("code", "message")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge.MenuOperationNode.CompletionStatus {
                        // Both variables stay null if their field is absent, and neither is
                        // checked with !!.
                        var code: CompletionCode? = null
                        var message: String? = null
                        while (true) {
                            when (reader.selectName(FIELD_NAMES)) {
                                // code goes through ChannelEnumAdapter wrapped in nullable(), so a
                                // JSON null yields null instead of reaching that adapter.
                                0 -> code = ChannelEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                                1 -> message = NullableStringAdapter
                                    .fromJson(reader, customScalarAdapters)

                                else -> break
                            }
                        }
                        // An object that has neither field still yields a CompletionStatus with
                        // code and message both null.
                        return GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge.MenuOperationNode.CompletionStatus(
                            code = code,
                            message = message
                        )
                    }

                    // The write order is code then message, matching FIELD_NAMES. A null value is
                    // written as JSON null, not left out.
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge.MenuOperationNode.CompletionStatus
                    ) {
                        writer.name("code")
                        ChannelEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.code)
                        writer.name("message")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
                    }
                }
            }

            object AuthorizationErrorSelections {
                /**
                 * Index 0 sets the typename and index 1 the optional message in the
                 * AuthorizationError branch.
                 */
                val FIELD_NAMES = listOf(
                    "__typename",
                    "message",
                )
            }

            object TypenameSelections {
                /**
                 * With only __typename listed, index 0 is the only field the unknown-type branch
                 * keeps.
                 */
                val FIELD_NAMES = listOf(
                    "__typename",
                )
            }

            /**
             * Picks the concrete node type from __typename; unknown types keep only their typename.
             */
            object NodeAdapter : Adapter<GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge.Node> {
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge.Node {
                    // The typename is read before any other field, and its exact, case-sensitive
                    // value picks the branch. "MenuOperation" and "AuthorizationError" have their
                    // own branches, and every other value builds an OtherNode.
                    val __typename = reader.readTypename()
                    return when (__typename) {
                        "MenuOperation" -> {
                            // typename starts as the value already read, so the !! below holds
                            // even if selectName does not meet __typename again. If it does meet
                            // it, branch 0 overwrites the value.
                            var typename: String? = __typename
                            var id: String? = null
                            var workflowId: String? = null
                            var entityId: String? = null
                            var externalServiceSlug: String? = null
                            var action: MenuAction? = null
                            var status: MenuOperationStatus? = null
                            var completionStatus: GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge.MenuOperationNode.CompletionStatus? =
                                null
                            var createdAt: String? = null
                            var updatedAt: String? = null
                            while (true) {
                                // Branch numbers follow MenuOperationSelections.SELECTIONS. For
                                // example, index 4 is externalServiceSlug and index 7 is
                                // completionStatus.
                                when (reader.selectName(MenuOperationSelections.SELECTIONS)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> workflowId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> entityId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // externalServiceSlug may be absent or JSON null and stays
                                    // null in either case. It is one of only two optional node
                                    // fields.
                                    4 -> externalServiceSlug =
                                        NullableStringAdapter
                                            .fromJson(reader, customScalarAdapters)

                                    // nextString()!! means a JSON null action throws here. The
                                    // string is compared with each constant's rawValue. A string
                                    // that matches none of them becomes MenuAction.UNKNOWN__
                                    // instead of throwing.
                                    5 -> action = reader.nextString()!!.let { rawValue ->
                                        enumValues<MenuAction>().find { it.rawValue == rawValue }
                                            ?: MenuAction.UNKNOWN__
                                    }

                                    // status follows the same rule as action: a string that
                                    // matches no MenuOperationStatus rawValue falls back to
                                    // UNKNOWN__.
                                    6 -> status = reader.nextString()!!.let { rawValue ->
                                        enumValues<MenuOperationStatus>().find { it.rawValue == rawValue }
                                            ?: MenuOperationStatus.UNKNOWN__
                                    }

                                    // A JSON null completionStatus gives null through nullable(),
                                    // and an object is read by ErrorAdapter.
                                    7 -> completionStatus =
                                        MenuOperationSelections.ErrorAdapter.obj().nullable()
                                            .fromJson(reader, customScalarAdapters)

                                    8 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
                                    9 -> updatedAt = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // Every field except externalServiceSlug and completionStatus is
                            // required here. For example, a MenuOperation with no createdAt throws
                            // NullPointerException at createdAt!!.
                            GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge.MenuOperationNode(
                                __typename = typename!!,
                                id = id!!,
                                workflowId = workflowId!!,
                                entityId = entityId!!,
                                externalServiceSlug = externalServiceSlug,
                                action = action!!,
                                status = status!!,
                                completionStatus = completionStatus,
                                createdAt = createdAt!!,
                                updatedAt = updatedAt!!,
                            )
                        }
                        "AuthorizationError" -> {
                            // typename is preset from the already-read value, so the !! below
                            // holds even if __typename is not met in the loop.
                            var typename: String? = __typename
                            var message: String? = null
                            while (true) {
                                when (reader.selectName(AuthorizationErrorSelections.FIELD_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // message is optional, so an AuthorizationError object without
                                    // it still builds a node with a null message.
                                    1 -> message = NullableStringAdapter
                                        .fromJson(reader, customScalarAdapters)

                                    else -> break
                                }
                            }
                            GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge.AuthorizationErrorNode(
                                __typename = typename!!,
                                message = message
                            )
                        }
                        else -> {
                            // This is a non-null String because the typename is already known. The
                            // OtherNode keeps only the typename, and no other field of an unknown
                            // type is kept in the result.
                            var typename: String = __typename
                            while (true) {
                                when (reader.selectName(TypenameSelections.FIELD_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge.OtherNode(
                                typename
                            )
                        }
                    }
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge.Node
                ) {
                    // Each subtype branch writes __typename first and then its remaining fields,
                    // in the order of its selection list.
                    when (value) {
                        is GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge.MenuOperationNode -> {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)
                            writer.name("workflowId")
                            StringAdapter.toJson(writer, customScalarAdapters, value.workflowId)
                            writer.name("entityId")
                            StringAdapter.toJson(writer, customScalarAdapters, value.entityId)
                            writer.name("externalServiceSlug")
                            NullableStringAdapter.toJson(
                                writer,
                                customScalarAdapters, value.externalServiceSlug
                            )
                            writer.name("action")
                            // Enums are written as their rawValue. A received string that mapped
                            // to UNKNOWN__ is not stored, so the original text is not written
                            // back.
                            writer.value(value.action.rawValue)
                            writer.name("status")
                            writer.value(value.status.rawValue)
                            writer.name("completionStatus")
                            // A null completionStatus is written as JSON null. Otherwise
                            // ErrorAdapter writes code and message inside an object.
                            MenuOperationSelections.ErrorAdapter.obj().nullable().toJson(
                                writer,
                                customScalarAdapters, value.completionStatus
                            )
                            writer.name("createdAt")
                            StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
                            writer.name("updatedAt")
                            StringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
                        }

                        is GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge.AuthorizationErrorNode -> {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("message")
                            NullableStringAdapter.toJson(
                                writer,
                                customScalarAdapters, value.message
                            )
                        }

                        is GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge.OtherNode -> {
                            // Only the typename exists for an OtherNode, so the output holds just
                            // that one field.
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        }
                    }
                }
            }
        }

        object PageInfoAdapter : Adapter<GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.PageInfo> {
            /**
             * The positions are the when-branch indexes below. For example, hasNextPage is 2 and
             * startCursor is 4.
             */
            private val FIELD_NAMES = listOf(
                "__typename",
                "endCursor",
                "hasNextPage",
                "hasPreviousPage",
                "startCursor",
            )

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.PageInfo {
                // Unlike in NodeAdapter, typename starts as null here, so a pageInfo object
                // without __typename throws at the !! below.
                var typename: String? = null
                var endCursor: String? = null
                var hasNextPage: Boolean? = null
                var hasPreviousPage: Boolean? = null
                var startCursor: String? = null
                while (true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        // Both page flags go through the non-nullable BooleanAdapter and are
                        // required by the !! below.
                        2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        4 -> startCursor =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // The two cursors may be null, for example on an empty page. __typename and both
                // flags must be present.
                return GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.PageInfo(
                    __typename = typename!!,
                    endCursor = endCursor,
                    hasNextPage = hasNextPage!!,
                    hasPreviousPage = hasPreviousPage!!,
                    startCursor = startCursor
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.PageInfo
            ) {
                // Fields are written in the same order as FIELD_NAMES, and the cursors are written
                // as JSON null when they are missing.
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("endCursor")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
                writer.name("hasNextPage")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
                writer.name("hasPreviousPage")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
                writer.name("startCursor")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
            }
        }
    }
}
