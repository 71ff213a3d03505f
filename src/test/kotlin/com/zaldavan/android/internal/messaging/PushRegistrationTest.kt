/*
 * Connects a real MessagingManager to an in-process Backend over OkHttp, Retrofit and GraphQL,
 * then checks the backend's notifierDevices rows and the manager's subjects. registerDevice and
 * deleteDevice return Completables that are awaited on the test thread. The OPPO case sends data
 * messages through OtterChinaOppoMessagingService, whose manager field points at the same
 * instance, and reads them back from messageSubject. JUnit builds a new instance for each test, so
 * every test gets a fresh Backend from the property initializers, and @After closes it.
 */
package com.zaldavan.android.internal.messaging

import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import analytics.CompositeAnalytics
import api.RestClientDelegate
import app.dispatch.ImmutableDeviceToken
import app.network.UnifiedApiClient
import auth.AccountStateObserver
import auth.UserAccountManager
import backend.Backend
import backend.str
import com.google.common.collect.ImmutableSet
import com.google.gson.GsonBuilder
import com.zaldavan.internal.android.network.models.AccountCredentials
import com.zaldavan.internal.android.network.models.notifier.ImmutableServiceApp
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2
import com.zaldavan.otter.mobile.network.fms.GsonAdaptersUpsertUserRequest
import com.zaldavan.otter.mobile.network.fms.GsonAdaptersUpsertUserResponse
import device.UniqueDeviceIdManager
import graphql.GraphQLClient
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.HeytapPushStandIn
import com.zaldavan.otter.mobile.messaging.OtterChinaOppoMessagingService
import org.junit.After
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Clock

/**
 * Registering for push. The OPPO service hands data messages to the MessagingManager
 * (content that is not JSON is dropped); a phone maker's token is registered with the notifier
 * backend for the device (and removed again), and nothing is registered without a signed-in user.
 * (Xiaomi's token and messages from the app's start: start/PushFromStartTest; the FMS push-user
 * upsert after sign-in: start/SignInFromStartTest.)
 */
@RunWith(AndroidJUnit4::class)
class PushRegistrationTest {
    private val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Backend().start()
    /**
     * The backend's test hooks issue the access token for owner, so every request is authorized as
     * that user whatever the session holds.
     */
    private val token = backend.hooks.issueTokens(owner).accessToken
    /**
     * The interceptor adds the bearer header to every request, REST and GraphQL alike, because
     * both clients share this OkHttpClient.
     */
    private val http = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
        .build()
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
            .registerTypeAdapterFactory(GsonAdaptersUpsertUserRequest())
            .registerTypeAdapterFactory(GsonAdaptersUpsertUserResponse()).create()))
        .build()
    private val client = UnifiedApiClient(RestClientDelegate(retrofit), GraphQLClient(backend.graphqlUrl, http))
    private val session = UserAccountManager(
        AccountManager.get(app), client, app.resources, null, app.packageName, emptySet(), Dispatchers.IO,
        ProcessLifecycleOwner.get().lifecycleScope,
    )
    /**
     * The trampoline scheduler runs any work the manager schedules on it on the current thread
     * instead of a pool.
     */
    private val manager = MessagingManager(
        ImmutableSet.of(), client, UniqueDeviceIdManager(app, CompositeAnalytics(emptyList()), app.getSharedPreferences("ids", Context.MODE_PRIVATE)),
        AccountStateObserver(session), ImmutableSet.of(), app, Schedulers.trampoline(), Clock.systemUTC(),
    )
    /**
     * Credentials whose name() is owner, the same id the bearer token was issued for; the other
     * getters return fixed values.
     */
    private val user = object : AccountCredentials {
        override fun getToken() = "t"
        override fun isActive() = true
        override fun getSecret() = ""
        override fun getPassword() = ""
        override fun isLocked() = false
        override fun getRegion() = "CN"
        override fun name() = owner
    }
    private val vivo = ImmutableServiceApp(app.packageName, ServiceApp2.PushService.PUSH_SERVICE_VIVO)
    /**
     * Builds the state the manager registers: the vivo service app with token vivo-reg-1 on
     * device-1. Only the user argument differs between calls.
     */
    private fun state(user: AccountCredentials?) = ImmutableDeviceTokenState(
        ImmutableDeviceTokenRegistration(ImmutableDeviceToken(vivo, "vivo-reg-1"), "r1"), user, "device-1",
    )
    /**
     * Flattens each notifierDevices row to "deviceId service appId", so one assertion compares
     * whole rows.
     */
    private fun devices() = backend.withState { s -> s.rows("notifierDevices").map { "${it.str("deviceId")} ${it.str("service")} ${it.str("appId")}" } }

    @After
    fun close() = backend.close()

    @Test
    fun aMakersTokenIsRegisteredOnlyForASignedInUserAndDeletedAgain() {
        // With no user, nothing reaches the backend, yet registrationSubject still gets a value,
        // with an empty token.
        manager.registerDevice(state(null)).blockingAwait()
        assertEquals(emptyList<String>(), devices())
        assertEquals("", manager.registrationSubject.value!!.token())

        // The same state with a user adds exactly one row: the service enum name and the app's
        // package name as appId.
        manager.registerDevice(state(user)).blockingAwait()
        assertEquals(listOf("device-1 PUSH_SERVICE_VIVO ${app.packageName}"), devices())
        assertEquals("vivo-reg-1", manager.registrationSubject.value!!.token())

        // Deleting by service app and device id removes that row, which leaves the table empty.
        manager.deleteDevice(vivo, "device-1").blockingAwait()
        assertEquals(emptyList<String>(), devices())
    }

    @Test
    fun anOppoDataMessageReachesTheManagerAndContentThatIsNotJsonIsDropped() {
        HeytapPushManager.register(app, "key", "secret", null)
        // buildService().get() does not call onCreate; only the manager field is set, to this
        // test's MessagingManager.
        val service = Robolectric.buildService(OtterChinaOppoMessagingService::class.java).get().also { it.manager = manager }
        // Subscribes before delivery so that every message emitted afterwards is recorded.
        val messages = manager.messageSubject.test()

        // The two deliveries use start ids 1 and 2. Only the JSON payload yields a message: its
        // data is the parsed map, its type is read from the type field and its service is
        // PUSH_SERVICE_OPPO.
        service.onStartCommand(HeytapPushStandIn.deliverDataMessage(app, "t", """{"type":"ALERT","alertId":"alert-8"}""", false), 0, 1)
        service.onStartCommand(HeytapPushStandIn.deliverDataMessage(app, "t", "not json", false), 0, 2)

        assertEquals(listOf("ALERT {type=ALERT, alertId=alert-8} PUSH_SERVICE_OPPO"), messages.values().map { "${it.type} ${it.data} ${it.service}" })
    }
}
