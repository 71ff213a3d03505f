/*
 * Runs the developer "fetch properties" action in a bare Robolectric activity against the sign-in
 * world's backend, with the next device configuration request forced to answer 503. The helper
 * builds the activity and its content anchor, waits for the action's Completable, drains the main
 * looper and reads the snackbar text. The test then checks that text and that the property store
 * read back nothing for the domain property.
 */
package app.developer

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import properties.NetworkProperty
import signin.SignInWorld

/**
 * A failed "fetch properties" shows the failure message and ends the action without an error
 * (the fetch that succeeds runs from the start in start/MeTabRowsFromStartTest).
 */
@RunWith(AndroidJUnit4::class)
class FetchPropertiesActionTest {
    private val world = SignInWorld()

    @After
    fun close() = world.close()

    private fun fetch(): String {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        val anchor = ConstraintLayout(activity).also { activity.setContentView(it) }
        FetchPropertiesAction(world.store).createAction(activity, anchor).blockingAwait()
        // Waiting on the Completable does not run work posted to the main thread; idling the main
        // looper lets the snackbar be shown and laid out, so its text view can be found.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
    }

    @Test
    fun aFailedFetchShowsTheFailure() {
        world.backend.hooks.failNext("/devices/configuration/{app}", 503)

        assertEquals(world.app.getString(R.string.text_snackbar_failed_property_fetch), fetch())
        assertEquals("", world.store.getString(NetworkProperty.ALI_H5_TOP_DOMAIN_NAME_PROPERTY))
    }
}
