/*
 * Implements RestClient by handing every call to a proxy that Retrofit generates from the same
 * interface, so this object can be used anywhere a RestClient is expected. The proxy is built once
 * in the constructor from an already configured Retrofit instance. Each override passes its
 * arguments through unchanged and in the same order, and returns whatever the proxy returns. Calls
 * come as coroutine suspend functions, as RxJava Completables, or as return types inferred from
 * RestClient's declarations. No state is held besides the proxy, so the methods need no particular
 * call order.
 */
package api

import com.zaldavan.internal.android.network.models.AuthSession
import com.zaldavan.internal.android.network.models.AuthTokens
import com.zaldavan.internal.android.network.models.Assignment
import com.zaldavan.internal.android.network.models.FeatureConfig
import com.zaldavan.internal.android.network.models.Limit
import com.zaldavan.internal.android.network.models.NamedPair
import com.zaldavan.internal.android.network.models.OrderMarkCompleteResponse
import com.zaldavan.internal.android.network.models.SecretPair
import com.zaldavan.internal.android.network.models.SessionInfo
import com.zaldavan.internal.android.network.models.StoreLinkUnbindUrlResponse
import com.zaldavan.internal.android.network.models.TextPair
import com.zaldavan.internal.android.network.models.TextValue
import com.zaldavan.internal.android.network.models.Token
import com.zaldavan.internal.android.network.models.TokenHolder
import com.zaldavan.internal.android.network.models.ValueHolderText
import com.zaldavan.internal.android.network.models.ecd.EcdProductType
import com.zaldavan.internal.android.network.models.ecd.EcdStoreSummary
import com.zaldavan.internal.android.network.models.config.ConfigurationRequest
import com.zaldavan.internal.android.network.models.onboarding.OnboardingCreateFacilityRequestSpec
import com.zaldavan.internal.android.network.models.orders.NamedValue
import com.zaldavan.internal.android.network.models.orders.OrderPlaceholder
import com.zaldavan.internal.android.network.models.organization.BootstrapMenuRequest
import com.zaldavan.internal.android.network.models.organization.OrganizationSetting
import com.zaldavan.internal.android.network.models.organization.StoreSettings
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2
import com.zaldavan.internal.android.network.models.print.DataModelSource
import com.zaldavan.internal.android.network.models.print.DistributeImagesToPrintersRequest
import com.zaldavan.internal.android.network.models.print.GetSharedPrintLayoutsRequest
import com.zaldavan.internal.android.network.models.print.PrintLayoutConfig
import com.zaldavan.internal.android.network.models.print.PrintTestMessage
import com.zaldavan.internal.android.network.models.print.PrintTicketConfig
import com.zaldavan.internal.android.network.models.print.PrintTicketPreview
import com.zaldavan.internal.android.network.models.print.PrintTicketSettings
import com.zaldavan.internal.android.network.models.print.TicketTemplateOptionsResponse
import com.zaldavan.internal.android.network.models.print.PrintTemplateInfo
import com.zaldavan.internal.android.network.models.print.PrinterSettings
import com.zaldavan.internal.android.network.models.print.PrinterVolumeUpdate
import com.zaldavan.internal.android.network.models.print.Station
import com.zaldavan.internal.android.network.models.printsection.GetPrintSectionLayoutResponseWrapper
import com.zaldavan.internal.android.network.models.printsection.UpdatePrintSectionLayoutRequest

import retrofit2.Response
import retrofit2.Retrofit

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Completable

/** Forwards every call to the Retrofit-generated [RestClient]. */
class RestClientDelegate(retrofit: Retrofit) : RestClient {
    @JvmField
    val delegate: RestClient = retrofit.create(RestClient::class.java)

    /**
     * A suspend call returning Response<T> hands back non-2xx replies instead of throwing, so
     * callers must check isSuccessful before using the body. The leading slash in each path
     * resolves it from the host root of the base URL, dropping any path segment the base URL
     * carries.
     */
    @POST("/orders/{orderId}/stations/{stationId}/cooking_completed")
    override suspend fun markCookingCompleted(@Path("orderId") orderId: String, @Path("stationId") stationId: String): Response<OrderMarkCompleteResponse> = delegate.markCookingCompleted(orderId, stationId)

    /**
     * A Completable from Retrofit sends nothing until it is subscribed. It then completes on a 2xx
     * reply and signals onError on a non-2xx reply or a network failure.
     */
    @PUT("/print/stations")
    override fun updatePrintStations(@Body stationMapping: PrintTemplateInfo): Completable  = delegate.updatePrintStations(stationMapping)

    @DELETE("/stores/{storeId}/accounts/{accountId}/credentials")
    override fun deleteStoreCredentials(@Path("storeId") storeId: String, @Path("accountId") accountId: String): Completable = delegate.deleteStoreCredentials(storeId, accountId)

    /**
     * A suspend call that returns a plain body type throws HttpException on a non-2xx reply,
     * unlike markCookingCompleted, which returns the whole Response.
     */
    @POST("/terminal/{paymentProvider}/token")
    override suspend fun fetchTerminalToken(@Path("paymentProvider") paymentType: String): Token = delegate.fetchTerminalToken(paymentType)

    /**
     * The query string is part of the relative URL, so every call sends consistency=STRONG after
     * the substituted storeId. The return type is inferred from RestClient's declaration.
     */
    @GET("/stores/{storeId}?consistency=STRONG")
    override suspend fun getStore(@Path("storeId") storeId: String) = delegate.getStore(storeId)

    @POST("/logs/push")
    override fun pushLogs(@Body request: SessionInfo): Completable = delegate.pushLogs(request)

    /**
     * The request body is serialized by whichever converter the Retrofit instance was built with.
     */
    @POST("/organizations/brands")
    override fun createBrand(@Body request: BootstrapMenuRequest) = delegate.createBrand(request)

    /**
     * This is the same store URL as getStore, returned in the non-suspend form declared for
     * getStoreObservable.
     */
    @GET("/stores/{storeId}?consistency=STRONG")
    override fun getStoreObservable(@Path("storeId") storeId: String) = delegate.getStoreObservable(storeId)

    /**
     * approveRefundCompletable further down posts to this same endpoint; the two differ only in
     * how the result is delivered.
     */
    @POST("/orders/{orderId}/refund/approve")
    override suspend fun approveRefund(@Path("orderId") orderId: String, @Body body: OrderPlaceholder) = delegate.approveRefund(orderId, body)

    @GET("/print/template/{templateId}")
    override fun getPrintTemplate(@Path("templateId") templateId: String) = delegate.getPrintTemplate(templateId)

    @POST("/organizations/account_connections")
    override fun createAccountConnection(@Body request: Assignment): Completable = delegate.createAccountConnection(request)

    @GET("/ufo/otter_order_active")
    override fun getActiveOrders(@Query("limit") perPage: Int, @Query("facility_id") facilityId: String, @Query("offset") offset: String, @Query("store_id") storeIds: List<String>) = delegate.getActiveOrders(perPage, facilityId, offset, storeIds)

    @GET("/print/layout/{storeId}")
    override suspend fun getPrintLayout(@Path("storeId") storeId: String) = delegate.getPrintLayout(storeId)

    @POST("/users/auth_refresh")
    override suspend fun refreshAuth(@Body tokenHolder: TokenHolder): AuthTokens = delegate.refreshAuth(tokenHolder)

    @POST("/print/printtestmessage")
    override fun sendPrintTestMessage(@Body request: PrintTestMessage): Completable = delegate.sendPrintTestMessage(request)

    /**
     * Three methods PUT to /stores/config: this one, updateStoreConfig and updateStoreConfigAsync.
     * Each sends a different body type.
     */
    @PUT("/stores/config")
    override suspend fun updatePrintSectionLayout(@Body body: UpdatePrintSectionLayoutRequest) = delegate.updatePrintSectionLayout(body)

    @PUT("/print/layout")
    override suspend fun updatePrintLayout(@Body printParam: PrintLayoutConfig) = delegate.updatePrintLayout(printParam)

    @POST("/print/queue/volume")
    override fun postQueueVolume(@Body request: PrinterVolumeUpdate): Completable = delegate.postQueueVolume(request)

    @POST("/terminal/stripe/location")
    override fun createStripeLocation(@Body request: TextValue) = delegate.createStripeLocation(request)

    @GET("/facilities/stations")
    override fun getFacilityStations(@Query("facility_id") facilityId: String) = delegate.getFacilityStations(facilityId)

    /**
     * acceptOrderCompletable posts the same Limit body to this endpoint without suspending.
     */
    @POST("/orders/{orderId}/accept")
    override suspend fun acceptOrder(@Path("orderId") orderId: String, @Body request: Limit) = delegate.acceptOrder(orderId, request)

    @POST("/orders/{orderId}/refund/reject")
    override fun rejectRefund(@Path("orderId") orderId: String, @Body request: NamedValue): Completable = delegate.rejectRefund(orderId, request)

    @GET("/users/me")
    override suspend fun getCurrentUser() = delegate.getCurrentUser()

    /**
     * fetchFacilityPrintQueues reads the same URL as a suspend call.
     */
    @GET("/print/queues/facility/{facilityId}")
    override fun getFacilityPrintQueues(@Path("facilityId") facilityId: String) = delegate.getFacilityPrintQueues(facilityId)

    @POST("/ecd/create_free_trial_membership")
    override fun createFreeTrialMembership(@Body request: EcdStoreSummary) = delegate.createFreeTrialMembership(request)

    /**
     * sendPrintJob posts the same FeatureConfig to /print. This variant returns the type declared
     * in RestClient.
     */
    @POST("/print")
    override fun createPrintJob(@Body request: FeatureConfig) = delegate.createPrintJob(request)

    @GET("/print/queues/facility/{facilityId}")
    override suspend fun fetchFacilityPrintQueues(@Path("facilityId") facilityId: String) = delegate.fetchFacilityPrintQueues(facilityId)

    @POST("/devices/configuration/{app}")
    override fun getDeviceConfiguration(@Path("app") appName: String, @Body request: ConfigurationRequest) = delegate.getDeviceConfiguration(appName, request)

    /**
     * Arguments are forwarded as given; the HTTP method and URL come from RestClient's declaration
     * of unbindStoreLink.
     */
    override suspend fun unbindStoreLink(@Path("store_id") storeId: String, @Path("account_id") accountId: String): StoreLinkUnbindUrlResponse = delegate.unbindStoreLink(storeId, accountId)

    /**
     * Four methods POST a PrintTicketSettings to /print/templates: this one,
     * createPrintTemplatesObservable, getTicketTemplateOptions and
     * getTicketTemplateOptionsSuspend. They differ only in return type.
     */
    @POST("/print/templates")
    override suspend fun createPrintTemplates(@Body div: PrintTicketSettings) = delegate.createPrintTemplates(div)

    /**
     * Response<Unit> discards the reply body, so the HTTP status is the only outcome the caller
     * can inspect.
     */
    @POST("/print")
    override suspend fun sendPrintJob(@Body request: FeatureConfig): Response<Unit> = delegate.sendPrintJob(request)

    @POST("/print/layout/shared")
    override suspend fun createSharedPrintLayout(@Body param: GetSharedPrintLayoutsRequest) = delegate.createSharedPrintLayout(param)

    @GET("/print/queues/{queueId}")
    override fun getPrintQueue(@Path("queueId") queueId: String) = delegate.getPrintQueue(queueId)

    /**
     * This uses the same paging scheme as getActiveOrders: limit, offset and one store_id per list
     * element.
     */
    @GET("/ufo/otter_order_history")
    override fun getOrderHistory(@Query("limit") perPage: Int, @Query("facility_id") facilityId: String, @Query("offset") offset: String, @Query("store_id") storeIds: List<String>) = delegate.getOrderHistory(perPage, facilityId, offset, storeIds)

    @POST("/organizations/store_links/delete")
    override fun deleteStoreLinks(@Body request: StoreSettings): Completable = delegate.deleteStoreLinks(request)

    @POST("/print/queues")
    override fun createPrintQueues(@Body request: Station) = delegate.createPrintQueues(request)

    /**
     * A read done through POST, so the DataModelSource travels in the body.
     * fetchPrintLayoutDetails below is the suspend form of the same request.
     */
    @POST("/print/layout/get")
    override fun fetchPrintLayout(@Body request: DataModelSource) = delegate.fetchPrintLayout(request)

    @POST("/print/layout/get")
    override suspend fun fetchPrintLayoutDetails(@Body dataModel: DataModelSource) = delegate.fetchPrintLayoutDetails(dataModel)

    /**
     * Like the other Completables here, the delete happens only on subscription, and a non-2xx
     * reply arrives as an error.
     */
    @DELETE("/print/queues/{queueId}")
    override fun deletePrintQueue(@Path("queueId") queueId: String): Completable = delegate.deletePrintQueue(queueId)

    /**
     * The non-suspend counterpart of approveRefund, for the same endpoint and body type.
     */
    @POST("/orders/{orderId}/refund/approve")
    override fun approveRefundCompletable(@Path("orderId") orderId: String, @Body request: OrderPlaceholder) = delegate.approveRefundCompletable(orderId, request)

    @GET("/print/template/{templateId}")
    override suspend fun fetchPrintTemplate(@Path("templateId") templateId: String) = delegate.fetchPrintTemplate(templateId)

    @GET("/print/queues/{queueId}/mappings")
    override fun getPrintQueueMappings(@Path("queueId") queueId: String) = delegate.getPrintQueueMappings(queueId)

    /**
     * This is the same store URL as getStore, but the reply is decoded into
     * GetPrintSectionLayoutResponseWrapper, so one store response can be read as either shape.
     */
    @GET("/stores/{storeId}?consistency=STRONG")
    override suspend fun getPrintSectionLayout(@Path("storeId") storeId: String): GetPrintSectionLayoutResponseWrapper = delegate.getPrintSectionLayout(storeId)

    @POST("/users/send_sms_code")
    override fun sendSmsCode(@Body request: ValueHolderText): Completable = delegate.sendSmsCode(request)

    /**
     * Retrofit turns the enum into text through its string converter. By default that is
     * toString(), which gives the constant's name unless a converter factory supplies another
     * form.
     */
    @GET("/ecd/get_free_trial_eligibility_state")
    override fun getFreeTrialEligibility(@Query("entity_id") entityId: String, @Query("entity_type") entityType: String, @Query("product_type") productType: EcdProductType) = delegate.getFreeTrialEligibility(entityId, entityType, productType)

    /**
     * The lowercase consistency=strong in the URL is sent exactly as written on every call.
     */
    @GET("/stores/{storeId}/storelinks/v2?consistency=strong")
    override fun getStoreLinks(@Path("storeId") storeId: String) = delegate.getStoreLinks(storeId)

    @POST("/print/printpreview")
    override suspend fun sendPrintPreview(@Body printTicketPreview: PrintTicketPreview) = delegate.sendPrintPreview(printTicketPreview)

    @POST("/print/templates")
    override fun createPrintTemplatesObservable(@Body request: PrintTicketSettings) = delegate.createPrintTemplatesObservable(request)

    /**
     * The suspend form of rejectRefund, for the same endpoint with a NamedValue body.
     */
    @POST("/orders/{orderId}/refund/reject")
    override suspend fun rejectRefundAsync(@Path("orderId") orderId: String, @Body body: NamedValue) = delegate.rejectRefundAsync(orderId, body)

    /**
     * The sign-in calls return AuthSession directly, so a failed sign-in reaches the caller as a
     * thrown HttpException, not as a value.
     */
    @POST("/users/otter/sign_in_by_sms_code")
    override suspend fun signInBySmsCode(@Body jsonParam: TextPair): AuthSession = delegate.signInBySmsCode(jsonParam)

    @GET("/ecd/customers")
    override fun getEcdCustomers(@Query("store_id") storeIds: String, @Query("product_types") productTypes: String) = delegate.getEcdCustomers(storeIds, productTypes)

    @POST("/print/preview")
    override suspend fun getPrintPreview(@Body request: PrintTicketConfig) = delegate.getPrintPreview(request)

    /**
     * Retrofit writes the Boolean as check_archived_orders=true or false.
     */
    @GET("/orders/{order_id}/otter_order_details")
    override suspend fun getOrderDetails(@Path("order_id") orderId: String, @Query("check_archived_orders") checkArchivedOrders: Boolean) = delegate.getOrderDetails(orderId, checkArchivedOrders)

    /**
     * POSTs a NamedPair to /orders/missing_orders; the return type is inferred from RestClient's
     * declaration.
     */
    @POST("/orders/missing_orders")
    override fun getMissingOrders(@Body request: NamedPair) = delegate.getMissingOrders(request)

    @POST("/print/stations")
    override fun createPrintStations(@Body request: PrinterSettings): Completable = delegate.createPrintStations(request)

    @POST("/devices/downgrade/configuration/{app}")
    override fun getDowngradeConfiguration(@Path("app") appName: String, @Body request: ConfigurationRequest) = delegate.getDowngradeConfiguration(appName, request)

    /**
     * The non-suspend counterpart of markCookingCompleted. Its result type comes from RestClient
     * rather than a Response wrapper.
     */
    @POST("/orders/{orderId}/stations/{stationId}/cooking_completed")
    override fun markCookingCompletedObservable(@Path("orderId") orderId: String, @Path("stationId") stationId: String) = delegate.markCookingCompletedObservable(orderId, stationId)

    @GET("/ecd/default_coupon_setting")
    override fun getDefaultCouponSetting(@Query("store_id") storeId: String) = delegate.getDefaultCouponSetting(storeId)

    /**
     * This and registerNotifier send device_id, service and app_id as query parameters with no
     * body. Only the HTTP verb differs between them.
     */
    @DELETE("/notifier/devices")
    override fun deleteNotifierDevice(@Query("device_id") deviceId: String, @Query("service") service: ServiceApp2.PushService, @Query("app_id") appId: String): Completable = delegate.deleteNotifierDevice(deviceId, service, appId)

    @POST("/notifier/devices")
    override fun registerNotifier(@Query("device_id") deviceId: String, @Query("service") service: ServiceApp2.PushService, @Query("app_id") appId: String): Completable = delegate.registerNotifier(deviceId, service, appId)

    @POST("/print/templates")
    override fun getTicketTemplateOptions(@Body request: PrintTicketSettings) = delegate.getTicketTemplateOptions(request)

    /**
     * The suspend variant decodes the reply into TicketTemplateOptionsResponse and throws on a
     * non-2xx status.
     */
    @POST("/print/templates")
    override suspend fun getTicketTemplateOptionsSuspend(@Body request: PrintTicketSettings): TicketTemplateOptionsResponse = delegate.getTicketTemplateOptionsSuspend(request)

    @POST("/orders/{orderId}/accept")
    override fun acceptOrderCompletable(@Path("orderId") orderId: String, @Body request: Limit) = delegate.acceptOrderCompletable(orderId, request)

    /**
     * The organizationId is substituted into the path, and the facility spec goes in the body.
     */
    @POST("/onboarding/organizations/{organizationId}/facilities")
    override fun createOnboardingFacilities(@Path("organizationId") organizationId: String, @Body request: OnboardingCreateFacilityRequestSpec) = delegate.createOnboardingFacilities(organizationId, request)

    @POST("/users/sign_in")
    override suspend fun signIn(@Body jsonParam: SecretPair): AuthSession = delegate.signIn(jsonParam)

    /**
     * The Completable form of a /stores/config update with an OrganizationSetting body;
     * updateStoreConfigAsync sends the same body type from a coroutine.
     */
    @PUT("/stores/config")
    override fun updateStoreConfig(@Body body: OrganizationSetting): Completable = delegate.updateStoreConfig(body)

    /**
     * encoded = true inserts lastModifiedAt without percent-encoding, so characters such as spaces
     * or plus signs go out as given. A null value leaves last_modified_at out entirely. The
     * parameter order differs from getActiveOrders, so positional callers must follow this
     * signature.
     */
    @GET("/ufo/otter_order_active_v2")
    override suspend fun getActiveOrdersV2(@Query("facility_id") facilityId: String, @Query("store_id") storeIds: List<String>, @Query("offset") offset: String, @Query("limit") perPage: Int, @Query(encoded = true, value = "last_modified_at") lastModifiedAt: String?) = delegate.getActiveOrdersV2(facilityId, storeIds, offset, perPage, lastModifiedAt)

    @GET("/organizations/brands/{brand_id}?consistency=strong")
    override fun getBrand(@Path("brand_id") brandId: String) = delegate.getBrand(brandId)

    /**
     * Both stationIds and storeIds expand to one repeated parameter per element. For example,
     * stations [s1] and stores [a, b] send station_id=s1&store_id=a&store_id=b.
     */
    @GET("/ufo/otter_multi_station_order")
    override fun getMultiStationOrders(@Query("limit") perPage: Int, @Query("facility_id") facilityId: String, @Query("station_id") stationIds: List<String>, @Query("offset") offset: String, @Query("store_id") storeIds: List<String>) = delegate.getMultiStationOrders(perPage, facilityId, stationIds, offset, storeIds)

    /**
     * The suspend call delivers whatever type RestClient declares, decoded by the configured
     * converter.
     */
    @POST("/print/distributeimagestoprinters")
    override suspend fun distributeImagesToPrinters(@Body request: DistributeImagesToPrintersRequest) = delegate.distributeImagesToPrinters(request)

    /**
     * The store is deleted only when the Completable is subscribed; a failure arrives through
     * onError.
     */
    @DELETE("/stores/{storeId}")
    override fun deleteStore(@Path("storeId") storeId: String): Completable = delegate.deleteStore(storeId)

    /**
     * The suspend form of updateStoreConfig. It sends the same OrganizationSetting body to
     * /stores/config.
     */
    @PUT("/stores/config")
    override suspend fun updateStoreConfigAsync(@Body printerConfig: OrganizationSetting) = delegate.updateStoreConfigAsync(printerConfig)

}
