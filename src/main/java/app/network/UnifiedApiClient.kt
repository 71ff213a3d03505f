/*
 * Puts one REST delegate and one GraphQL delegate behind a single client and re-exposes many of
 * their calls with a common error mapping. Rx methods attach the companion's extensions, which
 * convert HttpException, IOException and TimeoutException into CSSHttpException and let any other
 * error through. Suspend methods wrap every Exception except CancellationException, so coroutine
 * cancellation keeps propagating. Methods that return a retrofit Response first turn a non-2xx
 * response into an HttpException inside the same try, so callers only receive successful
 * responses. The class holds no state beyond its two constructor properties, so its calls need no
 * particular order.
 */
package app.network

import api.RestClient
import api.RestClientDelegate
import com.zaldavan.internal.android.network.CSSHttpException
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
import com.zaldavan.internal.android.network.models.SessionInfo
import com.zaldavan.internal.android.network.models.SecretPair
import com.zaldavan.internal.android.network.models.TextPair
import com.zaldavan.internal.android.network.models.SimpleValue
import com.zaldavan.internal.android.network.models.StoreLinkUnbindUrlResponse
import com.zaldavan.internal.android.network.models.print.TemplateOptionList
import com.zaldavan.internal.android.network.models.Token
import com.zaldavan.internal.android.network.models.TextValue
import com.zaldavan.internal.android.network.models.TokenHolder
import com.zaldavan.internal.android.network.models.ValueHolderText
import com.zaldavan.internal.android.network.models.config.ConfigurationRequest
import com.zaldavan.internal.android.network.models.config.ConfigurationResponse
import com.zaldavan.internal.android.network.models.ecd.EcdCustomerEligibility
import com.zaldavan.internal.android.network.models.ecd.EcdPerformanceResult
import com.zaldavan.internal.android.network.models.ecd.EcdProductType
import com.zaldavan.internal.android.network.models.ecd.CustomerSettings
import com.zaldavan.internal.android.network.models.ecd.EcdStoreSummary
import com.zaldavan.internal.android.network.models.ecd.GetFreeTrialEligibleStateResponse
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2
import com.zaldavan.internal.android.network.models.onboarding.OnboardingCreateFacilityRequestSpec
import com.zaldavan.internal.android.network.models.onboarding.OnboardingCreateFacilityResponseSpec
import com.zaldavan.internal.android.network.models.orders.OrderPlaceholder
import com.zaldavan.internal.android.network.models.orders.NamedValue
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
import com.zaldavan.internal.android.network.models.PrintResultHolder
import com.zaldavan.internal.android.network.models.print.PrintSettingsResponse
import com.zaldavan.internal.android.network.models.print.PrintTemplateInfo
import com.zaldavan.internal.android.network.models.print.PrintTestMessage
import com.zaldavan.internal.android.network.models.print.PrintTicketConfig
import com.zaldavan.internal.android.network.models.print.PrintTicketPreview
import com.zaldavan.internal.android.network.models.print.PrintTicketSettings
import com.zaldavan.internal.android.network.models.print.PrinterSettings
import com.zaldavan.internal.android.network.models.print.PrinterVolumeUpdate
import com.zaldavan.internal.android.network.models.print.TicketTemplateOptionsResponse
import com.zaldavan.internal.android.network.models.print.TicketTemplateResponse
import com.zaldavan.internal.android.network.models.printsection.GetPrintSectionLayoutResponseWrapper
import com.zaldavan.internal.android.network.models.printsection.UpdatePrintSectionLayoutRequest
import graphql.GraphQLClient
import app.content.model.OperationExecutor
import io.reactivex.rxjava3.core.Completable as RxCompletable
import io.reactivex.rxjava3.core.Single as RxSingle
import java.io.IOException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.cancellation.CancellationException
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Joins the REST and GraphQL clients behind RestClient and OperationExecutor through Kotlin
 * delegation. Members overridden here still call the same delegates but turn failures into
 * CSSHttpException. Any interface member not overridden is forwarded as is, so its errors reach
 * callers unwrapped. Delegation binds the instances passed to the constructor, so reassigning
 * restService or graphqlClient would affect the explicit overrides but not the delegated members.
 */
@Suppress("DEPRECATION")
class UnifiedApiClient(
    var restService: RestClientDelegate,
    var graphqlClient: GraphQLClient
) : RestClient by restService, OperationExecutor by graphqlClient {

    /**
     * The two private extensions here hold all of the Rx error mapping in this class. They are
     * chosen by receiver type, RxCompletable or RxSingle, so each Rx override only needs to append
     * the matching call.
     */
    companion object {
        // Network failures surface as CSSHttpException to callers.
        private fun RxCompletable.toCompletable(): RxCompletable =
            onErrorResumeNext { throwable ->
                when (throwable) {
                    is HttpException -> RxCompletable.error(CSSHttpException(throwable))
                    is IOException -> RxCompletable.error(CSSHttpException(throwable))
                    is TimeoutException -> RxCompletable.error(CSSHttpException(throwable))
                    else -> RxCompletable.error(throwable)
                }
            }

        /**
         * Does for Single what toCompletable does for Completable. The when tests HttpException,
         * IOException and TimeoutException in turn and re-emits a match wrapped in
         * CSSHttpException. For example, a 500 surfaced as HttpException reaches the subscriber as
         * CSSHttpException, while an IllegalStateException arrives unchanged. Only errors emitted
         * by the stream are mapped. An exception thrown while the delegate builds the Single
         * happens before this operator is attached.
         */
        private fun <T : Any> RxSingle<T>.toSingle(): RxSingle<T> =
            onErrorResumeNext { throwable ->
                when (throwable) {
                    is HttpException -> RxSingle.error(CSSHttpException(throwable))
                    is IOException -> RxSingle.error(CSSHttpException(throwable))
                    is TimeoutException -> RxSingle.error(CSSHttpException(throwable))
                    else -> RxSingle.error(throwable)
                }
            }
    }

    /**
     * Each one-line Rx override calls the restService method of the same name with its arguments
     * unchanged and appends toCompletable or toSingle. Success values pass untouched; only the
     * error path changes.
     */
    override fun updatePrintStations(stationMapping: PrintTemplateInfo): RxCompletable = restService.updatePrintStations(stationMapping).toCompletable()
    override fun deleteStoreCredentials(storeId: String, accountId: String): RxCompletable = restService.deleteStoreCredentials(storeId, accountId).toCompletable()
    override fun pushLogs(request: SessionInfo): RxCompletable = restService.pushLogs(request).toCompletable()
    /**
     * Rx counterpart of the suspend getStore below. This one maps only the three network error
     * types, whereas getStore wraps any Exception.
     */
    override fun getStoreObservable(storeId: String): RxSingle<StoreHolder> = restService.getStoreObservable(storeId).toSingle()
    /**
     * Gives the GraphQL delegate's Rx mutation the same three-type mapping as the REST calls, so a
     * network failure looks alike to subscribers whichever backend raised it. Other error types
     * from graphqlClient pass through unchanged.
     */
    override fun <T : Mutation.Data> executeMutationRx(endpoint: Mutation<T>): RxSingle<T> = graphqlClient.executeMutationRx(endpoint).toSingle()
    override fun getPrintTemplate(templateId: String): RxSingle<TicketTemplateResponse> = restService.getPrintTemplate(templateId).toSingle()
    override fun createAccountConnection(request: Assignment): RxCompletable = restService.createAccountConnection(request).toCompletable()
    /**
     * facilityId and offset are both String, so passing them in the wrong order would still
     * compile. Keep the delegate call in the same order as this signature.
     */
    override fun getActiveOrders(
        limit: Int,
        facilityId: String,
        offset: String,
        storeIds: List<String>
    ): RxSingle<OrdersResponse> =
        restService.getActiveOrders(limit, facilityId, offset, storeIds).toSingle()

    /**
     * Same Single mapping as getActiveOrders; only the request shape differs.
     */
    override fun getMissingOrders(request: NamedPair): RxSingle<OrdersResponse> =
        restService.getMissingOrders(request).toSingle()
    /**
     * Forwards the same four paging arguments as getActiveOrders, in the same order, with the same
     * String-swap risk.
     */
    override fun getOrderHistory(
        limit: Int,
        facilityId: String,
        offset: String,
        storeIds: List<String>,
    ): RxSingle<OrdersResponse> =
        restService.getOrderHistory(limit, facilityId, offset, storeIds).toSingle()
    /**
     * Query counterpart of executeMutationRx, with identical mapping.
     */
    override fun <T : Query.Data> executeQueryRx(query: Query<T>): RxSingle<T> = graphqlClient.executeQueryRx(query).toSingle()
    override fun sendPrintTestMessage(request: PrintTestMessage): RxCompletable = restService.sendPrintTestMessage(request).toCompletable()
    override fun postQueueVolume(request: PrinterVolumeUpdate): RxCompletable = restService.postQueueVolume(request).toCompletable()
    override fun createStripeLocation(request: TextValue): RxSingle<SimpleValue> = restService.createStripeLocation(request).toSingle()
    override fun getFacilityStations(facilityId: String): RxSingle<JsonPayload> = restService.getFacilityStations(facilityId).toSingle()
    // The add-printer connect step's queue registration; a 409 (name registered elsewhere) reaches its workflow as the CSSHttpException that it maps to CONFLICT.
    override fun createPrintQueues(request: com.zaldavan.internal.android.network.models.print.Station): RxSingle<com.zaldavan.internal.android.network.models.print.PrintSettings> = restService.createPrintQueues(request).toSingle()
    /**
     * Completable counterpart of rejectRefundAsync. No status check is made here, so an HTTP
     * failure is mapped only if the delegate's Completable emits it as HttpException.
     */
    override fun rejectRefund(orderId: String, request: NamedValue): RxCompletable = restService.rejectRefund(orderId, request).toCompletable()
    override fun getFacilityPrintQueues(facilityId: String): RxSingle<ItemListHolder> = restService.getFacilityPrintQueues(facilityId).toSingle()
    override fun createFreeTrialMembership(request: EcdStoreSummary): RxSingle<EcdPerformanceResult> = restService.createFreeTrialMembership(request).toSingle()
    override fun createPrintJob(request: FeatureConfig): RxCompletable = restService.createPrintJob(request).toCompletable()
    /**
     * Takes the same appName and ConfigurationRequest pair as getDowngradeConfiguration below, and
     * both are forwarded in that order.
     */
    override fun getDeviceConfiguration(appName: String, request: ConfigurationRequest): RxSingle<ConfigurationResponse> = restService.getDeviceConfiguration(appName, request).toSingle()
    override fun approveRefundCompletable(orderId: String, request: OrderPlaceholder): RxCompletable = restService.approveRefundCompletable(orderId, request).toCompletable()
    override fun getPrintQueueMappings(queueId: String): RxSingle<TemplateOptionList> = restService.getPrintQueueMappings(queueId).toSingle()
    override fun getPrintQueue(queueId: String): RxSingle<PrintResultHolder> = restService.getPrintQueue(queueId).toSingle()
    override fun sendSmsCode(request: ValueHolderText): RxCompletable = restService.sendSmsCode(request).toCompletable()
    /**
     * productType is forwarded as an EcdProductType value. Any conversion of it is left to the
     * delegate.
     */
    override fun getFreeTrialEligibility(
        entityId: String,
        entityType: String,
        productType: EcdProductType
    ): RxSingle<GetFreeTrialEligibleStateResponse> =
        restService.getFreeTrialEligibility(entityId, entityType, productType).toSingle()
    override fun getStoreLinks(storeId: String): RxSingle<OrganizationConfig> = restService.getStoreLinks(storeId).toSingle()
    override fun createPrintTemplatesObservable(request: PrintTicketSettings): RxSingle<PrintContentSectionList> = restService.createPrintTemplatesObservable(request).toSingle()
    override fun fetchPrintLayout(request: DataModelSource): RxSingle<PrintLayoutResponse> = restService.fetchPrintLayout(request).toSingle()
    override fun getTicketTemplateOptions(request: PrintTicketSettings): RxSingle<TicketTemplateOptionsResponse> = restService.getTicketTemplateOptions(request).toSingle()
    override fun getEcdCustomers(storeIds: String, productTypes: String): RxSingle<CustomerSettings> = restService.getEcdCustomers(storeIds, productTypes).toSingle()
    override fun getDowngradeConfiguration(appName: String, request: ConfigurationRequest): RxSingle<ConfigurationResponse> = restService.getDowngradeConfiguration(appName, request).toSingle()
    /**
     * Rx form of markCookingCompleted. It emits the body as a Single, while the suspend form
     * returns the Response and adds its own success check.
     */
    override fun markCookingCompletedObservable(orderId: String, stationId: String): RxSingle<OrderMarkCompleteResponse> = restService.markCookingCompletedObservable(orderId, stationId).toSingle()
    override fun getDefaultCouponSetting(storeId: String): RxSingle<EcdCustomerEligibility> = restService.getDefaultCouponSetting(storeId).toSingle()
    /**
     * The nested ServiceApp2.PushService value is forwarded unchanged, between deviceId and appId.
     */
    override fun registerNotifier(deviceId: String, service: ServiceApp2.PushService, appId: String): RxCompletable = restService.registerNotifier(deviceId, service, appId).toCompletable()
    override fun acceptOrderCompletable(orderId: String, request: Limit): RxCompletable = restService.acceptOrderCompletable(orderId, request).toCompletable()
    /**
     * organizationId is passed separately from the request spec, ahead of it.
     */
    override fun createOnboardingFacilities(
        organizationId: String,
        request: OnboardingCreateFacilityRequestSpec
    ): RxSingle<OnboardingCreateFacilityResponseSpec> =
        restService.createOnboardingFacilities(organizationId, request).toSingle()
    /**
     * Rx form of updateStoreConfigAsync, taking the same OrganizationSetting body.
     */
    override fun updateStoreConfig(body: OrganizationSetting): RxCompletable = restService.updateStoreConfig(body).toCompletable()
    override fun createBrand(request: BootstrapMenuRequest): RxSingle<BootstrapMenuRequest> = restService.createBrand(request).toSingle()
    override fun getBrand(brandId: String): RxSingle<BootstrapMenuRequest> = restService.getBrand(brandId).toSingle()
    /**
     * Two List<String> and two String parameters sit side by side here. The forwarding order
     * limit, facilityId, stationIds, offset, storeIds must match the delegate, because swapping
     * stationIds with storeIds would still compile.
     */
    override fun getMultiStationOrders(
        limit: Int,
        facilityId: String,
        stationIds: List<String>,
        offset: String,
        storeIds: List<String>
    ): RxSingle<OrdersResponse> =
        restService.getMultiStationOrders(limit, facilityId, stationIds, offset, storeIds).toSingle()
    /**
     * The suspend wrappers catch more broadly than the Rx helpers. Every Exception other than
     * CancellationException is wrapped, not only HTTP, IO and timeout errors.
     */
    override suspend fun <T : Mutation.Data> executeMutation(endpoint: Mutation<T>): T {
        return try {
            graphqlClient.executeMutation(endpoint)
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so this clause must come first.
            // Without it, the next clause would wrap a cancel in CSSHttpException and the caller
            // would see a failure instead of cancellation.
            throw e
        } catch (e: Exception) {
            // The caught exception is handed to the CSSHttpException constructor. Throwables that
            // are not Exceptions, such as OutOfMemoryError, bypass both clauses and propagate
            // unchanged.
            throw CSSHttpException(e)
        }
    }

    /**
     * Same try/catch shape as executeMutation, written as an expression body so the value of the
     * try becomes the return value.
     */
    override suspend fun getCurrentUser(): CredentialsEnvelope = try {
        restService.getCurrentUser()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * Expression-bodied wrapper; on success the ItemListHolder is returned as the delegate
     * produced it.
     */
    override suspend fun fetchFacilityPrintQueues(storeId: String): ItemListHolder = try {
        restService.fetchFacilityPrintQueues(storeId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * This override has no try/catch. Any exception from restService.unbindStoreLink, including
     * cancellation, reaches the caller exactly as thrown, not as CSSHttpException.
     */
    override suspend fun unbindStoreLink(
        storeLinkId: String,
        storeId: String
    ): StoreLinkUnbindUrlResponse = restService.unbindStoreLink(storeLinkId, storeId)

    /**
     * Returns the retrofit Response, but only a successful one, because a non-2xx status is turned
     * into an exception before returning.
     */
    override suspend fun markCookingCompleted(
        orderId: String,
        stationId: String
    ): Response<OrderMarkCompleteResponse> {
        val result: Response<OrderMarkCompleteResponse> = try {
                // The also block runs inside the try, so the HttpException it throws is caught by
                // the Exception clause below. For example, a 409 gives isSuccessful false, becomes
                // HttpException(response) and leaves as CSSHttpException. A 204 passes the check
                // and is returned with a null body.
                restService.markCookingCompleted(orderId, stationId).also { response ->
                    if (!response.isSuccessful) throw HttpException(response)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw CSSHttpException(e)
            }
        // result can only hold a Response that passed the success check, since every failure path
        // has already thrown.
        return result
    }

    /**
     * Same broad wrapping; a Token is returned only when the delegate completes normally.
     */
    override suspend fun fetchTerminalToken(id: String): Token = try {
        restService.fetchTerminalToken(id)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * Suspend form of getStoreObservable; here any Exception is wrapped, not only the three
     * network types.
     */
    override suspend fun getStore(storeId: String): StoreHolder = try {
        restService.getStore(storeId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * Same Response check as markCookingCompleted. isSuccessful covers codes 200 to 299, so a 3xx,
     * 4xx or 5xx is thrown as HttpException and rewrapped.
     */
    override suspend fun approveRefund(orderId: String, request: OrderPlaceholder): Response<Unit> = try {
        restService.approveRefund(orderId, request).also { response ->
            if (!response.isSuccessful) throw HttpException(response)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * Same non-2xx handling as approveRefund.
     */
    override suspend fun rejectRefundAsync(orderId: String, request: NamedValue): Response<Unit> = try {
        // The status check sits inside the try, so a rejected status and a lost connection both
        // reach the caller as CSSHttpException.
        restService.rejectRefundAsync(orderId, request).also { response ->
            if (!response.isSuccessful) throw HttpException(response)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * Suspend counterpart of getPrintTemplate, using the broader catch.
     */
    override suspend fun fetchPrintTemplate(templateId: String): TicketTemplateResponse = try {
        restService.fetchPrintTemplate(templateId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * The Retrofit annotations on this override do not affect its body. It forwards the request to
     * restService and wraps failures like the other suspend methods.
     */
    @POST("/print/templates")
    override suspend fun getTicketTemplateOptionsSuspend(@Body request: PrintTicketSettings): TicketTemplateOptionsResponse = try {
        restService.getTicketTemplateOptionsSuspend(request)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * Any exception raised by the delegate during SMS sign-in reaches the caller as
     * CSSHttpException; cancellation still propagates.
     */
    override suspend fun signInBySmsCode(request: TextPair): AuthSession = try {
        restService.signInBySmsCode(request)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * Same wrapping as signInBySmsCode, for the SecretPair sign-in.
     */
    override suspend fun signIn(request: SecretPair): AuthSession = try {
        restService.signIn(request)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * The preview request is forwarded unchanged, and PrintComponentLists is returned as received.
     */
    override suspend fun getPrintPreview(request: PrintTicketConfig): PrintComponentLists = try {
        restService.getPrintPreview(request)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * Same success check as approveRefund. A print job answered with a non-2xx status fails
     * instead of returning its Response.
     */
    override suspend fun sendPrintJob(printJob: FeatureConfig): Response<Unit> = try {
        restService.sendPrintJob(printJob).also { response ->
            if (!response.isSuccessful) throw HttpException(response)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * Any exception during the token refresh comes back as CSSHttpException, the same type as
     * other request failures.
     */
    override suspend fun refreshAuth(request: TokenHolder): AuthTokens = try {
        restService.refreshAuth(request)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * The try is used as a statement and the method returns Unit, so a failure is the only outcome
     * visible to the caller.
     */
    override suspend fun distributeImagesToPrinters(request: DistributeImagesToPrintersRequest) {
        try {
            restService.distributeImagesToPrinters(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw CSSHttpException(e)
        }
    }

    /**
     * Same catch-all wrapping as executeMutation.
     */
    override suspend fun <T : Query.Data> executeQuery(query: Query<T>): T {
        return try {
            graphqlClient.executeQuery(query)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw CSSHttpException(e)
        }
    }

    /**
     * Suspend counterpart of fetchPrintLayout, taking the same DataModelSource request.
     */
    override suspend fun fetchPrintLayoutDetails(request: DataModelSource): PrintLayoutResponse = try {
        restService.fetchPrintLayoutDetails(request)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * Same status check as approveRefund. The Rx acceptOrderCompletable above makes no such check
     * in this class.
     */
    override suspend fun acceptOrder(orderId: String, request: Limit): Response<Unit> = try {
        restService.acceptOrder(orderId, request).also { response ->
            if (!response.isSuccessful) throw HttpException(response)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * storeId goes straight to the delegate, and failures are mapped as in the other suspend
     * wrappers.
     */
    override suspend fun getPrintLayout(@Path("storeId") storeId: String): PrintSettingsResponse = try {
        restService.getPrintLayout(storeId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * Unit-returning wrapper; only a failure, wrapped as CSSHttpException, reaches the caller.
     */
    override suspend fun sendPrintPreview(previewRequest: PrintTicketPreview) {
        try {
            restService.sendPrintPreview(previewRequest)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw CSSHttpException(e)
        }
    }

    /**
     * includeDetails is forwarded unchanged alongside orderId.
     */
    override suspend fun getOrderDetails(orderId: String, includeDetails: Boolean): OrderResponse = try {
        restService.getOrderDetails(orderId, includeDetails)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * Statement-form try like distributeImagesToPrinters; returns Unit on success.
     */
    override suspend fun updatePrintLayout(layoutUpdate: PrintLayoutConfig) {
        try {
            restService.updatePrintLayout(layoutUpdate)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw CSSHttpException(e)
        }
    }

    /**
     * The returned wrapper is passed through; only failures are changed.
     */
    override suspend fun getPrintSectionLayout(id: String): GetPrintSectionLayoutResponseWrapper = try {
        restService.getPrintSectionLayout(id)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * Same Unit wrapper shape as updatePrintLayout.
     */
    override suspend fun updatePrintSectionLayout(request: UpdatePrintSectionLayoutRequest) {
        try {
            restService.updatePrintSectionLayout(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw CSSHttpException(e)
        }
    }

    /**
     * The request is forwarded as is, and the delegate's response is returned unchanged.
     */
    override suspend fun createSharedPrintLayout(@Body request: GetSharedPrintLayoutsRequest): GetSharedPrintLayoutsResponse = try {
        restService.createSharedPrintLayout(request)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CSSHttpException(e)
    }

    /**
     * Suspend counterpart of updateStoreConfig. Here every Exception is wrapped, not only the
     * three network types.
     */
    override suspend fun updateStoreConfigAsync(setting: OrganizationSetting) {
        try {
            restService.updateStoreConfigAsync(setting)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw CSSHttpException(e)
        }
    }

    /**
     * The delete Completables, like the other Rx overrides, map only HttpException, IOException
     * and TimeoutException, and their completion carries no value.
     */
    override fun deletePrintQueue(queueId: String): RxCompletable = restService.deletePrintQueue(queueId).toCompletable()
    override fun deleteStoreLinks(request: StoreSettings): RxCompletable = restService.deleteStoreLinks(request).toCompletable()
    override fun createPrintStations(request: PrinterSettings): RxCompletable = restService.createPrintStations(request).toCompletable()
    /**
     * Follows the same pattern. An exception raised while the delegate builds the Completable is
     * thrown directly, not through the stream.
     */
    override fun deleteStore(storeId: String): RxCompletable = restService.deleteStore(storeId).toCompletable()
}
