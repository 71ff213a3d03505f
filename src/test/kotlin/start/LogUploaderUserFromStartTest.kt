package start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.inject.OtterAppComponent
import backend.Backend
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * From the app's start: the log uploader's launch task (StartupTaskRunner kind 1) puts the
 * signed-in merchant's id on the uploader's session, which every logged line carries, and stores it
 * for the next start.
 */
@RunWith(AndroidJUnit4::class)
class LogUploaderUserFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun theSignedInMerchantIsTheUploadersUser() {
        signedIn(app, backend)
        processStarted(app)
        launch()
        val session = ((app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent)
            .logUploaderProvider.get().get().sessionContext
        runUntil { session.userId.isNotEmpty() }
        assertEquals("5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001", session.userId)
        assertEquals(session.userId, app.getSharedPreferences("log_uploader", 0).getString("user_id", null))
    }
}
