package com.zaldavan.otter.mobile.network

import android.app.Application
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import app.printer.config.ConfigStorage
import backend.Backend
import com.zaldavan.internal.android.config.storage.overrides.ImportMode
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.cancellation.CancellationException
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import com.zaldavan.internal.android.network.CSSHttpException

/**
 * Client rebuild after background: the root component's API client, observed as the app's
 * onCreate observes it on the process lifecycle, keeps its REST and GraphQL clients on the first
 * start and gets new ones on a fresh OkHttpClient when the app comes back after a stop; the new
 * REST client still reaches the host (the stand-in backend, set as the app's host overrides).
 */
@RunWith(AndroidJUnit4::class)
class NetworkLifecycleObserverTest {
    private val backend = Backend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun clientsAreRebuiltOnlyWhenTheAppReturnsFromBackground() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = OtterAppComponent(ContextHolder(app))
        val snapshot = File(app.cacheDir, "overrides.json").apply { writeText(backend.settingsSnapshot()) }
        (component.belnoVelProvider.get() as ConfigStorage)
            .setOverridesFromUri(Uri.fromFile(snapshot), ImportMode.MERGE_WITH_CACHE).blockingAwait()
        val service = component.apiClientProvider.get()
        val process = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        process.lifecycle.addObserver(NetworkLifecycleObserver(service, component.okHttpClientSupplierProvider.get(),
            component.aliRetrofitProvider.get(), component.belnoVelProvider.get()))
        val rest = service.restService
        val graphql = service.graphqlClient

        process.lifecycle.currentState = Lifecycle.State.STARTED
        assertSame(rest, service.restService)
        assertSame(graphql, service.graphqlClient)

        process.lifecycle.currentState = Lifecycle.State.CREATED
        process.lifecycle.currentState = Lifecycle.State.STARTED
        assertNotSame(rest, service.restService)
        assertNotSame(graphql, service.graphqlClient)
        // No one is signed in: the backend answers the user lookup with 401.
        val error = runCatching { runBlocking { service.getCurrentUser() } }.exceptionOrNull()
        assertEquals(401, (error as CSSHttpException).statusCode)
    }

    @Test
    fun aCallWhoseCoroutineIsCancelledEndsAsACancellationNotAnHttpError() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = OtterAppComponent(ContextHolder(app))
        val snapshot = File(app.cacheDir, "overrides.json").apply { writeText(backend.settingsSnapshot()) }
        (component.belnoVelProvider.get() as ConfigStorage)
            .setOverridesFromUri(Uri.fromFile(snapshot), ImportMode.MERGE_WITH_CACHE).blockingAwait()
        val client = component.apiClientProvider.get()
        var error: Throwable? = null
        // The caller's scope is closed while the user lookup is under way.
        runBlocking { launch { cancel(); error = runCatching { client.getCurrentUser() }.exceptionOrNull() } }
        assertTrue(error.toString(), error is CancellationException)
    }
}
