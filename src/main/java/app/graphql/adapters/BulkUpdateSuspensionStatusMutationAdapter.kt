/*
 * Maps the JSON result of the bulk suspension-status mutation to and from its Kotlin model. The
 * top-level adapter reads or writes one field and delegates its object to
 * BulkUpdateSuspensionStatusDataAdapter through obj(). That nested adapter reads __typename first
 * and builds one of four result subtypes: a success response carrying workflow ids, a gRPC error,
 * an authorization error, or a fallback for any other typename. Each subtype has its own
 * field-name list, and selectName returns positions in that list, so a list and the when branches
 * that consume it must be kept in the same order.
 */
package app.graphql.adapters

import app.content.model.BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusMutation as BulkUpdateSuspensionStatusMutation
import app.model3.CompletionCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object BulkUpdateSuspensionStatusMutationAdapter : Adapter<BulkUpdateSuspensionStatusMutation.Data> {
    val responseNames = listOf(
        "bulkUpdateCustomerItemStoreConfigurationsSuspensionStatus",
    )

    /**
     * The field is non-null in the model. If selectName ends the loop before the field was seen,
     * the !! on return throws NullPointerException instead of producing a partial Data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkUpdateSuspensionStatusMutation.Data {
        var bulkUpdateCustomerItemStoreConfigurationsSuspensionStatus:
            BulkUpdateSuspensionStatusMutation.Data.BulkUpdateSuspensionStatusResult? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // obj() wraps the nested adapter so the JSON object's braces are consumed around
                // its fromJson call.
                0 ->
                    bulkUpdateCustomerItemStoreConfigurationsSuspensionStatus =
                        BulkUpdateSuspensionStatusDataAdapter
                            .obj()
                            .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return BulkUpdateSuspensionStatusMutation.Data(
            bulkUpdateCustomerItemStoreConfigurationsSuspensionStatus =
            bulkUpdateCustomerItemStoreConfigurationsSuspensionStatus!!,
        )
    }

    /**
     * Emits only the field name and value. Beginning and ending the enclosing object is left to
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BulkUpdateSuspensionStatusMutation.Data) {
        writer.name("bulkUpdateCustomerItemStoreConfigurationsSuspensionStatus")
        BulkUpdateSuspensionStatusDataAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.bulkUpdateCustomerItemStoreConfigurationsSuspensionStatus,
        )
    }

    /**
     * Chooses the concrete result type from __typename. It keeps four field lists as nested
     * objects, one for each branch of fromJson and toJson.
     */
    object BulkUpdateSuspensionStatusDataAdapter :
        Adapter<BulkUpdateSuspensionStatusMutation.Data.BulkUpdateSuspensionStatusResult> {
        object WorkflowResponseFields {
            val responseNames = listOf(
                "__typename",
                "workflowIds",
            )
        }

        /**
         * This order gives message index 1, traceId index 2 and statusCode index 3, which is what
         * the GrpcError branch of fromJson switches on.
         */
        object GrpcErrorFields {
            val responseNames = listOf(
                "__typename",
                "message",
                "traceId",
                "statusCode",
            )
        }

        /**
         * Has the same first three names as GrpcErrorFields but no statusCode, so an
         * AuthorizationError never stores a status code.
         */
        object AuthorizationErrorFields {
            val responseNames = listOf(
                "__typename",
                "message",
                "traceId",
            )
        }

        /**
         * Only __typename is known for unrecognised types, so no other field of such an object is
         * stored.
         */
        object UnknownResponseFields {
            val responseNames = listOf(
                "__typename",
            )
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): BulkUpdateSuspensionStatusMutation.Data.BulkUpdateSuspensionStatusResult {
            // The branch is picked by exact string match. The else branch catches every other
            // typename, so an unlisted typename still parses instead of failing.
            val __typename = reader.readTypename()

            when (__typename) {
                "BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusResponse" -> {
                    var typename: String = __typename
                    // workflowIds starts null and has no default, so this branch requires the
                    // field. An empty JSON array is accepted and yields an empty list.
                    var workflowIds: List<String>? = null

                    // The loop exits only through the return in the else branch. It either builds
                    // a complete response or throws at workflowIds!! when the array never
                    // appeared.
                    while (true) {
                        when (reader.selectName(WorkflowResponseFields.responseNames)) {
                            0 ->
                                typename =
                                    StringAdapter
                                        .fromJson(
                                            reader,
                                            customScalarAdapters,
                                        )

                            1 ->
                                workflowIds =
                                    StringAdapter
                                        .list()
                                        .fromJson(reader, customScalarAdapters)

                            else ->
                                return BulkUpdateSuspensionStatusMutation.Data
                                    .BulkUpdateSuspensionStatusResponse(
                                        typename =
                                        typename,
                                        workflowIds = workflowIds!!,
                                    )
                        }
                    }
                }

                "GrpcError" -> {
                    var typename: kotlin.String = __typename
                    var message: kotlin.String? = null
                    var traceId: kotlin.String? = null
                    // statusCode is required like traceId; only message may stay null.
                    var statusCode: CompletionCode? = null

                    // Fields may arrive in any order, since each index assigns its own variable.
                    // The object is built only when selectName returns a value outside 0 to 3.
                    while (true) {
                        when (reader.selectName(GrpcErrorFields.responseNames)) {
                            0 ->
                                typename =
                                    StringAdapter.fromJson(
                                        reader,
                                        customScalarAdapters,
                                    )

                            // NullableStringAdapter accepts an explicit JSON null, so message can
                            // be absent or null and still produce an ErrorGrpcResult.
                            1 ->
                                message =
                                    NullableStringAdapter.fromJson(reader, customScalarAdapters)

                            // traceId uses the non-null StringAdapter, so unlike message it must
                            // be a real string. The traceId!! on return also rejects an object
                            // that omitted it.
                            2 ->
                                traceId =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                            3 -> {
                                // The !! rejects a null from nextString, so statusCode is never
                                // left null once this branch runs, even though the enum lookup has
                                // a fallback.
                                val rawValue = reader.nextString()!!
                                // Raw values without a matching constant fall back to UNKNOWN__
                                statusCode =
                                    CompletionCode.values().firstOrNull { enum ->
                                        enum.rawValue == rawValue
                                    } ?: CompletionCode.UNKNOWN__
                            }

                            else ->
                                return BulkUpdateSuspensionStatusMutation.Data.ErrorGrpcResult(
                                    typename = typename,
                                    message = message,
                                    traceId = traceId!!,
                                    statusCode = statusCode!!,
                                )
                        }
                    }
                }

                "AuthorizationError" -> {
                    // Works like the GrpcError branch without statusCode: traceId is required and
                    // message is optional.
                    var typename: kotlin.String = __typename
                    var message: kotlin.String? = null
                    var traceId: kotlin.String? = null

                    while (true) {
                        when (reader.selectName(AuthorizationErrorFields.responseNames)) {
                            0 ->
                                typename =
                                    StringAdapter.fromJson(
                                        reader,
                                        customScalarAdapters,
                                    )

                            1 ->
                                message =
                                    NullableStringAdapter.fromJson(reader, customScalarAdapters)

                            2 ->
                                traceId =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                            else ->
                                return BulkUpdateSuspensionStatusMutation.Data
                                    .AuthorizationErrorResult(
                                        typename = typename,
                                        message = message,
                                        traceId = traceId!!,
                                    )
                        }
                    }
                }

                else -> {
                    // Fallback for any unlisted typename. Only __typename is kept, so the caller
                    // can inspect the type name but gets no other data from the object.
                    var typename: kotlin.String = __typename
                    while (true) {
                        when (reader.selectName(UnknownResponseFields.responseNames)) {
                            0 ->
                                typename =
                                    StringAdapter.fromJson(
                                        reader,
                                        customScalarAdapters,
                                    )

                            else ->
                                return BulkUpdateSuspensionStatusMutation.Data.OtherResult(
                                    typename = typename,
                                )
                        }
                    }
                }
            }
        }

        /**
         * Dispatches on the runtime subtype and writes the same field names, in the same order, as
         * the matching field list used by fromJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BulkUpdateSuspensionStatusMutation.Data.BulkUpdateSuspensionStatusResult,
        ) {
            when (value) {
                is BulkUpdateSuspensionStatusMutation.Data
                .BulkUpdateSuspensionStatusResponse -> {
                    writer.name("__typename")
                    StringAdapter.toJson(
                        writer,
                        customScalarAdapters,
                        value.typename,
                    )
                    writer.name("workflowIds")
                    StringAdapter.list().toJson(
                        writer,
                        customScalarAdapters,
                        value.workflowIds,
                    )
                }

                is BulkUpdateSuspensionStatusMutation.Data
                .ErrorGrpcResult -> {
                    writer.name("__typename")
                    StringAdapter.toJson(
                        writer,
                        customScalarAdapters,
                        value.typename,
                    )
                    writer.name("message")
                    // message is written even when null, as an explicit JSON null, so the key is
                    // present in the output for every ErrorGrpcResult.
                    NullableStringAdapter.toJson(
                        writer,
                        customScalarAdapters,
                        value.message,
                    )
                    writer.name("traceId")
                    StringAdapter.toJson(
                        writer,
                        customScalarAdapters,
                        value.traceId,
                    )
                    writer.name("statusCode")
                    // Writes the enum's rawValue directly. A statusCode that fell back to
                    // UNKNOWN__ in fromJson is written as UNKNOWN__'s rawValue, because the
                    // server's original string was not stored.
                    writer.value(value.statusCode.rawValue)
                }

                is BulkUpdateSuspensionStatusMutation.Data
                .AuthorizationErrorResult -> {
                    writer.name("__typename")
                    StringAdapter.toJson(
                        writer,
                        customScalarAdapters,
                        value.typename,
                    )
                    writer.name("message")
                    NullableStringAdapter.toJson(
                        writer,
                        customScalarAdapters,
                        value.message,
                    )
                    writer.name("traceId")
                    StringAdapter.toJson(
                        writer,
                        customScalarAdapters,
                        value.traceId,
                    )
                }

                is BulkUpdateSuspensionStatusMutation.Data
                .OtherResult -> {
                    writer.name("__typename")
                    StringAdapter.toJson(
                        writer,
                        customScalarAdapters,
                        value.typename,
                    )
                }
            }
        }
    }
}
