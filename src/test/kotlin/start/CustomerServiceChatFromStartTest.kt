/*
 * Builds a settings file from a copy of the backend's settings snapshot, with one added
 * device-scoped SobotAppKeyProperty string, and merges it into the settings overrides through
 * belnoVelProvider before sign-in and launch. With the app up, the test opens the Me tab and
 * clicks its support row. It then reads the Information carried in the started chat activity's
 * intent to check the user id and the app key. The override has to be merged before launch,
 * because every later step runs on the running app.
 */
package start

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.inject.OtterAppComponent
import app.model2.Information
import backend.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sobot.chat.conversation.SobotChatActivity
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.config.storage.overrides.ImportMode
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * From the app's start: a signed-in merchant taps the Me tab, then its customer-service row; the
 * chat (the Sobot stand-in's screen) opens for the signed-in user, with the chat's app key from the
 * SOBOT_APP_KEY setting (imported as a setting override, as the developer options import one).
 */
@RunWith(AndroidJUnit4::class)
class CustomerServiceChatFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun theMeTabsSupportRowOpensTheChatForTheSignedInUser() {
        // Starting from the backend's own snapshot keeps its existing properties in the file, so
        // the appended entry is the only change.
        val snapshot = JsonParser.parseString(backend.settingsSnapshot()).asJsonObject
        snapshot.getAsJsonArray("stringProperties").add(JsonObject().apply {
            addProperty("name", "SobotAppKeyProperty"); addProperty("value", "merchant-chat"); addProperty("scope", "DEVICE")
        })
        // blockingAwait on the next call holds the test until the merge has finished, so the
        // override is in place before signedIn and launch run.
        val file = File(app.cacheDir, "chat-overrides.json").apply { writeText(snapshot.toString()) }
        ((app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent).belnoVelProvider.get()
            .setOverridesFromUri(Uri.fromFile(file), ImportMode.MERGE_WITH_CACHE).blockingAwait()
        signedIn(app, backend)
        val (activity, nav) = launch()
        tapTab(activity, R.id.accountFragment)
        // The support row is checked as well as the destination, because the destination id
        // changes before the fragment's views exist.
        runUntil { nav.currentDestination?.id == R.id.accountFragment && activity.findViewById<View>(R.id.action_support) != null }

        activity.findViewById<View>(R.id.action_support).performClick()
        // Robolectric records started activities rather than running them; peek waits without
        // consuming the intent, which nextStartedActivity then takes.
        runUntil { shadowOf(app).peekNextStartedActivity() != null }

        val chat = shadowOf(app).nextStartedActivity
        assertEquals(SobotChatActivity::class.java.name, chat.component!!.className)
        // The Information sits in a Bundle nested inside the intent, and the cast fails with an
        // exception if it holds another type.
        val info = chat.getBundleExtra("sobot_bundle_information")!!.getSerializable("sobot_bundle_info") as Information
        assertEquals("5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001", info.userId)
        assertEquals("merchant-chat", info.appKey)
    }
}
