/*
 * Turns the user's yes or no from a dialog into the next step of a permission request. Mode 0
 * handles the go-to-settings dialog: yes opens this app's details page through launchSettings, and
 * no keeps the summary as it is. Any other mode handles the rationale answer. A no returns the
 * summary. A yes either re-requests the permissions in filteredArray, opens notification settings,
 * or shows the go-to-settings dialog, whose answer comes back here in mode 0.
 */
package app.permission

import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import printer.sdk.PermissionFunction
import java.util.stream.Collectors
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import com.google.common.collect.ImmutableSet

class PermissionResultFunction(
    val requestor: PermissionRequestor,
    val inquiry: PermissionInquiryBase,
    val result: PermissionsSummary,
    val mode: Int
) : Function<Boolean, Single<PermissionsSummary>> {

    override fun apply(userAccepted: Boolean): Single<PermissionsSummary> = when (mode) {
        0 -> if (userAccepted) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .apply {
                    data = Uri.fromParts("package", requestor.activity.packageName, null)
                }
            requestor.launchSettings(inquiry, result, intent)
        } else {
            Single.just(result)
        }
        else -> if (!userAccepted) {
            // ImmutableSet equality is plain set equality, so this holds only when
            // POST_NOTIFICATIONS is the sole permission. An inquiry with it plus CAMERA does not
            // match.
            if (inquiry.allPermissions == ImmutableSet.of(Manifest.permission.POST_NOTIFICATIONS)) {
                requestor.permissionStore.markPermanentlyDenied(Manifest.permission.POST_NOTIFICATIONS)
            }
            Single.just(result)
        } else {
            val denied = result.filteredArray
            // With nothing in filteredArray to request again, the flow turns to the notification
            // or settings path.
            if (denied.isEmpty()) {
                val requestedPermissions = inquiry.allPermissions
                val activity = requestor.activity
                if (requestedPermissions == ImmutableSet.of(Manifest.permission.POST_NOTIFICATIONS)) {
                    // Android Notifications
                    val permissionStore = requestor.permissionStore
                    val messagingState = requestor.messagingState
                    // The stream is true when any messaging state has an available service: states
                    // false and true give true, while all false or no states give false. When the
                    // store has no mark yet and such a service exists, the permission is marked
                    // and the summary returned without opening settings. Otherwise notification
                    // settings open.
                    if (!permissionStore.prefs.value.getBoolean(
                            Manifest.permission.POST_NOTIFICATIONS,
                            false
                        )
                        && messagingState != null
                        && messagingState.states.stream().map { state -> state.service.isAvailable }
                            .filter { available -> available }
                            .findFirst()
                            .orElse(false) == true
                    ) {
                        permissionStore
                            .markPermanentlyDenied(Manifest.permission.POST_NOTIFICATIONS)
                        Single.just(result)
                    } else {
                        // From API 26 (O) the page takes the package through EXTRA_APP_PACKAGE,
                        // while older releases get plain app_package and app_uid extras.
                        // FLAG_ACTIVITY_NEW_TASK is set in both cases.
                        val intent: Intent = if (requestor.sdkInt >= Build.VERSION_CODES.O) {
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                            }
                        } else {
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                putExtra("app_package", activity.packageName)
                                putExtra("app_uid", activity.applicationInfo.uid)
                            }
                        }
                        requestor.launchSettings(inquiry, result, intent)
                    }
                } else {
                    val listener = DialogContracts.DialogResultListener()
                    val builder = AlertDialogBuilder(activity)
                    builder.setTitle(inquiry.showSettingsTitleResId)
                    builder.setMessage(inquiry.showSettingsExplanationResId)
                    builder.setCancelable(false)
                    builder.setOnDismissListener(listener)
                    builder.setOnCancelListener(listener)
                    builder.setNegativeButton(inquiry.notNowButtonResId, listener)
                    builder.setPositiveButton(inquiry.goToSettingsButtonResId, listener)
                    val dialog = builder.show()
                    // The settings dialog's answer is fed back into mode 0. doOnDispose closes the
                    // dialog only if the chain is disposed, since a button press closes an
                    // AlertDialog by itself.
                    SingleFlatMap(
                        listener.resultSubject.firstOrError(),
                        PermissionResultFunction(requestor, inquiry, result, 0)
                    ).doOnDispose { dialog.dismiss() }
                }
            } else {
                // rerequest denied permissions
                val permissionLauncher = requestor.permissionLauncher
                // Results of the repeat request are mapped, item by item, onto the current summary.
                val permissionResults = FlowableMap<Map<String, Boolean>, PermissionsSummary>(
                            permissionLauncher.results()
                        ) { results ->
                            PermissionResultsImpl((result.items as List<Any?>).stream()
                                .map(PermissionFunction(1, requestor, results) as java.util.function.Function<Any?, Any?>)
                                .collect(Collectors.toList<Any?>())) as PermissionsSummary
                        }.firstOrError()
                // Because of firstOrError above, only the first result set from the launcher
                // completes this step.
                permissionLauncher.launch(denied)
                permissionResults
            }
        }
    }
}
