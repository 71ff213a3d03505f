/*
 * Declares the Retrofit service used to reach the backend for sign-in and tokens, orders and
 * refunds, stores and links, printing, device configuration, free-trial and customer data, and
 * onboarding. Because the interface extends NotifierApi, PrinterQueueService and PrintSectionApi,
 * one Retrofit-created instance also serves their declarations. Methods returning Single or
 * Completable need an RxJava 3 call adapter factory on the Retrofit builder, while suspend methods
 * run on coroutines directly. The interface holds no state, so each call is an independent
 * request. Every path starts with "/", so Retrofit resolves it against the host root and drops any
 * path segments in the base URL.
 */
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
import com.zaldavan.internal.android.network.models.ecd.EcdCustomerEligibility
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

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import notifier.NotifierApi

import print.queue.api.PrinterQueueService

import printsection.PrintSectionApi

/**
 * Each function is one HTTP call. The annotation values are the wire contract, so Kotlin parameter
 * names can change freely. Several paths are declared twice, once returning Completable or Single
 * and once as suspend, so change both together.
 */
interface OtterApi : NotifierApi, PrinterQueueService, PrintSectionApi {

    /**
     * A suspend method that returns a body type throws HttpException on a non-2xx reply instead of
     * returning null, and the same holds for every such method below.
     */
    @GET("/users/me")
    suspend fun getCurrentUser(): CredentialsEnvelope

    /**
     * The TextPair is serialized by whichever converter the Retrofit instance registers, and the
     * AuthSession reply is parsed the same way.
     */
    @POST("/users/otter/sign_in_by_sms_code")
    suspend fun signInBySmsCode(
        @Body smsCredentials: TextPair
    ): AuthSession

    @POST("/users/sign_in")
    suspend fun signIn(
        @Body credentials: SecretPair
    ): AuthSession

    /**
     * This is the only call here that exchanges a TokenHolder for fresh AuthTokens.
     */
    @POST("/users/auth_refresh")
    suspend fun refreshAuth(
        @Body tokenHolder: TokenHolder
    ): AuthTokens

    /**
     * Retrofit URL-encodes the path value, so "stripe" yields /terminal/stripe/token, and a value
     * containing "/" is escaped rather than adding a segment.
     */
    @POST("/terminal/{paymentProvider}/token")
    suspend fun fetchTerminalToken(
        @Path("paymentProvider") paymentProvider: String
    ): Token

    /**
     * The Single emits one parsed JsonPayload or an error, and it sends nothing until it is
     * subscribed.
     */
    @GET("/facilities/stations")
    fun getFacilityStations(
        @Query("facility_id") facilityId: String
    ): Single<JsonPayload>

    /**
     * Retrofit repeats a list query once per element, so stationIds ["a","b"] become
     * station_id=a&station_id=b, and an empty list adds no station_id at all. storeIds expands the
     * same way.
     */
    @GET("/ufo/otter_multi_station_order")
    fun getMultiStationOrders(
        @Query("limit") limit: Int,
        @Query("facility_id") facilityId: String,
        @Query("station_id") stationIds: List<String>,
        @Query("offset") offset: String,
        @Query("store_id") storeIds: List<String>
    ): Single<OrdersResponse>

    /**
     * A null lastModifiedAt drops the parameter entirely. Because encoded is true, Retrofit
     * inserts the string unescaped, so the caller must percent-encode reserved characters such as
     * "+" or "&" beforehand.
     */
    @GET("/ufo/otter_order_active_v2")
    suspend fun getActiveOtterOrdersV2(
        @Query("facility_id") facilityId: String,
        @Query("store_id") storeIds: List<String>,
        @Query("offset") offset: String,
        @Query("limit") limit: Int,
        @Query(encoded = true, value = "last_modified_at") lastModifiedAt: String?
    ): OrdersResponse

    /**
     * Same path and body as approveRefund; this twin yields Completable, the suspend one
     * Response<Unit>.
     */
    @POST("/orders/{orderId}/refund/approve")
    fun approveRefundCompletable(
        @Path("orderId") orderId: String,
        @Body body: OrderPlaceholder
    ): Completable

    /**
     * Returning Response<Unit> means an HTTP error status does not throw, so callers must check
     * isSuccessful. Network or I/O failures still throw.
     */
    @POST("/orders/{orderId}/refund/approve")
    suspend fun approveRefund(
        @Path("orderId") orderId: String,
        @Body body: OrderPlaceholder
    ): Response<Unit>

    /**
     * This call shares its path and NamedValue body with rejectRefund further down, which returns
     * Completable instead.
     */
    @POST("/orders/{orderId}/refund/reject")
    suspend fun rejectRefundAsync(
        @Path("orderId") orderId: String,
        @Body refundInfo: NamedValue
    ): Response<Unit>

    /**
     * The Completable completes on a 2xx reply and signals an error otherwise. It shares the Limit
     * body with acceptOrder.
     */
    @POST("/orders/{orderId}/accept")
    fun acceptOrderCompletable(
        @Path("orderId") orderId: String,
        @Body body: Limit
    ): Completable

    @POST("/orders/{orderId}/accept")
    suspend fun acceptOrder(
        @Path("orderId") orderId: String,
        @Body body: Limit
    ): Response<Unit>

    /**
     * Both ids are path segments and no body is sent. The reply comes back wrapped in Response, so
     * a failed status does not throw.
     */
    @POST("/orders/{orderId}/stations/{stationId}/cooking_completed")
    suspend fun markCookingCompleted(
        @Path("orderId") orderId: String,
        @Path("stationId") stationId: String
    ): Response<OrderMarkCompleteResponse>

    /**
     * This Single form hits the same path but unwraps the body, so a non-2xx reply becomes an
     * onError rather than an inspectable Response.
     */
    @POST("/orders/{orderId}/stations/{stationId}/cooking_completed")
    fun markCookingCompletedObservable(
        @Path("orderId") orderId: String,
        @Path("stationId") stationId: String
    ): Single<OrderMarkCompleteResponse>

    /**
     * The fixed "?consistency=STRONG" is kept in the URL as written. getStoreLinks and getBrand
     * send lowercase "strong", and the value travels verbatim, so changing its case changes the
     * request.
     */
    @GET("/stores/{storeId}?consistency=STRONG")
    suspend fun getStore(
        @Path("storeId") storeId: String
    ): StoreHolder

    @PUT("/stores/config")
    fun updateStoreConfig(
        @Body storesCreateBody: StoreSettings
    ): Completable

    /**
     * With no declared return type, the suspend call returns Unit, ignores any body and throws on
     * a non-2xx reply.
     */
    @PUT("/stores/config")
    suspend fun updateStoreConfigAsync(
        @Body organizationSetting: StoreSettings
    )

    @DELETE("/stores/{storeId}")
    fun deleteStore(
        @Path("storeId") storeId: String
    ): Completable

    /**
     * Both values fill separate path segments, and no body goes with the DELETE.
     */
    @DELETE("/stores/{storeId}/accounts/{accountId}/credentials")
    fun deleteStoreCredentials(
        @Path("storeId") storeId: String,
        @Path("accountId") accountId: String
    ): Completable

    @POST("/orders/{orderId}/refund/reject")
    fun rejectRefund(
        @Path("orderId") orderId: String,
        @Body refundInfo: NamedValue
    ): Completable

    /**
     * This is the only read of the storelinks v2 resource, and it returns an OrganizationConfig.
     */
    @GET("/stores/{storeId}/storelinks/v2?consistency=strong")
    fun getStoreLinks(
        @Path("storeId") storeId: String
    ): Single<OrganizationConfig>

    @GET("/stores/{storeId}?consistency=STRONG")
    fun getStoreObservable(
        @Path("storeId") storeId: String
    ): Single<StoreHolder>

    /**
     * The Assignment body is posted, and only success or failure comes back.
     */
    @POST("/organizations/account_connections")
    fun createAccountConnection(
        @Body body: Assignment
    ): Completable

    /**
     * The removal is a POST with a body, not a DELETE, and it reuses the StoreSettings type that
     * updateStoreConfig sends.
     */
    @POST("/organizations/store_links/delete")
    fun deleteStoreLinks(
        @Body storesCreateBody: StoreSettings
    ): Completable

    /**
     * The history listing takes the same limit, facility, offset and repeated store_id query shape
     * as getActiveOtterOrders.
     */
    @GET("/ufo/otter_order_history")
    fun getOtterOrderHistory(
        @Query("limit") limit: Int,
        @Query("facility_id") facilityId: String,
        @Query("offset") offset: String,
        @Query("store_id") storeIds: List<String>
    ): Single<OrdersResponse>

    /**
     * Unlike getActiveOtterOrdersV2, this version has no last_modified_at filter and returns a
     * Single rather than suspending.
     */
    @GET("/ufo/otter_order_active")
    fun getActiveOtterOrders(
        @Query("limit") limit: Int,
        @Query("facility_id") facilityId: String,
        @Query("offset") offset: String,
        @Query("store_id") storeIds: List<String>
    ): Single<OrdersResponse>

    /**
     * The SessionInfo body is pushed as-is, and no reply content is read.
     */
    @POST("/logs/push")
    fun pushLogs(
        @Body clientLogMessageList: SessionInfo
    ): Completable

    /**
     * The provider is fixed to stripe in the path here, while fetchTerminalToken takes it as a
     * parameter.
     */
    @POST("/terminal/stripe/location")
    fun createStripeLocation(
        @Body body: TextValue
    ): Single<SimpleValue>

    /**
     * BootstrapMenuRequest serves as both the request body and the parsed reply.
     */
    @POST("/organizations/brands")
    fun createBrand(
        @Body brandCreateBody: BootstrapMenuRequest
    ): Single<BootstrapMenuRequest>

    @GET("/organizations/brands/{brand_id}?consistency=strong")
    fun getBrand(
        @Path("brand_id") brandId: String
    ): Single<BootstrapMenuRequest>

    @POST("/print")
    fun createPrintJob(
        @Body printOrderBody: FeatureConfig
    ): Completable

    /**
     * This shares the FeatureConfig body with createPrintJob but leaves status checks to the
     * caller through Response<Unit>.
     */
    @POST("/print")
    suspend fun sendPrintJob(
        @Body printOrderBody: FeatureConfig
    ): Response<Unit>

    /**
     * The suspend call returns Unit, so only the absence of an exception signals success.
     */
    @POST("/print/distributeimagestoprinters")
    suspend fun distributeImagesToPrinters(
        @Body distributeImagesToPrintersRequest: DistributeImagesToPrintersRequest
    )

    /**
     * The path is /print/printpreview, unlike getPrintPreview's /print/preview. This call reads no
     * reply, while the other returns PrintComponentLists.
     */
    @POST("/print/printpreview")
    suspend fun sendPrintPreview(
        @Body printerPreviewRequest: PrintTicketPreview
    )

    @POST("/print/preview")
    suspend fun getPrintPreview(
        @Body previewRequest: PrintTicketConfig
    ): PrintComponentLists

    /**
     * A test message is posted, and only completion or an error is observed.
     */
    @POST("/print/printtestmessage")
    fun sendPrintTestMessage(
        @Body printTestMessageRequest: PrintTestMessage
    ): Completable

    @GET("/print/queues/facility/{facilityId}")
    fun getFacilityPrintQueues(
        @Path("facilityId") facilityId: String
    ): Single<ItemListHolder>

    /**
     * This is the suspend twin of getFacilityPrintQueues. A failed status throws instead of
     * reaching onError.
     */
    @GET("/print/queues/facility/{facilityId}")
    suspend fun fetchFacilityPrintQueues(
        @Path("facilityId") facilityId: String
    ): ItemListHolder

    /**
     * A Station body is posted, and the reply is parsed as PrintSettings.
     */
    @POST("/print/queues")
    fun createPrintQueues(
        @Body body: Station
    ): Single<PrintSettings>

    @DELETE("/print/queues/{queueId}")
    fun deletePrintQueue(
        @Path("queueId") queueId: String
    ): Completable

    /**
     * This reads by storeId with GET and returns PrintSettingsResponse. The POST /print/layout/get
     * calls below take a DataModelSource body and return PrintLayoutResponse instead.
     */
    @GET("/print/layout/{storeId}")
    suspend fun getPrintLayout(
        @Path("storeId") storeId: String
    ): PrintSettingsResponse

    @POST("/print/layout/get")
    fun fetchPrintLayout(
        @Body printTicketConfigType: DataModelSource
    ): Single<PrintLayoutResponse>

    @POST("/print/layout/get")
    suspend fun fetchPrintLayoutDetails(
        @Body printTicketConfigType: DataModelSource
    ): PrintLayoutResponse

    /**
     * The PUT reads no reply, so success shows only as no thrown exception.
     */
    @PUT("/print/layout")
    suspend fun updatePrintLayout(
        @Body body: PrintLayoutConfig
    )

    @POST("/print/templates")
    fun createPrintTemplatesObservable(
        @Body body: PrintTicketSettings
    ): Single<PrintContentSectionList>

    /**
     * The suspend twin of createPrintTemplatesObservable returns the parsed
     * PrintContentSectionList directly.
     */
    @POST("/print/templates")
    suspend fun createPrintTemplates(
        @Body body: PrintTicketSettings
    ): PrintContentSectionList

    /**
     * This is a POST with a GetSharedPrintLayoutsRequest body, whose reply is parsed as
     * GetSharedPrintLayoutsResponse.
     */
    @POST("/print/layout/shared")
    suspend fun createSharedPrintLayout(
        @Body body: GetSharedPrintLayoutsRequest
    ): GetSharedPrintLayoutsResponse

    @GET("/print/template/{templateId}")
    fun getPrintTemplate(
        @Path("templateId") templateId: String
    ): Single<TicketTemplateResponse>

    /**
     * The template id fills one path segment, and Retrofit escapes characters such as "/".
     */
    @GET("/print/template/{templateId}")
    suspend fun fetchPrintTemplate(
        @Path("templateId") templateId: String
    ): TicketTemplateResponse

    /**
     * The same path is a PUT with PrintTemplateInfo here and a POST with PrinterSettings in
     * createPrintStations, so the verb and body type go together.
     */
    @PUT("/print/stations")
    fun updatePrintStations(
        @Body body: PrintTemplateInfo
    ): Completable

    @POST("/print/stations")
    fun createPrintStations(
        @Body body: PrinterSettings
    ): Completable

    /**
     * Mappings are read per queue id and parsed as TemplateOptionList.
     */
    @GET("/print/queues/{queueId}/mappings")
    fun getPrintQueueMappings(
        @Path("queueId") queueId: String
    ): Single<TemplateOptionList>

    /**
     * The ValueHolderText body is posted, and only completion or an error comes back.
     */
    @POST("/users/send_sms_code")
    fun sendSmsCode(
        @Body sms: ValueHolderText
    ): Completable

    /**
     * This differs from getDeviceConfiguration only in the extra downgrade segment. Both take and
     * return the same configuration types.
     */
    @POST("/devices/downgrade/configuration/{app}")
    fun getDowngradeConfiguration(
        @Path("app") app: String,
        @Body configurationRequest: ConfigurationRequest
    ): Single<ConfigurationResponse>

    @POST("/devices/configuration/{app}")
    fun getDeviceConfiguration(
        @Path("app") app: String,
        @Body configurationRequest: ConfigurationRequest
    ): Single<ConfigurationResponse>

    /**
     * The facilityId parameter is sent as entity_id. Unless a registered converter supplies a
     * string form, Retrofit sends productType's toString(), which for an enum is its constant name
     * unless overridden.
     */
    @GET("/ecd/get_free_trial_eligibility_state")
    fun getFreeTrialEligibility(
        @Query("entity_id") facilityId: String,
        @Query("entity_type") entityType: String,
        @Query("product_type") productType: EcdProductType
    ): Single<GetFreeTrialEligibleStateResponse>

    @POST("/ecd/create_free_trial_membership")
    fun createFreeTrialMembership(
        @Body request: EcdStoreSummary
    ): Single<EcdPerformanceResult>

    /**
     * Here the product type is a plain String under product_types, so the caller controls its
     * exact spelling.
     */
    @GET("/ecd/customers")
    fun getEcdCustomers(
        @Query("store_id") storeId: String,
        @Query("product_types") productType: String
    ): Single<CustomerSettings>

    @GET("/ecd/default_coupon_setting")
    fun getDefaultCouponSetting(
        @Query("store_id") storeId: String
    ): Single<EcdCustomerEligibility>

    /**
     * Despite the name, this is a POST that carries the NamedPair in the body, not in query
     * parameters.
     */
    @POST("/orders/missing_orders")
    fun getMissingOrders(
        @Body facilityIds: NamedPair
    ): Single<OrdersResponse>

    /**
     * The organization id is a path segment, and the facility spec travels in the body.
     */
    @POST("/onboarding/organizations/{organizationId}/facilities")
    fun createOnboardingFacilities(
        @Path("organizationId") organizationId: String,
        @Body request: OnboardingCreateFacilityRequestSpec
    ): Single<OnboardingCreateFacilityResponseSpec>

    /**
     * Retrofit renders the Boolean as "true" or "false" in check_archived_orders.
     */
    @GET("/orders/{order_id}/otter_order_details")
    suspend fun getOrderDetails(
        @Path("order_id") orderId: String,
        @Query("check_archived_orders") checkArchivedOrders: Boolean
    ): OrderResponse

    /**
     * remoteAccountId fills the account_id segment, and the reply carries the unbind data as
     * StoreLinkUnbindUrlResponse.
     */
    @GET("/stores/{store_id}/accounts/{account_id}/unbind_link")
    suspend fun unbindStoreLink(
        @Path("store_id") storeId: String,
        @Path("account_id") remoteAccountId: String
    ): StoreLinkUnbindUrlResponse
}
