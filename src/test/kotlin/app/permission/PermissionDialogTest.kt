/*
 * Shows PermissionDialogFragment in a Robolectric FragmentActivity and reads its answer through a
 * FlowDialogController that shares the fragment's DialogResultListener. Both tests subscribe
 * before the dialog is shown, so no answer can be missed. They then idle the main looper so the
 * fragment's view exists. A click on the primary button answers true, and the back key answers
 * false.
 */
package app.permission

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valrerio.otter_merchant.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The full-screen explanation shown before the system's notification prompt: it shows the
 * request's texts (no image without an icon), and the tapped button is the answer the request
 * flow waits for.
 */
@RunWith(AndroidJUnit4::class)
class PermissionDialogTest {
    @Test
    fun showsItsTextsAndTheTappedButtonIsTheAnswer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val listener = DialogContracts.DialogResultListener()
        // Four string resources fill the texts; with the icon set to 0, the body image is expected
        // to be GONE.
        val dialog = PermissionDialogFragment(
            listener, R.string.settings_screen_title, R.string.settings_error_unable_to_fetch,
            R.string.button_confirm, R.string.filter_all, 0,
        )
        // The lambda given to the controller cancels the dialog; test() records each value the
        // result emits.
        val answer = FlowDialogController(listener) { dialog.cancel() }.observeResult().test()

        dialog.show(activity.supportFragmentManager, "PermissionFragment")
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        assertEquals(
            listOf("通知设置", "无法获取设置", "确认", "全部"),
            listOf(R.id.text_view_primary, R.id.text_view_secondary, R.id.primary_button, R.id.skip_button).map { view.findViewById<TextView>(it).text.toString() },
        )
        assertEquals(View.GONE, view.findViewById<View>(R.id.image_view_body).visibility)
        // Showing the dialog alone must not produce an answer.
        answer.assertNoValues()

        view.findViewById<View>(R.id.primary_button).performClick()
        answer.assertValue(true)
    }

    @Test
    fun theBackKeyAnswersNo() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val listener = DialogContracts.DialogResultListener()
        val dialog = PermissionDialogFragment(
            listener, R.string.settings_screen_title, R.string.settings_error_unable_to_fetch,
            R.string.button_confirm, R.string.filter_all, 0,
        )
        val answer = FlowDialogController(listener) { dialog.cancel() }.observeResult().test()

        dialog.show(activity.supportFragmentManager, "PermissionFragment")
        shadowOf(Looper.getMainLooper()).idle()
        // The deprecated Dialog.onBackPressed cancels the dialog, and the answer that follows must
        // be false.
        @Suppress("DEPRECATION")
        dialog.requireDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        answer.assertValue(false)
    }
}
