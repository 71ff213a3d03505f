/*
 * Checks that the UCP switch, once imported as a config override, is what the root component's
 * migration object reports as enabled. The helper takes the sign-in backend's settings snapshot,
 * optionally appends the switch as a device-scoped boolean, writes the result to a cache file and
 * imports it. It then subscribes to the migration flag and waits for its first value.
 */
package app.print.cloud

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import app.printer.config.ConfigStorage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zaldavan.internal.android.config.storage.overrides.ImportMode
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import signin.SignInWorld

/**
 * The cloud-print scheduler's UCP switch from the root component: the UCP-only switch turns UCP
 * on (with neither switch on the phone keeps polling: cloudprint/CloudPrintServiceFromStartTest).
 */
@RunWith(AndroidJUnit4::class)
class UcpMigrationTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val world = SignInWorld()
    private val component = OtterAppComponent(ContextHolder(app))

    @After
    fun stop() = world.close()

    /**
     * A null argument imports the snapshot unchanged. The snapshot is merged with the cached
     * config instead of replacing it, and the file must be written before the import reads it
     * through a file URI.
     */
    private fun useUcp(ucpOnly: Boolean?): List<Boolean> {
        val snapshot = JsonParser.parseString(world.backend.settingsSnapshot()).asJsonObject
        if (ucpOnly != null) snapshot.getAsJsonArray("booleanProperties").add(JsonObject().apply {
            addProperty("name", "UcpOnly")
            addProperty("value", ucpOnly)
            addProperty("scope", "DEVICE")
        })
        val file = File(app.cacheDir, "ucp.json").apply { writeText(snapshot.toString()) }
        (component.belnoVelProvider.get() as ConfigStorage)
            .setOverridesFromUri(Uri.fromFile(file), ImportMode.MERGE_WITH_CACHE).blockingAwait()
        val values = component.ucpMigrationProvider.get().migrationEnabled.test()
        // Polls at most 100 times, sleeping 50 ms after each empty check, which is about five
        // seconds, and drains the main looper each time. If nothing arrives, the result is an
        // empty list and the test's equality check fails.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (values.values().isNotEmpty()) return values.values()
            Thread.sleep(50)
        }
        return values.values()
    }

    @Test
    fun ucpOnlySwitchTurnsUcpOn() {
        assertEquals(listOf(true), useUcp(true))
    }
}
