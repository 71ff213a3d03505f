/*
 * Drives a runtime permission request for one activity as an RxJava chain. request subscribes to
 * observeRequest until the activity reaches ON_DESTROY. observeRequest copies the inquiry, checks
 * each permission through checkPermissions and checkPermission on the main thread, and flat-maps
 * the summary through ResultMapper. requestPermissions shows the rationale and passes the user's
 * answer to PermissionResultFunction, which can call back into launchSettings or the permission
 * launcher. The store, launchers and notification manager given at construction are the state
 * these steps read and write.
 */
package app.permission

import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.zaldavan.android.activity.ActivityResultLaunchers
import com.zaldavan.android.internal.messaging.MessagingManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.processors.BehaviorProcessor
import printer.sdk.PermissionFunction
import timber.log.Timber

class PermissionRequestor(
    val activity: ComponentActivity,
    val permissionLauncher: ActivityResultLaunchers.Launcher<Array<String>, Map<String, Boolean>>,
    val settingsLauncher: ActivityResultLaunchers.Launcher<Intent, ActivityResult>,
    rationaleChecker: GrantCallback,
    settingsNavigator: DenyCallback,
    val permissionStore: PermissionStore,
    val dialogFactory: DialogContracts,
    val messagingState: MessagingManager?,
    val notificationManager: androidx.core.app.NotificationManagerCompat,
    val sdkInt: Int,
    val targetSdkInt: Int
) {

    /**
     * The constructor takes GrantCallback and DenyCallback values and keeps them under these
     * nested interface types, so each argument must implement the matching interface.
     */
    val rationaleChecker: RationaleChecker = rationaleChecker
    val settingsNavigator: SettingsNavigator = settingsNavigator

    fun checkPermission(permission: String): PermissionStatus {
        val isNotificationPermission = permission == Manifest.permission.POST_NOTIFICATIONS
        // Notifications need no runtime grant below API 33 (TIRAMISU) or when the app targets a
        // lower level, so the system switch decides instead. For example, sdkInt 34 with
        // targetSdkInt 31 still takes this branch. A disabled switch counts as permanent because
        // no prompt can change it.
        if (isNotificationPermission && (sdkInt < Build.VERSION_CODES.TIRAMISU || targetSdkInt < Build.VERSION_CODES.TIRAMISU)) {
            return if (notificationManager.areNotificationsEnabled()) {
                PermissionStatus.GRANTED
            } else {
                PermissionStatus.DENIED_PERMANENTLY
            }
        }
        // A missing permission is reported as permanently denied only when the rationale check is
        // false and the store has it marked. Otherwise it is plain DENIED.
        if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            // The rationale check is false both before the first request and after the user chose
            // not to be asked again, so the store's flag for the permission tells these two cases
            // apart.
            if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                && permissionStore.prefs.value.getBoolean(permission, false)
            ) {
                // Timber.tag applies only to the next log call, so it is set again before each
                // message.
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

    fun checkPermissions(inquiry: PermissionInquiryBase): PermissionResultsImpl {
        // Each request of the inquiry is turned into a status by PermissionFunction mode 2 and
        // appended to one builder. The combiner merges partial builders and runs only if the
        // stream is parallel.
        val builder = inquiry.allPermissionRequests.stream()
            .map(PermissionFunction(2, this, inquiry))
            .reduce(PermissionResultsImpl.Builder(), { builder, status ->
                builder.results.add(status as PrinterPermissionState)
                builder
            }, { left, right ->
                left.results.addAll(PermissionResultsImpl(right).results)
                left
            })
        return PermissionResultsImpl(builder)
    }

    fun launchSettings(
        inquiry: PermissionInquiryBase,
        result: PermissionsSummary,
        intent: Intent,
    ): Single<PermissionsSummary> {
        // If no activity can handle the intent, the summary passed in is returned unchanged and
        // nothing is launched.
        val targets = activity.packageManager.queryIntentActivities(intent, 0)
        if (targets.isEmpty()) {
            Timber.tag("PermissionRequestor")
            Timber.w("Unable to launch settings!")
            return Single.just(result)
        }
        // The launcher's results are subscribed to before launch is called. take(1) passes only
        // the first mapped result through the processor to the returned Single. Settings open when
        // this method runs, not when the Single is subscribed.
        val settingsResult = BehaviorProcessor.create<PermissionsSummary>()
        val launcher = settingsLauncher
        FlowableMap(launcher.results(), ResultMapper(this, inquiry, 0) as Function<ActivityResult, PermissionsSummary>).take(1)
            .subscribe(settingsResult)
        launcher.launch(intent)
        return settingsResult.firstOrError()
    }

    fun requestPermissions(
        inquiry: PermissionInquiryBase,
        result: PermissionsSummary
    ): Single<PermissionsSummary> {
        // SKIP uses SkipDialogController. FULL_SCREEN uses the fragment only when the activity is
        // a FragmentActivity. Every other case, including FULL_SCREEN on another kind of activity,
        // falls back to an AlertDialog. The dialog is shown as soon as this method runs.
        val dialogController = if (inquiry.rationaleStyle != PermissionInquiryBase.RationaleStyle.SKIP) {
            val listener = DialogContracts.DialogResultListener()
            val cancel: Action
            if (inquiry.rationaleStyle != PermissionInquiryBase.RationaleStyle.FULL_SCREEN
                || activity !is FragmentActivity
            ) {
                val builder = AlertDialogBuilder(activity)
                builder.setTitle(inquiry.titleResId)
                builder.setMessage(inquiry.descriptionResId)
                builder.setCancelable(false)
                // The one listener receives button presses as well as dismiss and cancel events,
                // and observeResult reads only the first value it emits.
                builder.setOnDismissListener(listener)
                builder.setOnCancelListener(listener)
                builder.setNegativeButton(inquiry.notNowButtonResId, listener)
                builder.setPositiveButton(inquiry.grantButtonResId, listener)
                val alertDialog = builder.show()
                // The AlertDialog closes itself on a button press; its dismiss action closes it
                // when the request ends without an answer.
                cancel = Action { alertDialog.dismiss() }
            } else {
                val dialog = PermissionDialogFragment(
                    listener,
                    inquiry.titleResId,
                    inquiry.descriptionResId,
                    inquiry.grantButtonResId,
                    inquiry.notNowButtonResId,
                    inquiry.imageResId
                )
                dialog.show(activity.supportFragmentManager, "PermissionFragment")
                cancel = Action { dialog.cancel() }
            }
            FlowDialogController(listener, cancel)
        } else {
            SkipDialogController()
        }
        // The answer is passed to PermissionResultFunction mode 1, which picks the follow-up step.
        val resultRequest = SingleFlatMap(
            dialogController.observeResult(),
            PermissionResultFunction(this, inquiry, result, 1)
        )
        // doFinally closes the dialog when the returned Single succeeds, fails or is disposed.
        return resultRequest.doFinally(Action { dialogController.dismiss() })
    }

    fun observeRequest(request: PermissionInquiry): SingleDoOnSuccess<PermissionsSummary> {
        // The inquiry is rebuilt field by field into a fresh PermissionInquiry, and the chain
        // below works only on that rebuilt one.
        val explanationBuilder = PermissionInquiry.Builder()
        explanationBuilder.requiredPermissions.addAll(request.requiredPermissions)
        explanationBuilder.optionalPermissions.addAll(request.optionalPermissions)
        explanationBuilder.setTitleResId(request.titleResId)
        explanationBuilder.setDescriptionResId(request.descriptionResId)
        explanationBuilder.setGrantButtonResId(request.grantButtonResId)
        explanationBuilder.setNotNowButtonResId(request.notNowButtonResId)
        explanationBuilder.setShowSettingsTitleResId(request.showSettingsTitleResId)
        explanationBuilder.setShowSettingsExplanationResId(request.showSettingsExplanationResId)
        explanationBuilder.setGoToSettingsButtonResId(request.goToSettingsButtonResId)
        explanationBuilder.setForcePromptForOptionalPermissions(request.forcePromptForOptionalPermissions)
        explanationBuilder.setRationaleStyle(request.rationaleStyle)
        explanationBuilder.setImageResId(request.imageResId)
        val explanation = PermissionInquiry(explanationBuilder)
        // The checks run lazily on the Android main thread once the chain is subscribed. Their
        // summary is then flat-mapped through ResultMapper mode 1.
        val checks = io.reactivex.rxjava3.internal.operators.single.SingleFromCallable { checkPermissions(explanation) }
            .subscribeOn(AndroidSchedulers.mainThread())
        val requests = SingleFlatMap(checks, ResultMapper(this, explanation, 1) as Function<PermissionsSummary, Single<PermissionsSummary>>)
        return SingleDoOnSuccess<PermissionsSummary>(requests, Consumer { summary ->
            Timber.tag("PermissionRequestor")
            Timber.d("Updated Permissions: %s", summary.items)
        })
    }

    fun request(inquiry: PermissionInquiry, callback: PermissionResultsListener) {
        val request = observeRequest(inquiry)
        // AutoDispose ends the subscription when the activity reaches ON_DESTROY, and the callback
        // receives the summary only if the chain succeeds before then.
        request
            .to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe { callback.onResults(it) }
    }

    interface SettingsNavigator

    interface RationaleChecker
}
