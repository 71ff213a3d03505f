package app.customerservice

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import app.model2.LastInfo
import app.printer.config.ConfigStorage
import auth.UserState
import backend.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sobot.chat.conversation.SobotChatActivity
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.config.storage.overrides.ImportMode
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A8: the root component's customer-service launcher opens the chat for the signed-in user. The
 * user's details come from GET /users/me on the component's own client, which sends the stored
 * token (auth.AuthInterceptor); the chat's app key is the SOBOT_APP_KEY setting.
 */
@RunWith(AndroidJUnit4::class)
class CustomerServiceChatTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val component = OtterAppComponent(ContextHolder(app))

    @After
    fun stop() = backend.close()

    @Test
    fun theChatOpensForTheSignedInUser() {
        val snapshot = JsonParser.parseString(backend.settingsSnapshot()).asJsonObject
        snapshot.getAsJsonArray("stringProperties").add(JsonObject().apply {
            addProperty("name", "SobotAppKeyProperty"); addProperty("value", "merchant-chat"); addProperty("scope", "DEVICE")
        })
        val file = File(app.cacheDir, "overrides.json").apply { writeText(snapshot.toString()) }
        (component.belnoVelProvider.get() as ConfigStorage)
            .setOverridesFromUri(Uri.fromFile(file), ImportMode.MERGE_WITH_CACHE).blockingAwait()

        val session = component.accountProvider.get()
        session.startListening()
        val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
        val tokens = backend.hooks.issueTokens(owner)
        session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        var status = 0
        val watch = session.observeUserState().subscribe { status = it.status }
        await { status == UserState.FULL }
        watch.dispose()

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        component.supportProvider.get().startCustomerService(activity, AutoDisposeScope(activity), "me", "facility-1")
        await { shadowOf(activity).peekNextStartedActivity() != null }

        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(SobotChatActivity::class.java.name, chat.component!!.className)
        val info = chat.getBundleExtra("sobot_bundle_information")!!.getSerializable("sobot_bundle_info") as LastInfo
        assertEquals(owner, info.userId)
        assertEquals("merchant-chat", info.appKey)
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
