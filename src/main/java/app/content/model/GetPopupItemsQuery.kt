/*
 * Describes a GraphQL query that fetches popup items filtered by organization, facility and store
 * IDs, and models the reply as nested data classes. Apollo uses id, name and document to identify
 * and send the operation. It calls serializeVariables to write the three filters through
 * StoreFilterAdapter, and adapter to parse the reply into Data through PopupsAdapter.
 */
package app.content.model

import app.graphql.type.Query as QueryType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapters.PopupsAdapter
import app.graphql.adapters.StoreFilterAdapter
import app.model3.OccurrenceType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import java.net.URL

/**
 * Each filter defaults to Optional.Absent, which stays distinct from Optional.Present(null), so an
 * unset filter can be told apart from one set to null.
 */
data class GetPopupItemsQuery(
    val organizationId: Optional<String?> = Optional.Absent,
    val facilityId: Optional<String?> = Optional.Absent,
    val storeIds: Optional<List<String?>?> = Optional.Absent
) : Query<GetPopupItemsQuery.Data> {

    override fun id(): String = OPERATION_ID

    /**
     * The second argument false builds the ObjectAdapter unbuffered.
     */
    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(PopupsAdapter, false)

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryType.type,
    ).selections(selections = emptyList()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole query so the adapter can read all three Optional filters.
        StoreFilterAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Mirrors the selection set in OPERATION_DOCUMENT: popups, then popupItems, then each item's
     * fields.
     */
    data class Data(
        val popups: Popups
    ) : Query.Data {

        data class Popups(
            val popupItems: List<PopupItem?>
        ) {

            /**
             * Entries of popupItems may be null, but inside an item only eventTrackingParams is
             * nullable.
             */
            data class PopupItem(
                val title: String,
                val body: String,
                val confirmText: String,
                val cancelText: String,
                val trackingProduct: String,
                val trackingProductType: String,
                val businessKey: String,
                val ranking: Int,
                val image: URL,
                val actionLink: String,
                val occurrence: OccurrenceType,
                val eventTrackingParams: List<EventTrackingParam>?,
                val type: String
            ) {
                /**
                 * Only value may be null; key is always present.
                 */
                data class EventTrackingParam(
                    val key: String,
                    val value: String?
                )
            }
        }
    }

    companion object {
        const val OPERATION_ID = "4c4ba1bc57bab8c0d26a7a18dab182b695fedd5416339306392a79ea4ce32483"
        const val OPERATION_NAME = "GetPopupItems"
        /**
         * The escaped dollar signs keep Kotlin from reading $organizationId, $facilityId and
         * $storeIds as string templates.
         */
        private val OPERATION_DOCUMENT =
            "query GetPopupItems(\$organizationId: ID, \$facilityId: ID, " +
                "\$storeIds: [String]) { popups { popupItems(organizationId: \$organizationId, " +
                "facilityId: \$facilityId, storeIds: \$storeIds) { title body confirmText " +
                "cancelText trackingProduct trackingProductType businessKey ranking image " +
                "actionLink occurrence eventTrackingParams { key value } type } } }"
    }
}
