/*
 * Routes each RxJava emission to one of nineteen handlers chosen by the integer kind fixed at
 * construction, with the payload as the target object and the emitted value as input. Each branch
 * casts both to the types that kind expects, so a mismatched pairing throws on the cast before any
 * side effect. Branches cover UI updates, navigation, dialog replacement, Wi-Fi pairing failure
 * states, subject forwarding, TGS notifications, domain persistence and splash-time SDK setup. Any
 * kind outside 0 to 17 falls to the splash branch.
 */
package app.feature.dispatch

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiInfo
import androidx.navigation.fragment.NavHostFragment
import app.dialog2.OneClickWifiSelectedPresenter
import app.dialog2.PrinterWifiViewModel
import app.dispatch2.MultiCallback
import app.facility.StoreRepository
import app.gateway.TgsConnectionManager
import app.inject.AppDirections
import app.network2.TopDomainResolver
import app.outcome.OrganizationResource
import app.permission.PermissionStatus
import printer.details.PrinterDetailsRepository
import app.printer.entrance.EntranceSelectionPresenter
import auth.AccountState
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.zaldavan.internal.android.network.models.print.PrintContentSectionList
import com.zaldavan.internal.android.tgs.TgsState
import com.zaldavan.otter.mobile.feature.tgs.TgsConnectionService
import com.zaldavan.otter.mobile.screen.message.MessagePresenter
import com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput.ExtStoreIdInputPresenter
import com.zaldavan.otter.mobile.screen.onboarding.onboardsucceed.OnboardSucceedPresenter
import com.valrerio.otter_merchant.R
import error.CloudPrinterWifiViewModel
import error.ImmutableActionResult
import error.SilentError
import error.RalteDexPresenter
import io.reactivex.rxjava3.functions.Consumer
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import com.google.common.collect.ImmutableMap
import no.AppFeatureFlag
import splash.SplashPresenter
import timber.log.Timber
import ui.binding.ToolbarAnimationBinding

/**
 * One instance serves one subscription, and kind must match the payload type, because accept never
 * checks and relies on the casts.
 */
class ActionConsumer(
    val kind: Int,
    val payload: Any?,
) : Consumer<Any?> {
    /**
     * Every branch casts payload first and value second, so both must match the branch's types;
     * the emitted value is ignored for Unit-typed branches beyond the cast.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                payload as TemplateSelectionViewModel2
                value as PrintContentSectionList
                payload.printers.k(value.sections)
            }
            1 -> {
                payload as ToolbarAnimationBinding
                value as Unit
                // Switches the pairing view into its checking state, where visibility 8 is
                // View.GONE and 0 is View.VISIBLE, leaving only the animation shown besides the
                // two texts set here.
                payload.secondText.setText(R.string.printer_wifi_pairing_checking_header)
                payload.firstText.setVisibility(8)
                payload.animationView.setVisibility(0)
                payload.thirdText.setText(R.string.printer_wifi_pairing_checking_secondary)
                payload.button.setVisibility(8)
                payload.imageView.setVisibility(8)
            }
            2 -> {
                payload as EntranceSelectionPresenter
                value as Unit
                val permissions = EntranceSelectionPresenter.PERMISSIONS
                payload.navigator.navigateBack()
            }
            3 -> {
                payload as Context
                value as Unit
                val intent = Intent("android.settings.WIFI_SETTINGS")
                val context = payload
                context.startActivity(intent)
            }
            4 -> {
                payload as PrinterWifiViewModel
                value as WifiInfo
                payload.onWifiInfoChanged(value)
            }
            5 -> {
                payload as OneClickWifiSelectedPresenter
                value as Dialog
                // Dismisses any dialog still held before storing the new one, so the presenter
                // keeps at most one dialog open.
                val existing = payload.dialog
                existing?.dismiss()
                payload.dialog = value
                value.show()
            }
            6 -> {
                payload as RalteDexPresenter
                value as Unit
                payload.navigator.navigateBack()
            }
            7 -> {
                payload as CloudPrinterWifiViewModel
                value as Throwable
                // A SilentError means no cloud printer hotspot was found, so it maps to
                // FAIL_FINDING_CLOUD_PRINTER_WIFI; any other throwable maps to
                // FAIL_CONNECT_CLOUD_PRINTER_WIFI, and both report false to analytics.
                if (value is SilentError) {
                    payload.analytics.trackHotspotResult("no_cloud_printer_hot_spot_found", false)
                    payload.state.k(
                        ImmutableActionResult(
                            CloudPrinterWifiViewModel.WifiConnectStep.FAIL_FINDING_CLOUD_PRINTER_WIFI,
                            0,
                            null,
                        )
                    )
                } else {
                    payload.analytics.trackHotspotResult("connect_device_error", false)
                    payload.state.k(
                        ImmutableActionResult(
                            CloudPrinterWifiViewModel.WifiConnectStep.FAIL_CONNECT_CLOUD_PRINTER_WIFI,
                            0,
                            null,
                        )
                    )
                }
            }
            8 -> {
                payload as PrinterDetailsRepository
                value as ds.c_2
                // A null body is dropped instead of being forwarded to the subject.
                val body = value.e() as Map<*, *>?
                if (body != null) {
                    payload.printersSubject.onNext(body)
                }
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                payload as io.reactivex.rxjava3.subjects.a_2<Map<String?, Any?>>
                @Suppress("UNCHECKED_CAST")
                payload.onNext(value as Map<String?, Any?>?)
            }
            10 -> {
                payload as TgsConnectionService
                value as TgsState
                TgsConnectionService.defaultFlags
                val service = payload
                val context = service.applicationContext
                // Posting with the same notification id each time replaces the earlier
                // notification instead of stacking a new one per state.
                val notification = service.buildNotification(value.state.status)
                androidx.core.app.NotificationManagerCompat.from(context).notify(1118, notification)
            }
            11 -> {
                payload as TgsConnectionManager
                value as TgsState
                Timber.tag("TgsConnectionWorker")
                Timber.i("State change: %s", value)
                // The state goes to the ping runner before the update time is recorded from the
                // injected clock.
                payload.pingRunner.state.accept(value)
                payload.lastUpdateTime.accept(payload.clock.instant())
            }
            12 -> {
                payload as Timber.Tree
                value as Throwable
                payload.e(value)
            }
            13 -> {
                payload as TopDomainResolver
                value as String
                // Only a changed name is handled; for example, a stored "a" and emitted "b" logs
                // old_name "a" and new_name "b", then saves "b", while an emitted "a" does
                // nothing.
                if (value != payload.topDomain) {
                    val old = payload.topDomain
                    val eventProps = ImmutableMap.of(
                        "old_name", old,
                        "new_name", value,
                    )
                    payload.domainProvider.trackEvent("top_domain_name_switch", eventProps)
                    payload.topDomain = value
                    // apply writes the preference asynchronously, but the in-memory field is
                    // already updated above, so later emissions compare against the new name.
                    payload.prefs.edit()
                        .putString("TOP_DOMAIN_NAME_KEY", payload.topDomain)
                        .apply()
                }
            }
            14 -> {
                payload as StoreRepository
                value as OrganizationResource
                // incrementAndGet gives each emission a fresh key, 1 for the first, then 2, 3 and
                // so on, so earlier entries are never overwritten.
                val count = payload.requestCounter.incrementAndGet()
                payload.storeSubject.put(count, value)
            }
            15 -> {
                payload as MessagePresenter
                value as Unit
                val findNavController = NavHostFragment.findNavController(payload.fragment)
                // popBackStack returns true only when syncStoreInfoFragment was on the stack and
                // was popped inclusively without saving state; only then is the follow-up call
                // made.
                if (findNavController.popBackStack(R.id.syncStoreInfoFragment, true, false)) {
                    findNavController.c()
                }
            }
            16 -> {
                payload as ExtStoreIdInputPresenter
                value as Unit
                payload.navigator.navigateBack()
            }
            17 -> {
                payload as OnboardSucceedPresenter
                value as Unit
                val dir = AppDirections.actionHome()
                payload.navigator.navController.navigate(dir)
            }
            else -> {
                payload as SplashPresenter
                value as AccountState
                val context = payload.context
                // Collection consent is granted before JPush is initialised, and debug mode is set
                // from the feature flag before init so it applies from the start.
                JCollectionAuth.setAuth(context, true)
                val version = payload.versionChecker.get(AppFeatureFlag.IS_DEBUG_MODE).e() as Boolean
                JPushInterface.setDebugMode(version)
                JPushInterface.init(context)
                // Sentry is initialised before configureScope, so the scope callback built from
                // the current config applies to the live SDK.
                SentryAndroid.init(
                    context,
                    AndroidLogger(),
                    MultiCallback(8, payload),
                )
                val config = payload.configRepository.current()
                io.sentry.Sentry.configureScope(
                    MultiCallback(9, config),
                )
                val status = payload.settings.permissionStatus("android.permission.POST_NOTIFICATIONS")
                // DENIED maps to "not_determined", DENIED_PERMANENTLY to "denied", and every other
                // status, including granted, maps to "authorized".
                val state = if (status == PermissionStatus.DENIED) {
                    "not_determined"
                } else if (status == PermissionStatus.DENIED_PERMANENTLY) {
                    "denied"
                } else {
                    "authorized"
                }
                val eventProps = ImmutableMap.of("notification_state", state)
                payload.deviceInfo.eventSink.setProperties(eventProps)
            }
        }
    }
}
