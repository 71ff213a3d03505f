/*
 * Bundles many unrelated stream steps into one RxJava Function: the constructor fixes an integer
 * kind plus two captured values, and apply handles each incoming element according to that kind.
 * Each branch casts first, second and the element to the types it expects, so the captured objects
 * must match the kind chosen at construction or the first element throws ClassCastException.
 * Branches return either a plain value, such as a request, a result or a list, or a further
 * reactive source for a flat-mapping operator to subscribe to. No state is kept between calls
 * beyond what the captured objects hold, such as the print connection's job counter.
 */
package app.dispatch

import android.content.Context
import android.net.Uri
import android.util.Pair

import androidx.appcompat.app.AlertController
import androidx.constraintlayout.widget.ConstraintLayout

import cn.jpush.android.api.JPushInterface

import com.zaldavan.android.logging.remote.upload.SessionContext
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.internal.android.cloudprint.PrintQueueJobScheduler
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import com.zaldavan.internal.android.network.models.OrganizationConfig
import com.zaldavan.otter.mobile.network.app_auto_update.AppUpdateInfo
import com.zaldavan.otter.mobile.network.app_auto_update.AppVersion
import com.zaldavan.otter.mobile.screen.splash.SplashViewModel
import com.zaldavan.tgs.gateway.v1.ClientMessage
import com.zaldavan.tgs.gateway.v1.GatewayMessage
import com.zaldavan.tgs.gateway.v1.Message
import com.google.gson.Gson
import com.valrerio.otter_merchant.R

import peltedor.OrderPrepPresenter

import app.gateway.TgsConnection

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.functions.ObjectHelper
import io.reactivex.rxjava3.internal.operators.maybe.MaybeJust
import io.reactivex.rxjava3.internal.operators.observable.h1_2
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import io.reactivex.rxjava3.schedulers.Schedulers

import java.time.Duration
import java.util.Collections
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors

import app.permission.PermissionRequestor
import app.permission.PermissionsSummary

import app.content.model.MakePaymentForPlanMutation

import app.model3.SuccessEventType

import app.callback.MultiComparator

import timber.log.Timber

import ucp.v1.JobOuterClass.JobStatus

import app.facility.RemoteDataSource

import belnovel.ConfigStore

import app.order2.SuccessEventAd
import app.order2.PairConsumer
import app.order2.StoreLinkBuilder
import app.order2.OrderActionManager

/** Single-argument Rx function whose behaviour is selected by [kind]. */
class DispatchFunction3 (val kind:Int,val first:Any?,val second:Any?):Function<Any?, Any?>{
    /**
     * Kinds 0 to 20 have their own branch, and every other value, negatives included, runs the
     * update-check branch at the end. Some branches leave inputs unused: kind 4 ignores first and
     * the element, kind 13 ignores the element, and kind 15 ignores first.
     */
    override fun apply(p0: Any?): Any? {
        when (kind){
            // Kind 0 deletes the device registration for the captured app, with the element as the
            // string argument, and passes the call's return value through unchanged.
            0 ->return (first as com.zaldavan.android.internal.messaging.MessagingManager).deleteDevice(
                (second as com.zaldavan.internal.android.network.models.notifier.ServiceApp2?),
                (p0 as String?)
            )
            1 ->{
                // Kind 1 turns one session's entries into an upload request, paired with that
                // session's timestamp and uploaded flag.
                val uploader =first as app.hashing.LogUploader
                val deviceId =second as String?
                val sessionInfo = p0 as app.hashing.UploadSessionInfo
                val sessionContext: SessionContext = uploader.sessionContext
                // A session without a user id falls back to the session context's client key. A
                // session whose userId is u1 is sent under u1, and one with no user id is sent
                // under the client key.
                val userId = sessionInfo.userId()
                val request = app.hashing.LogUploader.buildRequest(
                    sessionContext.appId, if (userId.isNotEmpty()) userId else sessionContext.clientKey,
                    deviceId, sessionInfo.appName(), sessionInfo.sessionId(), sessionInfo.getEntries()
                )
                return app.hashing.LogUploadRequestInfo(request,sessionInfo.timestamp(),sessionInfo.isUploaded())
            }
            2->{
                // Kind 2 decides per error whether to retry. If the policy refuses, the same
                // throwable is re-emitted as an error, so the failure still reaches the
                // subscriber.
                val jobtransform = first as print.PrintSpooler.JobTransformer
                val retryPolicy=second as n70.RetryPolicy
                val task=p0 as Throwable
                if (retryPolicy.shouldRetry(task)) {
                    // The policy's delay is in nanoseconds and is truncated to whole milliseconds.
                    // So 1_500_000_000 ns becomes 1500 ms, and anything under 1_000_000 ns becomes
                    // 0 ms.
                    val nanos: Long = Duration.ofNanos(retryPolicy.delayNanos).toMillis()
                    return Flowable.z(nanos, TimeUnit.MILLISECONDS, Schedulers.b)
                        .v(jobtransform.scheduler)
                }
                return Flowable.error<Any>(task)
            }
            3->{
                // Kind 3 builds one permission result per summary item, mapping each item with the
                // requestor and the map carried in the optional.
                val permissionRequestor = first as PermissionRequestor
                val permissionsSummary=second as PermissionsSummary
                @Suppress("UNCHECKED_CAST")
                val requestors = p0 as Optional<Any?>
                // An empty optional is replaced by an empty map, so every item is still mapped,
                // just against no entries. A present value must itself be a Map or the cast fails.
                val map = requestors.orElse(Collections.emptyMap<Any?, Any?>()) as Map<*, *>
                val collect = permissionsSummary.items()
                    .stream()
                    .map(printer.sdk.PermissionFunction(1, permissionRequestor, map))
                    .collect(Collectors.toList())
                return app.permission.PermissionResultsImpl(collect)
            }
            4->{
                val queuejobscheduler=second as PrintQueueJobScheduler
                // Kind 4 returns the scheduler's poll stream passed through F with 1, whatever the
                // element is.
                return queuejobscheduler.observePolls().F(1L)
            }
            5->{
                // Kind 5 returns a Maybe. A present device config is emitted as is. An absent one
                // is passed to c_2 together with the config list the preferences give for a list
                // holding only this group.
                val configSourceFactory = first as config.cache.ConfigSourceFactory.ConfigStreamSource
                val group = second as String?
                val deviceConfig = p0 as Optional<*>
                return if (!deviceConfig.isPresent) {
                    io.reactivex.rxjava3.internal.operators.maybe.c_2(
                        MaybeJust(deviceConfig),
                        configSourceFactory.`this$0`.preferences.toConfigList(
                            collect.view.SingleElementList(group)
                        )
                    )
                } else MaybeJust(deviceConfig)
            }
            6->{
                // Kind 6 wraps a ConfigActionRunnable (mode 0) for this storage, uri and snapshot
                // in a completable. It then attaches a DispatchingConsumer that receives the same
                // storage and uri.
                val configStorage=first as app.printer.config.ConfigStorage
                val uri=second as Uri?
                val dataSnapshot=p0 as com.zaldavan.internal.android.config.storage.overrides.AbstractDevicePropertySnapshot?

                val b = app.printer.config.ConfigActionRunnable(0, configStorage, uri, dataSnapshot)
                val subscribed = io.reactivex.rxjava3.internal.operators.completable.f_2(2, b)
                    .l(Schedulers.c)
                return io.reactivex.rxjava3.internal.operators.completable.i_2(
                    subscribed,
                    app.callbacks2.DispatchingConsumer(4, configStorage, uri)
                )
            }
            7->{
                val printerConnection=first as app.print.cloud.PrinterConnection
                val str3=second as String?

                val event = p0 as print.event.AbstractPrintEvent

                // Kind 7 reports a finished print. Each call advances the connection's job
                // counter, so two events handled in sequence get successive message ids.
                val jobId = printerConnection.printerInfo
                val messageId: Long = printerConnection.jobCounter.getAndIncrement()
                // Only SUCCESS maps to PRINTED; FAILURE, RETRY and any other result map to FAILED.
                // Because of the cast to PrintEvent, other event subclasses throw here.
                val status =
                    (if (print.event.OperationResult.SUCCESS === (event as print.event.PrintEvent).result) JobStatus.Code.PRINTED else JobStatus.Code.FAILED)
                var messages = Flowable.just(
                    printerConnection
                        .messageBuilder
                        .buildJobMessage(jobId, messageId, str3, status)
                )
                // Only FAILURE passes the message through k with the connection timeout in
                // milliseconds. Every other result takes the else branch and is sent as built.
                if (print.event.OperationResult.FAILURE === event.result) {
                    Timber.tag("UcpMessageHandler")
                        .i("PrintSDK.print failure delayed by %s ms: %s", printerConnection.timeout, event)
                    messages = messages.k(
                        printerConnection.timeout.toMillis(),
                        TimeUnit.MILLISECONDS
                    )
                } else {
                    Timber.tag("UcpMessageHandler").i("PrintSDK.print success reported: %s", event)
                }
                return messages
            }
            8->
                return (first as app.devdebug.DeveloperActionItem.Model).action().invoke(
                    (second as ConstraintLayout).context,(second as ConstraintLayout)
            )
            9->{
                // Kind 9 flattens a property snapshot into a single list for the properties
                // adapter.
                val developerPropertiesEditorPresenter=first as app.developer2.DeveloperPropertiesEditorPresenter
                val adapter =second as mz.PropertiesAdapter
                val properties=p0 as app.settings.property.PropertySnapshot
                // Each typed list is mapped with its own TypedValueMapper mode: 0 for booleans, 1
                // for doubles, 2 for longs and 3 for strings.
                val list = properties.booleanProperties().stream()
                    .map(app.developer2.TypedValueMapper(developerPropertiesEditorPresenter, 0)).collect(
                        Collectors.toList())
                val list2 = properties.doubleProperties().stream()
                    .map(app.developer2.TypedValueMapper(developerPropertiesEditorPresenter, 1))
                    .collect(
                        Collectors.toList())
                val list3 = properties.longProperties().stream()
                    .map(app.developer2.TypedValueMapper(developerPropertiesEditorPresenter, 2)).collect(
                        Collectors.toList())
                val list4 = properties.stringProperties().stream()
                    .map(app.developer2.TypedValueMapper(developerPropertiesEditorPresenter, 3))
                    .collect(
                        Collectors.toList())
                // The lists are appended as booleans, doubles, longs, then strings, but the sort
                // afterwards sets the final order. Since the sort is stable, the append order only
                // decides ties the comparator treats as equal.
                val arrayList = ArrayList<Any?>()
                arrayList.addAll(list)
                arrayList.addAll(list2)
                arrayList.addAll(list3)
                arrayList.addAll(list4)
                arrayList.sortWith(MultiComparator(6))
                // The sorted list is submitted to the adapter together with a ListDiffCallback.
                return oz.SinkUtil.submit(adapter, arrayList, i9.ListDiffCallback())
            }
            10->{
                // Kind 10 builds the store links for one organization config.
                val orderActionManager=first as OrderActionManager
                val validator = second as app.outcome.Store?
                val orgConfig = p0 as OrganizationConfig

                val secondarySettings = orgConfig.secondarySettings()

                val listOfSettings = orgConfig.primarySettings()
                // A fresh HashMap is filled from the manager's daily limits on every call, so
                // entries from one call are never seen by another.
                val predicate = HashMap<Any?, Any?>()
                orderActionManager.dailyLimits.forEach(PairConsumer(0, predicate))
                // Each primary setting is mapped with StoreLinkBuilder, which also receives the
                // limits map, the secondary settings and the store. The stream passes through
                // d_2.h with 9 before being collected into a list.
                return androidx.appcompat.widget.d_2.h(
                    9,
                    listOfSettings.stream().map(
                        StoreLinkBuilder(
                            orderActionManager,
                            predicate,
                            secondarySettings,
                            validator
                        )
                    )
                )
                    .collect(Collectors.toList())
            }
            11->{
                @Suppress("UNCHECKED_CAST")
                return SuccessEventAd(
                    (p0 as Optional<Any?>).orElse(null) as com.zaldavan.internal.android.network.models.ad.response.Ad?,
                    first as SuccessEventType?,
                    (second as app.content.model.ClaimSuccessEventCouponMutation.ClaimSuccessEventCouponData).claimSuccessEventCoupon)
            }
            12->
                return (first as OrderPrepPresenter).ordersRepository.queryOrder(
                    (second as String?),
                    (p0 as String?)
                )
            13->{
                // Kind 13 looks up by the captured phone number, whatever the element is.
                val unifiedApiClient=first as app.network.UnifiedApiClient
                val phoneNumber=second as String?

                val lookup = unifiedApiClient.fetchByPhone(phoneNumber)
                val firstMapping = io.reactivex.rxjava3.internal.operators.single.m_2(lookup, app.printing.RxDispatcher(23))
                val secondMapping = io.reactivex.rxjava3.internal.operators.single.m_2(firstMapping, app.printing.RxDispatcher(24))
                // The lookup result goes through two RxDispatcher mapping stages. An error
                // anywhere in that chain is handed to RxDispatcher(25) to produce a replacement
                // value instead of failing the Single.
                return SingleOnErrorReturn(secondMapping, app.printing.RxDispatcher(25), null)
            }
            14->{
                val repository = first as printer.details.PrinterDetailsRepository
                val printerId = second as String?
                val error = (p0 as ds.Result<*>).error()
                return if (error == null) {
                    repository.printerService.fetch(workflow.PrinterRequests.of(printerId))
                } else {
                    Single.just(ds.ErrorResult<Any?>(error))
                }
            }
            15->{
                // Kind 15 maps each list element with CachedWorkflow mode 15 and the queue id from
                // the mapping; an empty list yields an empty list.
                val id=(second as PrintQueueMapping).queueId()
                @Suppress("UNCHECKED_CAST")
                return (p0 as List<Any?>).stream()
                    .map(CachedWorkflow(15,id))
                    .collect(Collectors.toList())
            }
            16->{
                // Kind 16 wraps the gateway message, the connection and the network in a
                // DeferredTask and hands it to x_2 with 1.
                val tgsconnection=first as TgsConnection
                val networkState=second as com.zaldavan.internal.android.tgs.TgsClient.TgsNetwork?
                val message = p0 as GatewayMessage?

                return io.reactivex.rxjava3.internal.operators.flowable.x_2(
                    1,
                    app.gateway.DeferredTask(
                        0, tgsconnection, message, networkState
                    )
                )
            }
            17->{
                // Kind 17 wraps the payload in a client message for this connection's id. The
                // inner message carries the captured input, the payload as auth, and a sequence
                // number that is always 0.
                val connection = first as TgsConnection
                val input = second as String?
                val payload = p0 as com.google.protobuf.i_2?
                val clientBuilder = app.gateway.ClientMessages.builderFor(connection.connectionId)
                val messageBuilder = Message.newBuilder()
                messageBuilder.d()
                Message.input(messageBuilder.b as Message, input)
                messageBuilder.d()
                Message.myAuth(messageBuilder.b as Message, payload)
                messageBuilder.d()
                Message.sequenceNumber(messageBuilder.b as Message, 0L)
                // The inner message is built completely before it is set on the client builder,
                // whose build result is returned.
                val message = messageBuilder.b() as Message
                clientBuilder.d()
                ClientMessage.message(clientBuilder.b as ClientMessage, message)
                return clientBuilder.b() as ClientMessage
            }
            18->{
                // Kind 18 handles a wakeup push and returns a Completable. Three cases are checked
                // in order: TGS disabled, connection already running, or otherwise the config
                // pipeline. In the first two, a result code is reported to the handler and j_2.a
                // is returned without further work.
                val notificationHandler=first as app.gateway.TgsNotificationHandler
                val context=second as Context?
                @Suppress("UNCHECKED_CAST")
                val message = (p0 as Optional<Any?>).orElse(null) as com.zaldavan.android.internal.messaging.PushMessage?
                val featureFlags: ConfigStore = notificationHandler.featureFlags

                return if (!featureFlags.isEnabled(no.TgsFeature.ENABLE_TGS)) {
                    Timber.tag("TgsNotificationMessage")
                        .n("Received TGS WAKEUP message, but TGS is disabled in")
                    notificationHandler.reportWakeupResult(message, 2, null)
                    io.reactivex.rxjava3.internal.operators.completable.j_2.a
                } else if (notificationHandler.connectionMonitor.isRunning(
                        featureFlags.get(no.TgsTimingProperty.TGS_PING_FREQUENCY_SECONDS),
                        featureFlags.get(no.TgsTimingProperty.TGS_MAX_MISSING_PINGS),
                        notificationHandler.pingTracker
                    )
                ) {
                    Timber.tag("TgsNotificationMessage")
                        .n("Received TGS WAKEUP message, TGS is already running")
                    notificationHandler.reportWakeupResult(message, 5, null)
                    io.reactivex.rxjava3.internal.operators.completable.j_2.a
                } else {
                    val configSource = Observable.just(notificationHandler.notifierConfig)
                    val mapper = app.print.workflow.MappingFunction(6, context)
                    // This check always passes because the buffer size is the constant 2; a
                    // non-positive value would throw IllegalArgumentException.
                    ObjectHelper.verifyPositive(2, "bufferSize")
                    // The notifier config goes through i_2 with the context mapper, then h1_2,
                    // then g_2 with the two UploadHandlers. It then passes through i_2 with a
                    // DispatchingConsumer carrying the handler and the wakeup message, and k_2
                    // makes the returned value.
                    val perConfig = io.reactivex.rxjava3.internal.operators.mixed.i_2(configSource, mapper)
                    val mapped = h1_2(perConfig, app.printing.RxDispatcher(20))
                    val handlers = Functions.u_2(app.hashing.UploadHandlers(3), app.hashing.UploadHandlers(2))
                    val aggregated = io.reactivex.rxjava3.internal.operators.observable.g_2(mapped, handlers)
                    val handled = io.reactivex.rxjava3.internal.operators.single.i_2(
                        aggregated,
                        app.callbacks2.DispatchingConsumer(
                            25,
                            notificationHandler,
                            message
                        )
                    )
                    io.reactivex.rxjava3.internal.operators.completable.k_2(handled)
                }
            }
            19->{
                // Kind 19 turns a payment mutation response into a payment order for the captured
                // token. A failed response, or one with null data, becomes an ErrorResult built
                // from the response's error.
                val remoteDataSource=first as RemoteDataSource
                val jwt=second as String?
                val response=p0 as ds.Result<*>
                val gson: Gson = remoteDataSource.gson

                val data = response.value() as MakePaymentForPlanMutation.Data?
                val singleValue: ds.Result<*> =
                    if (response.isSuccess() && data != null) {
                        val payForPlan = data.payForPlan
                        val providerPayload: String? = payForPlan.createPaymentResponse.providerPayload
                        val bool: Boolean? = payForPlan.recurringPayment
                        val id: String? = payForPlan.createPaymentResponse.paymentRecordId
                        // Recurring payments forward the provider payload unchanged. Only an
                        // explicit TRUE counts, so a null recurring flag takes the one-off path.
                        if (java.lang.Boolean.TRUE == bool) {
                            ds.SingleValue(
                                coupon.PaymentOrder(
                                    jwt, providerPayload,
                                    id, true
                                )
                            )
                        } else {
                            // For one-off payments, the payload is read through gson.d as an order
                            // provider payload, and only its appPayRequest, passed through gson.j,
                            // goes into the order.
                            val appPayRequest = try {
                                (gson.d(
                                    com.zaldavan.otter.mobile.network.model.OrderProviderPayload::class.java,
                                    providerPayload
                                ) as com.zaldavan.otter.mobile.network.model.OrderProviderPayload).appPayRequest()
                            } catch (e: Exception) {
                                Timber.tag("PaymentRepository")
                                    .a("Failed to parse the payment payload %s", e.message)
                                // This return leaves apply directly. A payload that gson.d can't
                                // read therefore produces this ErrorResult instead of an
                                // exception.
                                return ds.ErrorResult<Any?>(
                                    java.lang.RuntimeException("Failed to parse the payment payload.")
                                )
                            }
                            // A payload that reads successfully but has no appPayRequest is also
                            // turned into an error.
                            if (appPayRequest == null) ds.ErrorResult<Any?>(
                                java.lang.RuntimeException("The appPayRequest is null.")
                            ) else ds.SingleValue(
                                coupon.PaymentOrder(
                                    jwt, gson.j(
                                        appPayRequest
                                    ), id, false
                                )
                            )
                        }
                    } else {
                        ds.ErrorResult<Any?>(java.lang.RuntimeException(response.error()))
                    }
                return singleValue
            }
            20->{
                // Kind 20 registers the device's push registration id for the signed-in account. A
                // state without an account id fails the Single instead of registering.
                val splashPresenter: ScreenPresenter = first as splash.SplashPresenter
                val viewModel = second as SplashViewModel
                val accountId = (p0 as auth.CSSAccountState).accountId
                return if (accountId != null) {
                    val registrationId = JPushInterface.getRegistrationID(splashPresenter.context)
                    viewModel.trackingRepository.register(
                        com.zaldavan.otter.mobile.network.fms.DeviceRegistration(accountId, registrationId)
                    )
                } else {
                    Single.error<Any>(java.lang.RuntimeException("User Id is null"))
                }
            }

            else -> {
                // Any other kind takes a pair of account state and update-check result. It shows
                // the update dialog only when isDebug is false, and it always returns the account
                // state.
                val splashPresenter = first as splash.SplashPresenter
                val isDebug = second as Boolean
                val pair = p0 as Pair<*, *>
                if (!isDebug) {
                    val appUpdateInfoResult = pair.second as ds.Result<*>
                    // The dialog needs all of these: a successful result with a value, hasUpdate
                    // true, a version, an update mode that is set and not NO_ACTION, and a
                    // download URL. If any of them is missing, the dialog is skipped silently.
                    if (appUpdateInfoResult.isSuccess() && appUpdateInfoResult.value() != null
                        && (appUpdateInfoResult.value() as AppUpdateInfo).hasUpdate()
                    ) {
                        val info = (appUpdateInfoResult.value() as AppUpdateInfo).version()
                        if (info != null && info.updateMode() != null
                            && info.updateMode() !== AppVersion.UpdateMode.NO_ACTION
                            && info.downloadUrl() != null
                        ) {
                            val mandatory = info.updateMode() === AppVersion.UpdateMode.MANDATORY
                            val s = info.downloadUrl()
                            // The file name is a fixed prefix followed by the version name and
                            // .apk, so version name 4.2.0 gives a name ending in .4.2.0.apk.
                            val s2 = "otter." + info.versionName() + ".apk"
                            val builder = bv.AlertDialogBuilder(splashPresenter.context)
                            val params: AlertController.AlertParams = builder.params
                            params.f = info.releaseNotes()
                            // The download button passes the presenter, the URL and the file name
                            // to MarketRedirectListener; the cancel button has no listener.
                            builder.positiveButton(
                                R.string.app_update_download_new_version,
                                splash.MarketRedirectListener(
                                    splashPresenter,
                                    s,
                                    s2
                                )
                            )
                            builder.negativeButton(
                                R.string.button_cancel,
                                null
                            )
                            // A mandatory update gets its own title and a DismissHandler (mode 4)
                            // stored on the params; an optional update only gets the notice title.
                            if (mandatory) {
                                builder.title(R.string.app_update_mandatory_title)
                                params.m = peltedor.DismissHandler(
                                    4,
                                    splashPresenter
                                )
                            } else {
                                builder.title(R.string.app_update_notice_title)
                            }
                            builder.show()
                        }
                    }
                }
                // The account state is returned whether or not a dialog was shown, so the stream
                // continues with it in every case.
                return pair.first as auth.CSSAccountState?
            }
        }
    }
    }
