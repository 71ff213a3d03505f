/*
 * Declares the REST endpoints as Retrofit methods: each gives an HTTP verb, a relative path, and
 * the path, query and body values that Retrofit builds into one request. Three call styles are
 * used. Suspend methods throw HttpException on a non-2xx status unless they return Response.
 * Single and Completable methods send nothing until subscribed and report failure through onError.
 * Many endpoints are declared two to four times, once per style or result type, so a change to one
 * copy leaves the others as they were.
 */
package api

import com.zaldavan.internal.android.network.models.Assignment
import com.zaldavan.internal.android.network.models.AuthSession
import com.zaldavan.internal.android.network.models.AuthTokens
import com.zaldavan.internal.android.network.models.CredentialsEnvelope
import com.zaldavan.internal.android.network.models.OrderResponse
import com.zaldavan.internal.android.network.models.FeatureConfig
import com.zaldavan.internal.android.network.models.OrdersResponse
import com.zaldavan.internal.android.network.models.ItemListHolder
import com.zaldavan.internal.android.network.models.JsonPayload
import com.zaldavan.internal.android.network.models.Limit
import com.zaldavan.internal.android.network.models.NamedPair
import com.zaldavan.internal.android.network.models.OrderMarkCompleteResponse
import com.zaldavan.internal.android.network.models.OrganizationConfig
import com.zaldavan.internal.android.network.models.PrintResultHolder
import com.zaldavan.internal.android.network.models.SecretPair
import com.zaldavan.internal.android.network.models.SessionInfo
import com.zaldavan.internal.android.network.models.SimpleValue
import com.zaldavan.internal.android.network.models.StoreLinkUnbindUrlResponse
import com.zaldavan.internal.android.network.models.TextPair
import com.zaldavan.internal.android.network.models.TextValue
import com.zaldavan.internal.android.network.models.Token
import com.zaldavan.internal.android.network.models.TokenHolder
import com.zaldavan.internal.android.network.models.ValueHolderText
import com.zaldavan.internal.android.network.models.config.ConfigurationRequest
import com.zaldavan.internal.android.network.models.config.ConfigurationResponse
import com.zaldavan.internal.android.network.models.ecd.CustomerSettings
import com.zaldavan.internal.android.network.models.ecd.EcdCustomerEligibility
import com.zaldavan.internal.android.network.models.ecd.EcdPerformanceResult
import com.zaldavan.internal.android.network.models.ecd.EcdProductType
import com.zaldavan.internal.android.network.models.ecd.EcdStoreSummary
import com.zaldavan.internal.android.network.models.ecd.GetFreeTrialEligibleStateResponse
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2
import com.zaldavan.internal.android.network.models.onboarding.OnboardingCreateFacilityRequestSpec
import com.zaldavan.internal.android.network.models.onboarding.OnboardingCreateFacilityResponseSpec
import com.zaldavan.internal.android.network.models.orders.NamedValue
import com.zaldavan.internal.android.network.models.orders.OrderPlaceholder
import com.zaldavan.internal.android.network.models.organization.BootstrapMenuRequest
import com.zaldavan.internal.android.network.models.organization.OrganizationSetting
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
import com.zaldavan.internal.android.network.models.print.PrinterVolumeUpdate
import com.zaldavan.internal.android.network.models.print.Station
import com.zaldavan.internal.android.network.models.print.TemplateOptionList
import com.zaldavan.internal.android.network.models.print.TicketTemplateOptionsResponse
import com.zaldavan.internal.android.network.models.print.TicketTemplateResponse
import com.zaldavan.internal.android.network.models.printsection.GetPrintSectionLayoutResponseWrapper
import com.zaldavan.internal.android.network.models.printsection.UpdatePrintSectionLayoutRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The REST API as Retrofit builds it (RestClientDelegate forwards to retrofit.create(RestClient)).
 * Paths, parameters and body types follow RestClientDelegate's copies of these declarations; the
 * result types are the ones UnifiedApiClient and the callers read.
 */
interface RestClient {
    /**
     * The leading slash resolves the path against the base URL's host and drops any path the base
     * URL has. Returning Response hands a non-2xx status to the caller instead of throwing.
     * markCookingCompletedObservable is the Rx form of this POST.
     */
    @POST("/orders/{orderId}/stations/{stationId}/cooking_completed")
    suspend fun markCookingCompleted(@Path("orderId") orderId: String, @Path("stationId") stationId: String): Response<OrderMarkCompleteResponse>

    /**
     * PUT replaces the mapping on the path that createPrintStations POSTs to. The Completable
     * ignores the reply body and errors on a non-2xx status.
     */
    @PUT("/print/stations")
    fun updatePrintStations(@Body stationMapping: PrintTemplateInfo): Completable

    /**
     * Path values are URL-encoded, so an id containing a slash still fills a single segment.
     */
    @DELETE("/stores/{storeId}/accounts/{accountId}/credentials")
    fun deleteStoreCredentials(@Path("storeId") storeId: String, @Path("accountId") accountId: String): Completable

    /**
     * The Kotlin name paymentType fills {paymentProvider}. Because the result is the bare body, a
     * non-2xx status throws.
     */
    @POST("/terminal/{paymentProvider}/token")
    suspend fun fetchTerminalToken(@Path("paymentProvider") paymentType: String): Token

    /**
     * The consistency=STRONG query is fixed in the relative URL and goes out on every call.
     * getStoreObservable and getPrintSectionLayout request the same URL but parse the reply into
     * other types.
     */
    @GET("/stores/{storeId}?consistency=STRONG")
    suspend fun getStore(@Path("storeId") storeId: String): StoreHolder

    /**
     * Completes once the server answers 2xx; the reply body is never read.
     */
    @POST("/logs/push")
    fun pushLogs(@Body request: SessionInfo): Completable

    /**
     * The reply is parsed into the same type as the request body; getBrand returns that type too.
     */
    @POST("/organizations/brands")
    fun createBrand(@Body request: BootstrapMenuRequest): Single<BootstrapMenuRequest>

    /**
     * Each subscription sends its own request, so subscribing twice fetches the store twice.
     */
    @GET("/stores/{storeId}?consistency=STRONG")
    fun getStoreObservable(@Path("storeId") storeId: String): Single<StoreHolder>

    /**
     * A failed approval comes back as the Response's status rather than as an exception, and the
     * Unit body is discarded. approveRefundCompletable is the Rx form.
     */
    @POST("/orders/{orderId}/refund/approve")
    suspend fun approveRefund(@Path("orderId") orderId: String, @Body body: OrderPlaceholder): Response<Unit>

    /**
     * Rx form of fetchPrintTemplate on the same path.
     */
    @GET("/print/template/{templateId}")
    fun getPrintTemplate(@Path("templateId") templateId: String): Single<TicketTemplateResponse>

    @POST("/organizations/account_connections")
    fun createAccountConnection(@Body request: Assignment): Completable

    /**
     * Each store id becomes its own store_id parameter, so ids a and b give store_id=a&store_id=b,
     * and an empty list sends no store_id. Query parameters appear in the URL in the order of the
     * method parameters. offset goes out as text.
     */
    @GET("/ufo/otter_order_active")
    fun getActiveOrders(@Query("limit") perPage: Int, @Query("facility_id") facilityId: String, @Query("offset") offset: String, @Query("store_id") storeIds: List<String>): Single<OrdersResponse>

    /**
     * Here the store id is a path segment, while updatePrintLayout PUTs to /print/layout with no
     * path value.
     */
    @GET("/print/layout/{storeId}")
    suspend fun getPrintLayout(@Path("storeId") storeId: String): PrintSettingsResponse

    /**
     * A refused refresh surfaces as HttpException, not as a null result.
     */
    @POST("/users/auth_refresh")
    suspend fun refreshAuth(@Body tokenHolder: TokenHolder): AuthTokens

    @POST("/print/printtestmessage")
    fun sendPrintTestMessage(@Body request: PrintTestMessage): Completable

    /**
     * With no declared result the body is dropped, but a non-2xx status still throws.
     * updateStoreConfig and updateStoreConfigAsync PUT to the same path with another body type.
     */
    @PUT("/stores/config")
    suspend fun updatePrintSectionLayout(@Body body: UpdatePrintSectionLayoutRequest)

    @PUT("/print/layout")
    suspend fun updatePrintLayout(@Body printParam: PrintLayoutConfig)

    @POST("/print/queue/volume")
    fun postQueueVolume(@Body request: PrinterVolumeUpdate): Completable

    /**
     * The provider is fixed in this path, whereas fetchTerminalToken takes it as a path value.
     */
    @POST("/terminal/stripe/location")
    fun createStripeLocation(@Body request: TextValue): Single<SimpleValue>

    @GET("/facilities/stations")
    fun getFacilityStations(@Query("facility_id") facilityId: String): Single<JsonPayload>

    /**
     * Returning Response lets the caller read the status of a refused accept.
     * acceptOrderCompletable is the Rx form of the same POST.
     */
    @POST("/orders/{orderId}/accept")
    suspend fun acceptOrder(@Path("orderId") orderId: String, @Body request: Limit): Response<Unit>

    /**
     * Completable form of rejectRefundAsync.
     */
    @POST("/orders/{orderId}/refund/reject")
    fun rejectRefund(@Path("orderId") orderId: String, @Body request: NamedValue): Completable

    @GET("/users/me")
    suspend fun getCurrentUser(): CredentialsEnvelope

    /**
     * fetchFacilityPrintQueues is the suspend form of this URL.
     */
    @GET("/print/queues/facility/{facilityId}")
    fun getFacilityPrintQueues(@Path("facilityId") facilityId: String): Single<ItemListHolder>

    @POST("/ecd/create_free_trial_membership")
    fun createFreeTrialMembership(@Body request: EcdStoreSummary): Single<EcdPerformanceResult>

    /**
     * Same POST /print as sendPrintJob; this form ignores the body and errors on a non-2xx status.
     */
    @POST("/print")
    fun createPrintJob(@Body request: FeatureConfig): Completable

    @GET("/print/queues/facility/{facilityId}")
    suspend fun fetchFacilityPrintQueues(@Path("facilityId") facilityId: String): ItemListHolder

    /**
     * appName fills the path, so the configuration asked for depends on it.
     * getDowngradeConfiguration sends the same body type to the downgrade path.
     */
    @POST("/devices/configuration/{app}")
    fun getDeviceConfiguration(@Path("app") appName: String, @Body request: ConfigurationRequest): Single<ConfigurationResponse>

    @GET("/stores/{store_id}/accounts/{account_id}/unbind_link")
    suspend fun unbindStoreLink(@Path("store_id") storeId: String, @Path("account_id") accountId: String): StoreLinkUnbindUrlResponse

    /**
     * POST /print/templates is declared four times. Here and in createPrintTemplatesObservable the
     * reply is PrintContentSectionList; in the two template-options methods it is
     * TicketTemplateOptionsResponse.
     */
    @POST("/print/templates")
    suspend fun createPrintTemplates(@Body div: PrintTicketSettings): PrintContentSectionList

    /**
     * The Response carries the status; the Unit body is dropped.
     */
    @POST("/print")
    suspend fun sendPrintJob(@Body request: FeatureConfig): Response<Unit>

    @POST("/print/layout/shared")
    suspend fun createSharedPrintLayout(@Body param: GetSharedPrintLayoutsRequest): GetSharedPrintLayoutsResponse

    @GET("/print/queues/{queueId}")
    fun getPrintQueue(@Path("queueId") queueId: String): Single<PrintResultHolder>

    /**
     * Takes the same parameters as getActiveOrders on the history path, with store_id repeated per
     * element.
     */
    @GET("/ufo/otter_order_history")
    fun getOrderHistory(@Query("limit") perPage: Int, @Query("facility_id") facilityId: String, @Query("offset") offset: String, @Query("store_id") storeIds: List<String>): Single<OrdersResponse>

    @POST("/organizations/store_links/delete")
    fun deleteStoreLinks(@Body request: StoreSettings): Completable

    @POST("/print/queues")
    fun createPrintQueues(@Body request: Station): Single<PrintSettings>

    /**
     * A read sent as a POST with a body; fetchPrintLayoutDetails is the suspend form.
     */
    @POST("/print/layout/get")
    fun fetchPrintLayout(@Body request: DataModelSource): Single<PrintLayoutResponse>

    @POST("/print/layout/get")
    suspend fun fetchPrintLayoutDetails(@Body dataModel: DataModelSource): PrintLayoutResponse

    /**
     * Deletes by path alone, with no body.
     */
    @DELETE("/print/queues/{queueId}")
    fun deletePrintQueue(@Path("queueId") queueId: String): Completable

    @POST("/orders/{orderId}/refund/approve")
    fun approveRefundCompletable(@Path("orderId") orderId: String, @Body request: OrderPlaceholder): Completable

    /**
     * Suspend form of getPrintTemplate; a missing template throws HttpException.
     */
    @GET("/print/template/{templateId}")
    suspend fun fetchPrintTemplate(@Path("templateId") templateId: String): TicketTemplateResponse

    @GET("/print/queues/{queueId}/mappings")
    fun getPrintQueueMappings(@Path("queueId") queueId: String): Single<TemplateOptionList>

    /**
     * A third reader of the store URL, parsing the reply into this wrapper type.
     */
    @GET("/stores/{storeId}?consistency=STRONG")
    suspend fun getPrintSectionLayout(@Path("storeId") storeId: String): GetPrintSectionLayoutResponseWrapper

    /**
     * Only asks the server to send a code; signInBySmsCode is the call that returns the session.
     */
    @POST("/users/send_sms_code")
    fun sendSmsCode(@Body request: ValueHolderText): Completable

    /**
     * Retrofit turns the enum into query text with a string converter; that is toString unless a
     * converter factory supplies another.
     */
    @GET("/ecd/get_free_trial_eligibility_state")
    fun getFreeTrialEligibility(@Query("entity_id") entityId: String, @Query("entity_type") entityType: String, @Query("product_type") productType: EcdProductType): Single<GetFreeTrialEligibleStateResponse>

    /**
     * consistency=strong is lower case here, unlike the store reads, and goes out exactly as
     * written.
     */
    @GET("/stores/{storeId}/storelinks/v2?consistency=strong")
    fun getStoreLinks(@Path("storeId") storeId: String): Single<OrganizationConfig>

    /**
     * Nothing is returned: the reply body is dropped, and only a non-2xx status shows, as an
     * exception.
     */
    @POST("/print/printpreview")
    suspend fun sendPrintPreview(@Body printTicketPreview: PrintTicketPreview)

    @POST("/print/templates")
    fun createPrintTemplatesObservable(@Body request: PrintTicketSettings): Single<PrintContentSectionList>

    @POST("/print/templates")
    fun getTicketTemplateOptions(@Body request: PrintTicketSettings): Single<TicketTemplateOptionsResponse>

    @POST("/print/templates")
    suspend fun getTicketTemplateOptionsSuspend(@Body request: PrintTicketSettings): TicketTemplateOptionsResponse

    /**
     * Response form of rejectRefund; the caller checks isSuccessful.
     */
    @POST("/orders/{orderId}/refund/reject")
    suspend fun rejectRefundAsync(@Path("orderId") orderId: String, @Body body: NamedValue): Response<Unit>

    @POST("/users/otter/sign_in_by_sms_code")
    suspend fun signInBySmsCode(@Body jsonParam: TextPair): AuthSession

    /**
     * Both values are single strings, so each goes out once exactly as passed, unlike the List
     * parameters, which repeat.
     */
    @GET("/ecd/customers")
    fun getEcdCustomers(@Query("store_id") storeIds: String, @Query("product_types") productTypes: String): Single<CustomerSettings>

    /**
     * POST /print/preview returns section lists, while sendPrintPreview posts to
     * /print/printpreview and returns nothing.
     */
    @POST("/print/preview")
    suspend fun getPrintPreview(@Body request: PrintTicketConfig): PrintComponentLists

    /**
     * The Boolean goes out as text, for example check_archived_orders=false.
     */
    @GET("/orders/{order_id}/otter_order_details")
    suspend fun getOrderDetails(@Path("order_id") orderId: String, @Query("check_archived_orders") checkArchivedOrders: Boolean): OrderResponse

    @POST("/orders/missing_orders")
    fun getMissingOrders(@Body request: NamedPair): Single<OrdersResponse>

    /**
     * POST creates stations; updatePrintStations PUTs a mapping to the same path.
     */
    @POST("/print/stations")
    fun createPrintStations(@Body request: PrinterSettings): Completable

    @POST("/devices/downgrade/configuration/{app}")
    fun getDowngradeConfiguration(@Path("app") appName: String, @Body request: ConfigurationRequest): Single<ConfigurationResponse>

    /**
     * Rx form of markCookingCompleted; a non-2xx status arrives as onError.
     */
    @POST("/orders/{orderId}/stations/{stationId}/cooking_completed")
    fun markCookingCompletedObservable(@Path("orderId") orderId: String, @Path("stationId") stationId: String): Single<OrderMarkCompleteResponse>

    @GET("/ecd/default_coupon_setting")
    fun getDefaultCouponSetting(@Query("store_id") storeId: String): Single<EcdCustomerEligibility>

    /**
     * A POST carrying only query parameters, so Retrofit sends an empty body. The enum becomes
     * text through its string conversion, and deleteNotifierDevice removes the registration with
     * the same three values.
     */
    @POST("/notifier/devices")
    fun registerNotifier(@Query("device_id") deviceId: String, @Query("service") service: ServiceApp2.PushService, @Query("app_id") appId: String): Completable

    @DELETE("/notifier/devices")
    fun deleteNotifierDevice(@Query("device_id") deviceId: String, @Query("service") service: ServiceApp2.PushService, @Query("app_id") appId: String): Completable

    /**
     * Completable form of acceptOrder; no status is exposed, and a failure arrives as onError.
     */
    @POST("/orders/{orderId}/accept")
    fun acceptOrderCompletable(@Path("orderId") orderId: String, @Body request: Limit): Completable

    @POST("/onboarding/organizations/{organizationId}/facilities")
    fun createOnboardingFacilities(@Path("organizationId") organizationId: String, @Body request: OnboardingCreateFacilityRequestSpec): Single<OnboardingCreateFacilityResponseSpec>

    /**
     * A refused sign-in throws HttpException, since the result is the bare session body.
     */
    @POST("/users/sign_in")
    suspend fun signIn(@Body jsonParam: SecretPair): AuthSession

    @PUT("/stores/config")
    fun updateStoreConfig(@Body body: OrganizationSetting): Completable

    /**
     * With encoded = true, last_modified_at is sent without escaping, so the caller must pass an
     * already URL-encoded value. A null leaves the parameter out. Here the query order is
     * facility_id, store_id..., offset, limit.
     */
    @GET("/ufo/otter_order_active_v2")
    suspend fun getActiveOrdersV2(@Query("facility_id") facilityId: String, @Query("store_id") storeIds: List<String>, @Query("offset") offset: String, @Query("limit") perPage: Int, @Query(encoded = true, value = "last_modified_at") lastModifiedAt: String?): OrdersResponse

    @GET("/organizations/brands/{brand_id}?consistency=strong")
    fun getBrand(@Path("brand_id") brandId: String): Single<BootstrapMenuRequest>

    /**
     * Both lists repeat per element: stations s1 and s2 give station_id=s1&station_id=s2.
     */
    @GET("/ufo/otter_multi_station_order")
    fun getMultiStationOrders(@Query("limit") perPage: Int, @Query("facility_id") facilityId: String, @Query("station_id") stationIds: List<String>, @Query("offset") offset: String, @Query("store_id") storeIds: List<String>): Single<OrdersResponse>

    @POST("/print/distributeimagestoprinters")
    suspend fun distributeImagesToPrinters(@Body request: DistributeImagesToPrintersRequest)

    /**
     * Deletes the store itself, unlike deleteStoreCredentials, which removes one account's
     * credentials under it.
     */
    @DELETE("/stores/{storeId}")
    fun deleteStore(@Path("storeId") storeId: String): Completable

    /**
     * Suspend form of updateStoreConfig, and the third PUT to /stores/config.
     */
    @PUT("/stores/config")
    suspend fun updateStoreConfigAsync(@Body printerConfig: OrganizationSetting)
}
