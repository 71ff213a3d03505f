package app.permission

import alerts.AlertDialogBuilder
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import callbacks.ResultConsumer
import com.zaldavan.android.activity.ActivityResultLaunchers
import com.zaldavan.android.internal.messaging.MessagingState
import handlers.ResultHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.internal.operators.flowable.a1_2
import io.reactivex.rxjava3.internal.operators.flowable.e1_2
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap
import io.reactivex.rxjava3.internal.operators.single.e_2
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.processors.BehaviorProcessor
import mappers.PermissionStatusMapper
import reducers.BuilderCombiner
import tasks.InquiryCheckTask
import timber.log.Timber

/**
 * Runs a permission request: an optional rationale dialog, then the system prompt, then a fallback
 * to settings. Each step yields a PermissionsSummary.
 */
class PermissionRequestor(
    val activity: ComponentActivity,
    val permissionLauncher: ActivityResultLaunchers.Launcher<Array<String>, Map<String, Boolean>>,
    val settingsLauncher: ActivityResultLaunchers.Launcher<Intent, ActivityResult>,
    rationaleChecker: DefaultRationaleChecker,
    settingsNavigator: DefaultSettingsNavigator,
    val permissionStore: PermissionStore,
    val dialogFactory: DialogContracts,
    val messagingState: MessagingState?,
    val notificationManager: t3.r_2,
    val sdkInt: Int,
    val targetSdkInt: Int
) {

    val rationaleChecker: RationaleChecker = rationaleChecker
    val settingsNavigator: SettingsNavigator = settingsNavigator

    fun checkPermission(permission: String): PermissionStatus {
        val isNotificationPermission = permission == Manifest.permission.POST_NOTIFICATIONS
        // Notifications have no runtime permission below API 33, or when the app targets below 33,
        // so the system notification switch decides the status. "Off" is reported as permanently
        // denied because only settings can turn it back on.
        if (isNotificationPermission && (sdkInt < 33 || targetSdkInt < 33)) {
            return if (notificationManager.b.areNotificationsEnabled()) {
                PermissionStatus.GRANTED
            } else {
                PermissionStatus.DENIED_PERMANENTLY
            }
        }
        // A missing permission is reported as permanently denied only when the t3.a_2.d check is
        // false and the store has it marked. Otherwise it is plain DENIED.
        if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                && permissionStore.prefs.value.getBoolean(permission, false)
            ) {
                Timber.tag("PermissionRequestor")
                Timber.d("[Denied Forever] %s", permission)
                return PermissionStatus.DENIED_PERMANENTLY
            }
            Timber.tag("PermissionRequestor")
            Timber.d("[Denied] %s", permission)
            return PermissionStatus.DENIED
        }
        Timber.tag("PermissionRequestor")
        Timber.d("[Granted] %s", permission)
        return PermissionStatus.GRANTED
    }

    fun checkPermissions(inquiry: PermissionInquiryBase): PermissionCheckResult {
        // Each permission is mapped to a status and folded into one builder. The combiner is used
        // only by parallel streams.
        val builder = inquiry.allPermissions().stream()
            .map(PermissionStatusMapper(2, this, inquiry))
            .reduce(PermissionCheckResult.Builder(), StatusAccumulator(0), BuilderCombiner(5))
        return PermissionCheckResult(builder)
    }

    fun launchSettings(
        inquiry: PermissionInquiryBase,
        result: PermissionsSummary,
        intent: Intent,
    ): Single<PermissionsSummary> {
        // If no activity can handle the intent, the summary is returned unchanged instead of
        // launching.
        val targets = activity.packageManager.queryIntentActivities(intent, 0)
        if (targets.isEmpty()) {
            Timber.tag("PermissionRequestor")
            Timber.w("Unable to launch settings!")
            return Single.just(result)
        }
        // The processor is subscribed to the results before launch, so the settings outcome is
        // kept for a subscriber that arrives later.
        val settingsResult = BehaviorProcessor.create<PermissionsSummary>()
        val launcher = settingsLauncher
        e1_2(FlowableMap(launcher.results(), InquiryFunction(this, inquiry, 0)))
            .subscribe(settingsResult)
        launcher.launch(intent)
        return a1_2(e1_2(settingsResult))
    }

    fun requestPermissions(
        inquiry: PermissionInquiryBase,
        result: PermissionsSummary
    ): e_2<PermissionsSummary> {
        // SKIP shows no dialog and is treated as accepted.
        val dialogController = if (inquiry.rationaleStyle() != PermissionInquiryBase.RationaleStyle.SKIP) {
            val listener = DialogContracts.DialogResultListener()
            val cancel: Action
            // FULL_SCREEN needs a FragmentActivity for its fragment manager. Any other style, or
            // another activity type, falls back to an AlertDialog.
            if (inquiry.rationaleStyle() != PermissionInquiryBase.RationaleStyle.FULL_SCREEN
                || activity !is FragmentActivity
            ) {
                val builder = AlertDialogBuilder(activity)
                builder.setTitle(inquiry.rationaleTitle())
                builder.setMessage(inquiry.rationaleMessage())
                builder.setCancelable(false)
                builder.setOnDismissListener(listener)
                builder.setOnCancelListener(listener)
                builder.setNegativeButton(inquiry.negativeButton(), listener)
                builder.setPositiveButton(inquiry.rationalePositiveButton(), listener)
                builder.show()
                // The AlertDialog closes itself on a button press, so its dismiss action does
                // nothing.
                cancel = Action { }
            } else {
                val dialog = PermissionDialogFragment(
                    listener,
                    inquiry.rationaleTitle(),
                    inquiry.rationaleMessage(),
                    inquiry.rationalePositiveButton(),
                    inquiry.negativeButton(),
                    inquiry.rationaleIcon()
                )
                dialog.show(activity.supportFragmentManager, "PermissionFragment")
                // Cancel only dismisses the fragment. The listener records false only if no answer
                // was given.
                cancel = Action { dialog.cancel() }
            }
            FlowDialogController(listener, cancel)
        } else {
            SkipDialogController()
        }
        val resultRequest = SingleFlatMap(
            dialogController.observeResult(),
            PermissionResultFunction(this, inquiry, result, 1)
        )
        return e_2(resultRequest, Action { dialogController.dismiss() })
    }

    fun observeRequest(request: PermissionInquiry): SingleDoOnSuccess<PermissionsSummary> {
        val explanationBuilder = PermissionInquiry.Builder()
        explanationBuilder.requiredPermissions.h(request.requiredPermissions)
        explanationBuilder.optionalPermissions.h(request.optionalPermissions)
        explanationBuilder.setRationaleTitle(request.rationaleTitle())
        explanationBuilder.setRationaleMessage(request.rationaleMessage())
        explanationBuilder.setRationalePositiveButton(request.rationalePositiveButton())
        explanationBuilder.setNegativeButton(request.negativeButton())
        explanationBuilder.setSettingsTitle(request.settingsTitle())
        explanationBuilder.setSettingsMessage(request.settingsMessage())
        explanationBuilder.setSettingsPositiveButton(request.settingsPositiveButton())
        explanationBuilder.setRequestMode(request.requestMode())
        explanationBuilder.setRationaleStyle(request.rationaleStyle())
        explanationBuilder.setRationaleIcon(request.rationaleIcon())
        // This overrides the copied style: requests made here always use FLOATING, so the
        // full-screen fragment is never shown from this path.
        explanationBuilder.setRationaleStyle(PermissionInquiryBase.RationaleStyle.FLOATING)
        val explanation = PermissionInquiry(explanationBuilder)
        val checks = io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(InquiryCheckTask(5, this, explanation))
            .l(AndroidSchedulers.mainThread())
        val requests = SingleFlatMap(checks, InquiryFunction(this, explanation, 1))
        return SingleDoOnSuccess(requests, ResultHandler(5))
    }

    /**
     * The subscription is disposed when the activity reaches ON_DESTROY, so the callback is not
     * invoked after that.
     */
    fun request(inquiry: PermissionInquiry, callback: PermissionCallback) {
        val request = observeRequest(inquiry)
        request
            .to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe(ResultConsumer(9, callback))
    }

    interface SettingsNavigator

    interface RationaleChecker
}
