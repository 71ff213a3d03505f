/*
 * Builds the app's HTTP stack by hand around a UserAccountManager and checks that concurrent calls
 * meeting an expired access token share a single refresh. The OkHttp client carries
 * AuthInterceptor and CSSOkHttpAuthenticator, and both read the session through a lambda, so they
 * can be built before the session exists. That one client backs both the Retrofit REST delegate
 * and the GraphQL client inside UnifiedApiClient, which the session is also given. After the
 * account is added, the backend expires its access tokens and a latch releases three threads at
 * once. The test then counts refresh requests at the backend and checks that the account is still
 * signed in.
 */
package auth

import android.accounts.AccountManager
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.network.UnifiedApiClient
import backend.Backend
import com.google.gson.GsonBuilder
import com.zaldavan.internal.android.network.models.GsonAdaptersRefreshRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersRefreshResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersUser
import com.zaldavan.internal.android.network.models.GsonAdaptersUserResponse
import graphql.GraphQLClient
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Calls that meet an expired access token at the same time share one refresh. The backend's
 * refresh tokens are single-use, so a second refresh with the old refresh token would be refused
 * and the account removed (signed out while signed in).
 */
@RunWith(AndroidJUnit4::class)
class TokenRefreshRaceTest {
    /**
     * Used as the account id at sign-in, and it is the value each call's credentials.secret is
     * expected to return.
     */
    private val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun concurrentExpiredCallsRefreshOnceAndKeepTheAccount() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // lateinit, because the interceptor and authenticator lambdas are created first; they only
        // read the session while a request runs, which happens after it is assigned below.
        lateinit var session: UserAccountManager
        val http = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor { session })
            .authenticator(CSSOkHttpAuthenticator { session })
            .build()
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(GsonAdaptersRefreshRequest())
            .registerTypeAdapterFactory(GsonAdaptersRefreshResponse())
            .registerTypeAdapterFactory(GsonAdaptersUser())
            .registerTypeAdapterFactory(GsonAdaptersUserResponse())
            .create()
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        val client = UnifiedApiClient(RestClientDelegate(retrofit), GraphQLClient(backend.graphqlUrl, http))
        session = UserAccountManager(
            AccountManager.get(app), client, app.resources, null, app.packageName, emptySet(), Dispatchers.IO,
            ProcessLifecycleOwner.get().lifecycleScope,
        )
        session.startListening()
        val tokens = backend.hooks.issueTokens(owner)
        session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        // Expired after addAccount, so the stored account holds an access token the backend now
        // refuses and every call below has to go through the refresh path.
        backend.hooks.expireAccessTokens()

        // Three calls and the session's own /users/me stay under OkHttp's five calls per host.
        val calls = 3
        // Count of one: every pool thread blocks in await until countDown, so the three calls
        // start as close together as possible.
        val start = CountDownLatch(1)
        val pool = Executors.newFixedThreadPool(calls)
        val results = (1..calls).map {
            pool.submit<String> { start.await(); runBlocking { client.getCurrentUser() }.credentials.secret }
        }
        start.countDown()

        // The 20-second limit makes a call stuck waiting on a refresh fail with a TimeoutException
        // instead of hanging the test.
        results.forEach { assertEquals(owner, it.get(20, TimeUnit.SECONDS)) }
        pool.shutdown()
        // Exactly one refresh: with three racing calls, a count of two or three would mean the
        // calls refreshed separately.
        assertEquals(1, backend.requests("/users/auth_refresh").size)
        // A refused second refresh would remove the account, so a non-null currentUser shows the
        // account survived the race.
        assertNotNull(session.currentUser)
    }
}
