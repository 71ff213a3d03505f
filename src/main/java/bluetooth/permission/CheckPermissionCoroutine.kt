/*
 * Requests Bluetooth and location permissions through PermissionRequestor and turns each
 * permission result into a Boolean sent on the producer channel. The set of permissions depends on
 * the device's SDK level, and a PermissionInquiry carries that set together with the dialog's
 * string resources. The producer then suspends in awaitClose, so results that arrive later can
 * still be sent.
 */
package bluetooth.permission

import android.Manifest
import android.os.Build
import app.permission.PermissionInquiry
import app.permission.PermissionRequestor
import com.valrerio.otter_merchant.R
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * Emits, after each permission result, whether every requested permission is granted,
 * and stays open until the collector cancels.
 */
internal suspend fun ProducerScope<Boolean>.checkPermission(
    permissionRequester: PermissionRequestor,
) {
    // Requested on every SDK level.
    val permissionsNeedingAlways: List<String> = listOf(
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
    val permissionsNeedingForeground = listOf(
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT,
    )

    // Used only from API 31 on, so there five permissions are requested, while on API 30 only the
    // three above are.
    val permissionsToRequest = permissionsNeedingAlways + permissionsNeedingForeground

	val permissionInquiry: PermissionInquiry = PermissionInquiry(
        PermissionInquiry.Builder().apply {
            // Scan and connect permissions only exist from Android 12 (API 31) on
            requiredPermissions.addAll(
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    permissionsNeedingAlways
                } else {
                    permissionsToRequest
                }
            )
            // All dialog titles, explanations and button labels are given as string resource ids
            // on the Builder, which PermissionInquiry is then built from.
            titleResId =
                R.string.printer_discovery_text_dialog_permission_printer_picker_title
            descriptionResId =
                R.string.printer_discovery_text_dialog_permission_printer_picker_explanation
            showSettingsTitleResId =
                R.string.printer_discovery_text_dialog_permission_denied_printer_picker_title
            showSettingsExplanationResId =
                R.string.printer_discovery_text_dialog_permission_denied_printer_picker_explanation
            grantButtonResId =
                R.string.printer_permission_button_continue
            notNowButtonResId =
                R.string.printer_permission_button_not_now
            goToSettingsButtonResId =
                R.string.printer_permission_button_go_to_settings
        }
    )

    // The callback starts a coroutine in the producer scope so the suspending send can run from
    // it; one Boolean is emitted per result, true only if summary.allGranted() holds.
    permissionRequester.request(
        inquiry = permissionInquiry,
        callback = { summary ->
            launch { send(summary.allGranted()) }
        }
	)

    // Suspends until the channel closes or the collector cancels; the empty block means nothing is
    // unregistered from permissionRequester on close.
    awaitClose { }
}
