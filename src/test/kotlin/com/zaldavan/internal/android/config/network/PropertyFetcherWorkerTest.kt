/*
 * Checks the periodic property fetch in two ways. The first test runs the app's own start: the
 * launch tasks enqueue the unique "property_fetcher" work, the work is released, and the fetched
 * value is then read from the root component's store. The second test runs PropertyFetcherWorker
 * directly against a ConfigStorage built here, with the backend's configuration call made to fail.
 * Both tests use one Backend per test instance, closed after each test. The direct path shares the
 * store, the Retrofit OtterApi and the RemoteConfigManager, whose analytics fills the events list.
 */
package com.zaldavan.internal.android.config.network

import analytics.Analytics
import android.app.Application
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import api.OtterApi
import app.config.AppInfo
import app.inject.OtterAppComponent
import app.model.PropertySource
import app.printer.config.ConfigStorage
import app.printing.PropertyWorkerFactory
import app.property.PropertyOverrides
import backend.Backend
import belnovel.ProviderFactory
import belnovel.RemoteConfigManager
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder
import com.zaldavan.internal.android.network.models.config.GsonAdaptersConfigurationRequest
import com.zaldavan.internal.android.network.models.config.GsonAdaptersConfigurationResponse
import com.zaldavan.internal.android.network.models.config.GsonAdaptersConfigurationValue
import com.zaldavan.otter.mobile.OtterApp
import dagger.hilt.internal.GeneratedComponentManager
import devicedata.DeviceInfoParams
import java.time.Clock
import java.time.Duration
import java.util.function.Supplier
import no.ApiHostProperty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import properties.NetworkProperty
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import start.pointAtStandIn

@RunWith(AndroidJUnit4::class)
class PropertyFetcherWorkerTest {
    /**
     * Started as the instance is built; JUnit makes a new instance for each test method, so each
     * test gets its own backend.
     */
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = backend.close()

    /**
     * From the app's start: the manifest's Application and its root component, hosts pointed at
     * the stand-in; the process start runs the launch tasks, whose StartupTask (mode 0) schedules
     * the periodic property fetch on the app's WorkManager configuration; the work, made by the
     * app's worker factory, caches the backend's properties for the root's store's next load, where
     * imported overrides still win.
     */
    @Test
    fun theAppsStartSchedulesTheFetchThatFillsTheStore() {
        // Seeded before the app is pointed at the backend, so the first fetch returns this value
        // for the property read at the end.
        backend.withState { state ->
            state.db.getAsJsonObject("properties").getAsJsonObject("string")
                .addProperty("AliApiClientFeatures", "gzip,retry")
        }
        // The cast holds only because the Application that Robolectric creates from the manifest
        // is OtterApp.
        val otter = app as OtterApp
        pointAtStandIn(app, backend)
        // The test WorkManager takes the app's own configuration, and with it the app's worker
        // factory; it must exist before the startup provider runs, so the scheduled work lands in
        // it.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, otter.workManagerConfiguration)
        // Creating the androidx-startup provider runs its initializers as a process start would;
        // the authority must match the manifest's provider.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // Runs the launch work that start-up posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless exactly one work item is registered under the unique name.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("property_fetcher").get().single()
        // The test driver holds the work until its constraints are marked met; this lets it run
        // now.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // Polls for up to 10 s (10_000_000_000 ns) until last_update_tag appears in the default
        // preferences, which marks a finished fetch; each turn advances the main looper by 100 ms.
        val end = System.nanoTime() + 10_000_000_000
        while (prefs.getString("last_update_tag", null) == null && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // Fetched values are read from the cache on the next load: the app's override import
        // (merged with the cache) loads them now.
        pointAtStandIn(app, backend)
        // The root component comes from the Hilt-generated component of the app; its store is
        // loaded after the fetch, so it sees the cache.
        val store = ((app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent).belnoVelProvider.get()
        assertEquals("gzip,retry", store.getString(NetworkProperty.ALI_API_CLIENT_FEATURES))
        assertEquals(PropertySource.CACHE, store.observeString(NetworkProperty.ALI_API_CLIENT_FEATURES).source)
        // The host keeps the imported override, not a cached value, so the override outranks the
        // cache.
        assertEquals(backend.baseUrl, store.getString(ApiHostProperty.FMS_HOST_NAME_PROPERTY))
        assertEquals(PropertySource.LOCAL_OVERRIDE, store.observeString(ApiHostProperty.FMS_HOST_NAME_PROPERTY).source)
    }

    /**
     * Filled only by the two-argument logEvent, as "name {key=value}", for example
     * "refresh_properties {result=false}".
     */
    private val events = ArrayList<String>()

    private val analytics = object : Analytics {
        override fun logEvent(name: String) {}
        override fun logEvent(name: String, properties: Map<String, String>) { events.add("$name $properties") }
        override fun setUserId(userId: String) {}
        override fun clear() {}
    }
    private val tracker = RemoteConfigManager(app, ProviderFactory(Supplier { analytics }, 0), {}, {})
    /**
     * Registers the configuration request, response and value adapters, so the Retrofit converter
     * below uses them.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapterFactory(GsonAdaptersConfigurationRequest())
        .registerTypeAdapterFactory(GsonAdaptersConfigurationResponse())
        .registerTypeAdapterFactory(GsonAdaptersConfigurationValue())
        .create()
    /**
     * Retrofit needs a base URL that ends in '/', so one is appended; the RxJava3 adapter lets
     * OtterApi methods return Rx types.
     */
    private val api = Retrofit.Builder().baseUrl(backend.baseUrl + "/")
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build().create(OtterApi::class.java)

    /** The store as the app builds it, for the network and host properties, with no user signed in. */
    private val store = ConfigStorage.create(app, gson, Clock.systemUTC(),
        PropertyOverrides(ImmutableList.of<Any>(), ImmutableList.of<Any>(), ImmutableList.of<Any>(),
            ImmutableList.builder<Any>().add(*NetworkProperty.values()).add(*ApiHostProperty.values()).build()),
        object : DeviceInfoParams(AppInfo(app)) { override fun addExtraParams(deviceInfoParams: HashMap<String, String>) {} },
        PreferenceManager.getDefaultSharedPreferences(app),
        ProviderFactory(Supplier { api }, 1), tracker)

    /**
     * Builds the worker through PropertyWorkerFactory over this store's repository and tracker;
     * get() blocks until startWork has a result.
     */
    private fun runWorker(): ListenableWorker.Result =
        TestListenableWorkerBuilder.from(app, PropertyFetcherWorker::class.java)
            .setWorkerFactory(PropertyWorkerFactory(store.repository, tracker))
            .build().startWork().get()

    @Test
    fun aFailedFetchAsksForARetryAndKeepsTheDefaults() {
        // Only the next request to this path answers 503, so the worker's single attempt fails.
        backend.hooks.failNext("/devices/configuration/{app}", 503)
        assertEquals(ListenableWorker.Result.retry(), runWorker())
        // Exactly one analytics event, reporting the failed refresh.
        assertEquals(listOf("refresh_properties {result=false}"), events)
        // Nothing was cached, so the value and its DEFAULT source stay as they were.
        assertEquals("https://fms.corp-one.example/", store.getString(ApiHostProperty.FMS_HOST_NAME_PROPERTY))
        assertEquals(PropertySource.DEFAULT, store.observeString(ApiHostProperty.FMS_HOST_NAME_PROPERTY).source)
    }
}
