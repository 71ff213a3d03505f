package com.zaldavan.internal.android.config.network

import analytics.Analytics
import android.app.Application
import android.net.Uri
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import api.OtterApi
import app.config.AppInfo
import app.model.PropertySource
import app.printer.config.ConfigStorage
import app.printing.PropertyWorkerFactory
import app.property.PropertyOverrides
import backend.Backend
import belnovel.ProviderFactory
import belnovel.RemoteConfigManager
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder
import com.zaldavan.internal.android.config.storage.overrides.ImportMode
import com.zaldavan.internal.android.network.models.config.GsonAdaptersConfigurationRequest
import com.zaldavan.internal.android.network.models.config.GsonAdaptersConfigurationResponse
import com.zaldavan.internal.android.network.models.config.GsonAdaptersConfigurationValue
import devicedata.DeviceInfoParams
import no.ApiHostProperty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import properties.NetworkProperty
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.time.Clock
import java.util.function.Supplier

@RunWith(AndroidJUnit4::class)
class PropertyFetcherWorkerTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val events = ArrayList<String>()

    @After
    fun stop() = backend.close()

    private val analytics = object : Analytics {
        override fun logEvent(name: String) {}
        override fun logEvent(name: String, properties: Map<String, String>) { events.add("$name $properties") }
        override fun setUserId(userId: String) {}
        override fun clear() {}
    }
    private val tracker = RemoteConfigManager(app, ProviderFactory(Supplier { analytics }, 0), {}, {})
    private val gson = GsonBuilder()
        .registerTypeAdapterFactory(GsonAdaptersConfigurationRequest())
        .registerTypeAdapterFactory(GsonAdaptersConfigurationResponse())
        .registerTypeAdapterFactory(GsonAdaptersConfigurationValue())
        .create()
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

    private fun runWorker(): ListenableWorker.Result =
        TestListenableWorkerBuilder.from(app, PropertyFetcherWorker::class.java)
            .setWorkerFactory(PropertyWorkerFactory(store.repository, tracker))
            .build().startWork().get()

    @Test
    fun fetchesThePropertiesIntoTheStoreAndTheImportedOverridesWin() {
        backend.withState { state ->
            state.db.getAsJsonObject("properties").getAsJsonObject("string").apply {
                addProperty("AliApiClientFeatures", "gzip,retry")
                addProperty("ApiHealthCheckUrlProperty", "http://10.0.0.1/health")
            }
        }
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(listOf("refresh_properties {result=true}"), events)
        val snapshot = File(app.cacheDir, "overrides.json").apply { writeText(backend.settingsSnapshot()) }
        store.setOverridesFromUri(Uri.fromFile(snapshot), ImportMode.MERGE_WITH_CACHE).blockingAwait()

        assertEquals("gzip,retry", store.getString(NetworkProperty.ALI_API_CLIENT_FEATURES))
        assertEquals(PropertySource.CACHE, store.observeString(NetworkProperty.ALI_API_CLIENT_FEATURES).source)
        assertEquals("${backend.baseUrl}/health", store.getString(NetworkProperty.API_HEALTH_CHECK_URL_PROPERTY))
        assertEquals(PropertySource.LOCAL_OVERRIDE, store.observeString(NetworkProperty.API_HEALTH_CHECK_URL_PROPERTY).source)
        assertEquals(backend.baseUrl, store.getString(ApiHostProperty.FMS_HOST_NAME_PROPERTY))
        assertEquals("", store.getString(NetworkProperty.ALI_H5_TOP_DOMAIN_NAME_PROPERTY))
    }

    @Test
    fun aFailedFetchAsksForARetryAndKeepsTheDefaults() {
        backend.hooks.failNext("/devices/configuration/{app}", 503)
        assertEquals(ListenableWorker.Result.retry(), runWorker())
        assertEquals(listOf("refresh_properties {result=false}"), events)
        assertEquals("https://fms.corp-one.example/", store.getString(ApiHostProperty.FMS_HOST_NAME_PROPERTY))
        assertEquals(PropertySource.DEFAULT, store.observeString(ApiHostProperty.FMS_HOST_NAME_PROPERTY).source)
    }
}
