package app.content.model

import app.graphql.adapters.PopupsAdapter
import app.graphql.adapters.StoreFilterAdapter
import app.model3.OccurrenceType
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import apollo.api.u_2
import wa.e_2
import java.net.URL

/**
 * Every filter defaults to t_2.a_2, so the query can be built with any subset of filters.
 */
data class GetPopupItemsQuery(
    val organizationId: t_2<String> = t_2.a_2,
    val facilityId: t_2<String> = t_2.a_2,
    val storeIds: t_2<List<String>> = t_2.a_2
) : u_2<GetPopupItemsQuery.Data> {

    override fun a(): String = OPERATION_ID

    override fun adapter(): r_2<Data> = r_2(PopupsAdapter, false)

    override fun name(): String = OPERATION_NAME

    override fun b(writer: e_2, customScalarAdapters: i_2) {
        // The variable names written here must match $organizationId, $facilityId and $storeIds
        // declared in OPERATION_DOCUMENT.
        StoreFilterAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    override fun c(): String = OPERATION_DOCUMENT

    data class Data(
        val popups: Popups
    ) : u_2.a_2 {

        data class Popups(
            val popupItems: List<PopupItem>
        ) {

            /**
             * Only eventTrackingParams, and value inside each param, may be null.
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
         * The \$ escapes keep Kotlin from interpolating the GraphQL variable names. The selection
         * set must list every PopupItem and EventTrackingParam field for PopupsAdapter to fill
         * Data.
         */
        private val OPERATION_DOCUMENT =
            "query GetPopupItems(\$organizationId: ID, \$facilityId: ID, " +
                "\$storeIds: [String]) { popups { popupItems(organizationId: \$organizationId, " +
                "facilityId: \$facilityId, storeIds: \$storeIds) { title body confirmText " +
                "cancelText trackingProduct trackingProductType businessKey ranking image " +
                "actionLink occurrence eventTrackingParams { key value } type } } }"
    }
}
