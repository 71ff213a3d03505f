/*
 * Asks for the permissions that Bluetooth printer discovery needs and reports each outcome as a
 * Boolean into a channel-backed flow. The caller passes in the ProducerScope of that flow. invoke
 * picks the permission list for the running Android version and hands a request with its dialog
 * texts to the PermissionRequestor. It then stays suspended until the channel closes. Each result
 * the requestor delivers is sent from a coroutine launched in that same scope.
 */
package app.printer2

import android.Manifest
import android.os.Build
import com.valrerio.otter_merchant.R
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

class CheckPermissionSuspend(private val permissionChecker: PermissionRequestor) {

    /**
     * Sends the granted flag of one PermissionResult; send suspends while the channel cannot
     * accept more items.
     */
    class PermissionResultSuspend(
        private val producerScope: ProducerScope<Boolean>,
        private val permissionResult: PermissionResult
    ) {
        suspend operator fun invoke() {
            producerScope.send(permissionResult.isGranted())
        }
    }

    suspend operator fun invoke(producerScope: ProducerScope<Boolean>) {
        val basePermissions: List<String> =
            listOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        val extraPermissions: List<String> =
            listOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        // Scan and connect permissions only exist from Android 12 on.
        val permissions =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) basePermissions else basePermissions + extraPermissions
        val request =
            PermissionRequest.Builder()
                .addAllPermissions(permissions)
                .title(R.string.printer_discovery_text_dialog_permission_printer_picker_title)
                .explanation(R.string.printer_discovery_text_dialog_permission_printer_picker_explanation)
                .deniedTitle(R.string.printer_discovery_text_dialog_permission_denied_printer_picker_title)
                .deniedExplanation(R.string.printer_discovery_text_dialog_permission_denied_printer_picker_explanation)
                .continueButton(R.string.printer_permission_button_continue)
                .notNowButton(R.string.printer_permission_button_not_now)
                .settingsButton(R.string.printer_permission_button_go_to_settings)
                .build()
        // The send runs in a coroutine launched in the producer scope, so the callback returns
        // without waiting for delivery.
        permissionChecker.requestPermissions(request) { result ->
            producerScope.launch {
                PermissionResultSuspend(producerScope, result).invoke()
            }
        }
        // Keeps invoke, and so the channel, alive until the collector cancels or the channel is
        // closed. Returning earlier would end the producer before the callback could send its
        // result.
        producerScope.awaitClose()
    }
}
