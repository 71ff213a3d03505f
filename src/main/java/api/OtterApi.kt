package api

import com.zaldavan.internal.android.network.models.Assignment
import com.zaldavan.internal.android.network.models.AuthSession
import com.zaldavan.internal.android.network.models.AuthTokens
import com.zaldavan.internal.android.network.models.CredentialsEnvelope
import com.zaldavan.internal.android.network.models.FeatureConfig
import com.zaldavan.internal.android.network.models.ItemListHolder
import com.zaldavan.internal.android.network.models.JsonPayload
import com.zaldavan.internal.android.network.models.Limit
import com.zaldavan.internal.android.network.models.NamedPair
import com.zaldavan.internal.android.network.models.OrderMarkCompleteResponse
import com.zaldavan.internal.android.network.models.OrderResponse
import com.zaldavan.internal.android.network.models.OrdersResponse
import com.zaldavan.internal.android.network.models.OrganizationConfig
import com.zaldavan.internal.android.network.models.SecretPair
import com.zaldavan.internal.android.network.models.SessionInfo
import com.zaldavan.internal.android.network.models.SimpleValue
import com.zaldavan.internal.android.network.models.StoreLinkUnbindUrlResponse
import com.zaldavan.internal.android.network.models.TextPair
import com.zaldavan.internal.android.network.models.TextValue
import com.zaldavan.internal.android.network.models.TokenHolder
import com.zaldavan.internal.android.network.models.ValueHolderText
import com.zaldavan.internal.android.network.models.Token
import com.zaldavan.internal.android.network.models.config.ConfigurationRequest
import com.zaldavan.internal.android.network.models.config.ConfigurationResponse
import com.zaldavan.internal.android.network.models.ecd.DefaultCouponSetting
import com.zaldavan.internal.android.network.models.ecd.EcdPerformanceResult
import com.zaldavan.internal.android.network.models.ecd.EcdProductType
import com.zaldavan.internal.android.network.models.ecd.EcdStoreSummary
import com.zaldavan.internal.android.network.models.ecd.CustomerSettings
import com.zaldavan.internal.android.network.models.ecd.GetFreeTrialEligibleStateResponse
import com.zaldavan.internal.android.network.models.onboarding.OnboardingCreateFacilityRequestSpec
import com.zaldavan.internal.android.network.models.onboarding.OnboardingCreateFacilityResponseSpec
import com.zaldavan.internal.android.network.models.orders.NamedValue
import com.zaldavan.internal.android.network.models.orders.OrderPlaceholder
import com.zaldavan.internal.android.network.models.organization.BootstrapMenuRequest
import com.zaldavan.internal.android.network.models.organization.StoreHolder
import com.zaldavan.internal.android.network.models.organization.StoreLinksDeleteRequest
import com.zaldavan.internal.android.network.models.organization.StoreSettings
import com.zaldavan.internal.android.network.models.print.DataModelSource
import com.zaldavan.internal.android.network.models.print.DistributeImagesToPrintersRequest
import com.zaldavan.internal.android.network.models.print.GetSharedPrintLayoutsRequest
import com.zaldavan.internal.android.network.models.print.GetSharedPrintLayoutsResponse
import com.zaldavan.internal.android.network.models.print.PrintComponentLists
import com.zaldavan.internal.android.network.models.print.PrintContentSectionList
import com.zaldavan.internal.android.network.models.print.PrintLayoutConfig
import com.zaldavan.internal.android.network.models.print.PrintLayoutResponse
import com.zaldavan.internal.android.network.models.print.PrintSettings
import com.zaldavan.internal.android.network.models.print.PrintSettingsResponse
import com.zaldavan.internal.android.network.models.print.PrintTemplateInfo
import com.zaldavan.internal.android.network.models.print.PrintTestMessage
import com.zaldavan.internal.android.network.models.print.PrintTicketConfig
import com.zaldavan.internal.android.network.models.print.PrintTicketPreview
import com.zaldavan.internal.android.network.models.print.PrintTicketSettings
import com.zaldavan.internal.android.network.models.print.PrinterSettings
import com.zaldavan.internal.android.network.models.print.Station
import com.zaldavan.internal.android.network.models.print.TemplateOptionList
import com.zaldavan.internal.android.network.models.print.TicketTemplateResponse

import client.ApiResponse

import http.BodyParam
import http.HttpDelete
import http.HttpGet
import http.HttpPost
import http.HttpPut
import http.PathParam
import http.QueryParam

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.a0_2

import notifier.NotifierApi

import print.queue.api.PrinterQueueService

import printsection.PrintSectionApi

/**
 * Each function is one HTTP call. The annotation values are the wire contract, so Kotlin parameter
 * names can change freely. Several paths are declared twice, once returning Completable or a0_2
 * and once as suspend, so change both together.
 */
interface OtterApi : NotifierApi, PrinterQueueService, PrintSectionApi {

    @HttpGet("/users/me")
    suspend fun getCurrentUser(): CredentialsEnvelope

    @HttpPost("/users/otter/sign_in_by_sms_code")
    suspend fun signInBySmsCode(
        @BodyParam smsCredentials: TextPair
    ): AuthSession

    @HttpPost("/users/sign_in")
    suspend fun signIn(
        @BodyParam credentials: SecretPair
    ): AuthSession

    @HttpPost("/users/auth_refresh")
    suspend fun refreshAuth(
        @BodyParam tokenHolder: TokenHolder
    ): AuthTokens

    /**
     * The provider is a path segment; createStripeLocation fixes stripe in the same position.
     */
    @HttpPost("/terminal/{paymentProvider}/token")
    suspend fun fetchTerminalToken(
        @PathParam("paymentProvider") paymentProvider: String
    ): Token

    @HttpGet("/facilities/stations")
    fun getFacilityStations(
        @QueryParam("facility_id") facilityId: String
    ): a0_2<JsonPayload>

    /**
     * stationIds and storeIds are lists sent under the singular keys station_id and store_id.
     * offset is a String, not a number.
     */
    @HttpGet("/ufo/otter_multi_station_order")
    fun getMultiStationOrders(
        @QueryParam("limit") limit: Int,
        @QueryParam("facility_id") facilityId: String,
        @QueryParam("station_id") stationIds: List<String>,
        @QueryParam("offset") offset: String,
        @QueryParam("store_id") storeIds: List<String>
    ): a0_2<OrdersResponse>

    /**
     * last_modified_at is marked encoded, so the caller passes it already URL-encoded. It is the
     * only nullable parameter here.
     */
    @HttpGet("/ufo/otter_order_active_v2")
    suspend fun getActiveOtterOrdersV2(
        @QueryParam("facility_id") facilityId: String,
        @QueryParam("store_id") storeIds: List<String>,
        @QueryParam("offset") offset: String,
        @QueryParam("limit") limit: Int,
        @QueryParam(encoded = true, value = "last_modified_at") lastModifiedAt: String?
    ): OrdersResponse

    /**
     * Same path and body as approveRefund; this twin yields Completable, the suspend one
     * ApiResponse<Unit>.
     */
    @HttpPost("/orders/{orderId}/refund/approve")
    fun approveRefundCompletable(
        @PathParam("orderId") orderId: String,
        @BodyParam body: OrderPlaceholder
    ): Completable

    @HttpPost("/orders/{orderId}/refund/approve")
    suspend fun approveRefund(
        @PathParam("orderId") orderId: String,
        @BodyParam body: OrderPlaceholder
    ): ApiResponse<Unit>

    /**
     * Twin of rejectRefund, with the same path and NamedValue body.
     */
    @HttpPost("/orders/{orderId}/refund/reject")
    suspend fun rejectRefundAsync(
        @PathParam("orderId") orderId: String,
        @BodyParam refundInfo: NamedValue
    ): ApiResponse<Unit>

    /**
     * Twin of acceptOrder; both post a Limit body.
     */
    @HttpPost("/orders/{orderId}/accept")
    fun acceptOrderCompletable(
        @PathParam("orderId") orderId: String,
        @BodyParam body: Limit
    ): Completable

    @HttpPost("/orders/{orderId}/accept")
    suspend fun acceptOrder(
        @PathParam("orderId") orderId: String,
        @BodyParam body: Limit
    ): ApiResponse<Unit>

    /**
     * Twin of markCookingCompletedObservable; both need an order id and a station id.
     */
    @HttpPost("/orders/{orderId}/stations/{stationId}/cooking_completed")
    suspend fun markCookingCompleted(
        @PathParam("orderId") orderId: String,
        @PathParam("stationId") stationId: String
    ): ApiResponse<OrderMarkCompleteResponse>

    @HttpPost("/orders/{orderId}/stations/{stationId}/cooking_completed")
    fun markCookingCompletedObservable(
        @PathParam("orderId") orderId: String,
        @PathParam("stationId") stationId: String
    ): a0_2<OrderMarkCompleteResponse>

    /**
     * The consistency query is part of the path string, so it is sent on every call, as in
     * getStoreObservable.
     */
    @HttpGet("/stores/{storeId}?consistency=STRONG")
    suspend fun getStore(
        @PathParam("storeId") storeId: String
    ): StoreHolder

    @HttpPut("/stores/config")
    fun updateStoreConfig(
        @BodyParam storesCreateBody: StoreSettings
    ): Completable

    /**
     * Declares no result. updateStoreConfig is the Completable twin on the same path.
     */
    @HttpPut("/stores/config")
    suspend fun updateStoreConfigAsync(
        @BodyParam organizationSetting: StoreSettings
    )

    @HttpDelete("/stores/{storeId}")
    fun deleteStore(
        @PathParam("storeId") storeId: String
    ): Completable

    @HttpDelete("/stores/{storeId}/accounts/{accountId}/credentials")
    fun deleteStoreCredentials(
        @PathParam("storeId") storeId: String,
        @PathParam("accountId") accountId: String
    ): Completable

    @HttpPost("/orders/{orderId}/refund/reject")
    fun rejectRefund(
        @PathParam("orderId") orderId: String,
        @BodyParam refundInfo: NamedValue
    ): Completable

    /**
     * The consistency value here is lowercase, unlike getStore; the string is sent exactly as
     * written.
     */
    @HttpGet("/stores/{storeId}/storelinks/v2?consistency=strong")
    fun getStoreLinks(
        @PathParam("storeId") storeId: String
    ): a0_2<OrganizationConfig>

    @HttpGet("/stores/{storeId}?consistency=STRONG")
    fun getStoreObservable(
        @PathParam("storeId") storeId: String
    ): a0_2<StoreHolder>

    @HttpPost("/organizations/account_connections")
    fun createAccountConnection(
        @BodyParam body: Assignment
    ): Completable

    @HttpPost("/organizations/store_links/delete")
    fun deleteStoreLinks(
        @BodyParam storesCreateBody: StoreLinksDeleteRequest
    ): Completable

    /**
     * Takes the same parameters as getActiveOtterOrders and differs only in path.
     */
    @HttpGet("/ufo/otter_order_history")
    fun getOtterOrderHistory(
        @QueryParam("limit") limit: Int,
        @QueryParam("facility_id") facilityId: String,
        @QueryParam("offset") offset: String,
        @QueryParam("store_id") storeIds: List<String>
    ): a0_2<OrdersResponse>

    @HttpGet("/ufo/otter_order_active")
    fun getActiveOtterOrders(
        @QueryParam("limit") limit: Int,
        @QueryParam("facility_id") facilityId: String,
        @QueryParam("offset") offset: String,
        @QueryParam("store_id") storeIds: List<String>
    ): a0_2<OrdersResponse>

    @HttpPost("/logs/push")
    fun pushLogs(
        @BodyParam clientLogMessageList: SessionInfo
    ): Completable

    @HttpPost("/terminal/stripe/location")
    fun createStripeLocation(
        @BodyParam body: TextValue
    ): a0_2<SimpleValue>

    @HttpPost("/organizations/brands")
    fun createBrand(
        @BodyParam brandCreateBody: BootstrapMenuRequest
    ): a0_2<BootstrapMenuRequest>

    @HttpGet("/organizations/brands/{brand_id}?consistency=strong")
    fun getBrand(
        @PathParam("brand_id") brandId: String
    ): a0_2<BootstrapMenuRequest>

    /**
     * Twin of sendPrintJob; FeatureConfig is the body for both.
     */
    @HttpPost("/print")
    fun createPrintJob(
        @BodyParam printOrderBody: FeatureConfig
    ): Completable

    @HttpPost("/print")
    suspend fun sendPrintJob(
        @BodyParam printOrderBody: FeatureConfig
    ): ApiResponse<Unit>

    /**
     * This call, sendPrintPreview and updatePrintLayout give callers no result value.
     */
    @HttpPost("/print/distributeimagestoprinters")
    suspend fun distributeImagesToPrinters(
        @BodyParam distributeImagesToPrintersRequest: DistributeImagesToPrintersRequest
    )

    @HttpPost("/print/printpreview")
    suspend fun sendPrintPreview(
        @BodyParam printerPreviewRequest: PrintTicketPreview
    )

    /**
     * A POST that returns data: the preview comes back as PrintComponentLists, while
     * sendPrintPreview returns nothing.
     */
    @HttpPost("/print/preview")
    suspend fun getPrintPreview(
        @BodyParam previewRequest: PrintTicketConfig
    ): PrintComponentLists

    @HttpPost("/print/printtestmessage")
    fun sendPrintTestMessage(
        @BodyParam printTestMessageRequest: PrintTestMessage
    ): Completable

    /**
     * Twin of fetchFacilityPrintQueues on the same path.
     */
    @HttpGet("/print/queues/facility/{facilityId}")
    fun getFacilityPrintQueues(
        @PathParam("facilityId") facilityId: String
    ): a0_2<ItemListHolder>

    @HttpGet("/print/queues/facility/{facilityId}")
    suspend fun fetchFacilityPrintQueues(
        @PathParam("facilityId") facilityId: String
    ): ItemListHolder

    @HttpPost("/print/queues")
    fun createPrintQueues(
        @BodyParam body: Station
    ): a0_2<PrintSettings>

    @HttpDelete("/print/queues/{queueId}")
    fun deletePrintQueue(
        @PathParam("queueId") queueId: String
    ): Completable

    @HttpGet("/print/layout/{storeId}")
    suspend fun getPrintLayout(
        @PathParam("storeId") storeId: String
    ): PrintSettingsResponse

    /**
     * The lookup is a POST with a DataModelSource body; fetchPrintLayoutDetails is the suspend
     * twin.
     */
    @HttpPost("/print/layout/get")
    fun fetchPrintLayout(
        @BodyParam printTicketConfigType: DataModelSource
    ): a0_2<PrintLayoutResponse>

    @HttpPost("/print/layout/get")
    suspend fun fetchPrintLayoutDetails(
        @BodyParam printTicketConfigType: DataModelSource
    ): PrintLayoutResponse

    @HttpPut("/print/layout")
    suspend fun updatePrintLayout(
        @BodyParam body: PrintLayoutConfig
    )

    /**
     * Twin of createPrintTemplates; both return PrintContentSectionList.
     */
    @HttpPost("/print/templates")
    fun createPrintTemplatesObservable(
        @BodyParam body: PrintTicketSettings
    ): a0_2<PrintContentSectionList>

    @HttpPost("/print/templates")
    suspend fun createPrintTemplates(
        @BodyParam body: PrintTicketSettings
    ): PrintContentSectionList

    @HttpPost("/print/layout/shared")
    suspend fun createSharedPrintLayout(
        @BodyParam body: GetSharedPrintLayoutsRequest
    ): GetSharedPrintLayoutsResponse

    /**
     * Twin of fetchPrintTemplate on the same path.
     */
    @HttpGet("/print/template/{templateId}")
    fun getPrintTemplate(
        @PathParam("templateId") templateId: String
    ): a0_2<TicketTemplateResponse>

    @HttpGet("/print/template/{templateId}")
    suspend fun fetchPrintTemplate(
        @PathParam("templateId") templateId: String
    ): TicketTemplateResponse

    /**
     * PUT and POST on /print/stations take different bodies, PrintTemplateInfo and
     * PrinterSettings.
     */
    @HttpPut("/print/stations")
    fun updatePrintStations(
        @BodyParam body: PrintTemplateInfo
    ): Completable

    @HttpPost("/print/stations")
    fun createPrintStations(
        @BodyParam body: PrinterSettings
    ): Completable

    @HttpGet("/print/queues/{queueId}/mappings")
    fun getPrintQueueMappings(
        @PathParam("queueId") queueId: String
    ): a0_2<TemplateOptionList>

    @HttpPost("/users/send_sms_code")
    fun sendSmsCode(
        @BodyParam sms: ValueHolderText
    ): Completable

    /**
     * Despite the get prefix, both configuration calls are POSTs carrying a ConfigurationRequest.
     * They differ only by the downgrade path segment.
     */
    @HttpPost("/devices/downgrade/configuration/{app}")
    fun getDowngradeConfiguration(
        @PathParam("app") app: String,
        @BodyParam configurationRequest: ConfigurationRequest
    ): a0_2<ConfigurationResponse>

    @HttpPost("/devices/configuration/{app}")
    fun getDeviceConfiguration(
        @PathParam("app") app: String,
        @BodyParam configurationRequest: ConfigurationRequest
    ): a0_2<ConfigurationResponse>

    /**
     * The facilityId argument is sent as entity_id, with its kind given separately in entity_type.
     */
    @HttpGet("/ecd/get_free_trial_eligibility_state")
    fun getFreeTrialEligibility(
        @QueryParam("entity_id") facilityId: String,
        @QueryParam("entity_type") entityType: String,
        @QueryParam("product_type") productType: EcdProductType
    ): a0_2<GetFreeTrialEligibleStateResponse>

    @HttpPost("/ecd/create_free_trial_membership")
    fun createFreeTrialMembership(
        @BodyParam request: EcdStoreSummary
    ): a0_2<EcdPerformanceResult>

    /**
     * productType is sent under the plural key product_types as a single String.
     */
    @HttpGet("/ecd/customers")
    fun getEcdCustomers(
        @QueryParam("store_id") storeId: String,
        @QueryParam("product_types") productType: String
    ): a0_2<CustomerSettings>

    @HttpGet("/ecd/default_coupon_setting")
    fun getDefaultCouponSetting(
        @QueryParam("store_id") storeId: String
    ): a0_2<DefaultCouponSetting>

    /**
     * A POST despite the get prefix; the NamedPair travels in the body.
     */
    @HttpPost("/orders/missing_orders")
    fun getMissingOrders(
        @BodyParam facilityIds: NamedPair
    ): a0_2<OrdersResponse>

    @HttpPost("/onboarding/organizations/{organizationId}/facilities")
    fun createOnboardingFacilities(
        @PathParam("organizationId") organizationId: String,
        @BodyParam request: OnboardingCreateFacilityRequestSpec
    ): a0_2<OnboardingCreateFacilityResponseSpec>

    /**
     * checkArchivedOrders is non-null, so it is always sent as true or false.
     */
    @HttpGet("/orders/{order_id}/otter_order_details")
    suspend fun getOrderDetails(
        @PathParam("order_id") orderId: String,
        @QueryParam("check_archived_orders") checkArchivedOrders: Boolean
    ): OrderResponse

    suspend fun unbindStoreLink(
        @PathParam("store_id") storeId: String,
        @PathParam("account_id") remoteAccountId: String
    ): StoreLinkUnbindUrlResponse
}
