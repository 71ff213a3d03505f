/*
 * Converts the JSON data of the app-alert delivery status mutation to and from its Kotlin model
 * through Apollo's Adapter interface. The outer adapter handles the single top-level field and
 * passes its nested object to AppAlertDeliveryStatusResponseAdapter, wrapped with obj() so that
 * adapter reads and writes one JSON object. The nested adapter reads __typename first and picks
 * either the success-response subtype or a fallback subtype that keeps only the typename. Field
 * lists are matched by position, so each responseNames list and the when branches that use it must
 * stay in the same order.
 */
package app.graphql.adapters

import app.content.model.UpdateAppAlertDeliveryStatusMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.obj

internal object AppAlertDeliveryStatusMutationAdapter : Adapter<UpdateAppAlertDeliveryStatusMutation.Data> {
    val responseNames = listOf(
        "updateAppAlertDeliveryStatus",
    )

    /**
     * Reads fields until selectName gives a result other than 0. The nested value is required, so
     * a response without updateAppAlertDeliveryStatus reaches the !! below and throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAppAlertDeliveryStatusMutation.Data {
        var updateAppAlertId: UpdateAppAlertDeliveryStatusMutation.Data.UpdateAppAlertDeliveryStatus? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> updateAppAlertId = AppAlertDeliveryStatusResponseAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UpdateAppAlertDeliveryStatusMutation.Data(
            updateAppAlertDeliveryStatus = updateAppAlertId!!
        )
    }

    /**
     * Writes only the field name and the nested object and opens no object of its own, so the
     * caller must already have begun the enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAppAlertDeliveryStatusMutation.Data) {
        writer.name("updateAppAlertDeliveryStatus")
        AppAlertDeliveryStatusResponseAdapter.obj().toJson(writer, customScalarAdapters, value.updateAppAlertDeliveryStatus)
    }

    object AppAlertDeliveryStatusResponseAdapter : Adapter<UpdateAppAlertDeliveryStatusMutation.Data.UpdateAppAlertDeliveryStatus> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdateAppAlertDeliveryStatusMutation.Data.UpdateAppAlertDeliveryStatus {
            // The typename read here decides the branch. Any value other than
            // UpdateAppAlertDeliveryStatusResponse, including types the client does not list, ends
            // up as OtherUpdateAppAlertDeliveryStatus.
            val __typename = reader.readTypename()
            when (__typename) {
                "UpdateAppAlertDeliveryStatusResponse" -> {
                    var typename: String = __typename
                    var success: Boolean? = null

                    // The loop exits only by returning, on the first selectName result outside 0
                    // and 1. A missing success field throws at success!!, while a missing
                    // __typename field keeps the value from readTypename.
                    while (true) {
                        when (reader.selectName(SuccessResponseFields.responseNames)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            else ->
                                return UpdateAppAlertDeliveryStatusMutation.Data.UpdateAppAlertDeliveryStatusResponse(
                                    typename = typename,
                                    success = success!!
                                )
                        }
                    }
                }
                else -> {
                    var typename: String = __typename
                    while (true) {
                        when (reader.selectName(OtherResponseFields.responseNames)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            else ->
                                return UpdateAppAlertDeliveryStatusMutation.Data.OtherUpdateAppAlertDeliveryStatus(
                                    typename = typename
                                )
                        }
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateAppAlertDeliveryStatusMutation.Data.UpdateAppAlertDeliveryStatus,
        ) {
            // Writes only the fields of the matched subtype. OtherUpdateAppAlertDeliveryStatus
            // gets just __typename, because fromJson kept nothing else from unknown types.
            when (value) {
                is UpdateAppAlertDeliveryStatusMutation.Data.UpdateAppAlertDeliveryStatusResponse -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                    writer.name("success")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
                }
                is UpdateAppAlertDeliveryStatusMutation.Data.OtherUpdateAppAlertDeliveryStatus -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                }
            }
        }

        /**
         * Index 0 is __typename and index 1 is success, which is what the branches in fromJson
         * switch on.
         */
        object SuccessResponseFields {
            val responseNames = listOf(
                "__typename",
                "success"
            )
        }

        object OtherResponseFields {
            val responseNames = listOf(
                "__typename"
            )
        }
    }
}
