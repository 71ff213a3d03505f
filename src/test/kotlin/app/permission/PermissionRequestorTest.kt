/*
 * Builds PermissionRequestor in the order the activity needs. Launchers for the permission request
 * and the settings page are registered while the Robolectric activity is only created, and init
 * starts and resumes it afterwards. Each test calls requestCamera, which fills a camera
 * PermissionInquiry and idles the looper. It then answers dialogs with accept and feeds the
 * system's reply back through the activity. The callback's PermissionsSummary objects collect in
 * results, and the grant tests expect exactly one.
 */
package app.permission

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.IntentFilter
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valrerio.otter_merchant.R
import com.zaldavan.android.activity.ActivityResultLaunchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A permission request as the activity component sets it up (launchers registered while the
 * activity is created): the explanation comes first; a permission the system can still ask for is
 * asked for again, one it no longer asks for is sent to the app's settings page; the answer is the
 * summary the caller gets.
 */
@RunWith(AndroidJUnit4::class)
class PermissionRequestorTest {
    /**
     * Only create(): activity result launchers must be registered before the activity is started,
     * so start and resume wait until init.
     */
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
    /**
     * The app theme is set on the activity before any of the requestor's dialogs are built from
     * it.
     */
    private val activity = controller.get().apply { setTheme(R.style.AppTheme) }
    private val requestor = PermissionRequestor(activity,
        ActivityResultLaunchers.register(activity, ActivityResultContracts.RequestMultiplePermissions()),
        ActivityResultLaunchers.register(activity, ActivityResultContracts.StartActivityForResult()),
        GrantCallback(), DenyCallback(), PermissionStore(activity), DialogContracts(), null,
        NotificationManagerCompat.from(activity), Build.VERSION.SDK_INT, activity.applicationInfo.targetSdkVersion)
    private val results = ArrayList<PermissionsSummary>()

    init {
        // Runs after the field initialisers, so the launchers above are registered before the
        // activity starts.
        controller.start().resume()
    }

    /**
     * FLOATING is the default style; titles, explanations and button labels are set from string
     * resources.
     */
    private fun requestCamera(style: PermissionInquiryBase.RationaleStyle = PermissionInquiryBase.RationaleStyle.FLOATING) {
        val builder = PermissionInquiry.Builder()
        builder.requiredPermissions.add(Manifest.permission.CAMERA)
        builder.rationaleStyle = style
        builder.setTitleResId(R.string.web_view_open_camera_permission_title)
        builder.setDescriptionResId(R.string.web_view_open_camera_permission_description)
        builder.setShowSettingsTitleResId(R.string.web_view_save_file_storage_permission_denied_title)
        builder.setShowSettingsExplanationResId(R.string.web_view_save_file_storage_permission_denied_explanation)
        builder.setGrantButtonResId(R.string.web_view_permission_button_continue)
        builder.setNotNowButtonResId(R.string.web_view_permission_button_not_now)
        builder.setGoToSettingsButtonResId(R.string.web_view_permission_button_go_to_settings)
        requestor.request(PermissionInquiry(builder)) { results.add(it) }
        // Idling runs the work the request posted, so the dialog, fragment or system request
        // exists when the test looks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the positive button of the dialog on screen, whose title is [title]. */
    private fun accept(title: Int) {
        // The cast fails unless the latest dialog is an AppCompat AlertDialog, and the title check
        // confirms that the expected step is on screen before the tap.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(title), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aDeniedPermissionIsAskedForAfterTheExplanation() {
        requestCamera()
        accept(R.string.web_view_open_camera_permission_title)

        // Robolectric records the last requestPermissions call; its request code routes the reply
        // back to the requestor.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // Granting in the shadow application first makes later permission checks agree with the
        // reply passed next.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()

        // single() also fails if the callback ran more than once.
        assertTrue(results.single().allGranted())
    }

    @Test
    fun aSkippedExplanationAsksTheSystemAtOnceAndAFullScreenOneShowsItsPage() {
        requestCamera(PermissionInquiryBase.RationaleStyle.SKIP)
        // With SKIP no dialog is shown, and the system request goes out at once.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        requestCamera(PermissionInquiryBase.RationaleStyle.FULL_SCREEN)
        // FULL_SCREEN shows the fragment under the tag PermissionFragment instead of a dialog.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("PermissionFragment") is PermissionDialogFragment)
    }

    @Test
    fun aPermissionTheSystemNoLongerAsksForGoesToTheAppSettings() {
        // Denied before, and the system shows no rationale any more: only settings can grant it.
        requestor.permissionStore.markPermanentlyDenied(Manifest.permission.CAMERA)
        val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        val settingsApp = ComponentName("com.android.settings", "com.android.settings.InstalledAppDetails")
        // Registers an activity that handles ACTION_APPLICATION_DETAILS_SETTINGS with a package
        // URI, so the settings intent can resolve under Robolectric.
        shadowOf(activity.packageManager).addActivityIfNotPresent(settingsApp)
        shadowOf(activity.packageManager).addIntentFilterForActivity(settingsApp,
            IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { addDataScheme("package") })
        requestCamera()
        accept(R.string.web_view_open_camera_permission_title)
        // The second dialog is the settings one; its positive button starts the app details page
        // for a result.
        accept(R.string.web_view_save_file_storage_permission_denied_title)

        // The started intent must match details: the same action and this app's package URI.
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(details.action, opened.intent.action)
        assertEquals(details.data, opened.intent.data)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // RESULT_OK comes back with the camera already granted, and a single all-granted summary
        // is expected.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(results.single().allGranted())
    }
}
