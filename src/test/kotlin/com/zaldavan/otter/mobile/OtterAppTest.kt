package com.zaldavan.otter.mobile

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dispatch2.HuaweiClientConfig
import app.inject.OtterAppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Cold start: Robolectric creates the app's own Application from the manifest, and it is injected. */
@RunWith(AndroidJUnit4::class)
class OtterAppTest {
    @Test
    fun theApplicationIsCreatedAndInjectedFromTheRootComponent() {
        val app = ApplicationProvider.getApplicationContext<Application>() as OtterApp
        val component = app.generatedComponent() as OtterAppComponent

        assertTrue(app.injected)
        assertSame(component.belnoVelProvider.get(), app.belnoVel)
        assertSame(component.workerFactoryProvider.get(), app.workManagerConfiguration.workerFactory)
        assertTrue(app.launchTasks.started.get())
        // attachBaseContext read this package's client from the AGConnect config
        assertEquals("local-otter-merchant", HuaweiClientConfig.clientId)
    }
}
