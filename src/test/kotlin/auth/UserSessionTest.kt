/*
 * Builds a UserAccountManager over the Robolectric AccountManager. Its OkHttp client uses
 * AuthInterceptor and CSSOkHttpAuthenticator, which read the session lazily, and its Gson knows
 * the SMS, sign-in, refresh and user models. setUp starts a fresh local Backend and session for
 * every test. signedIn puts a freshly issued token pair into the account and waits for
 * UserState.FULL. The tests sign in by SMS code, force expired tokens or a refused refresh through
 * the backend's hooks, or log out, then check the current user and the Android accounts.
 */
package auth

import android.accounts.AccountManager
import android.app.Application
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.network.UnifiedApiClient
import backend.Backend
import com.google.gson.GsonBuilder
import com.zaldavan.internal.android.network.CSSHttpException
import com.zaldavan.internal.android.network.models.GsonAdaptersRefreshRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersRefreshResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersSendSmsCodeRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersSignInBySmsCodeRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersSignInResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersUser
import com.zaldavan.internal.android.network.models.SendSmsCodeRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersUserResponse
import graphql.GraphQLClient
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * B1, B3 and B5 on the session the sign-in screens use. B1: the SMS code the backend sends for a
 * phone number signs in and stores the Android account; another code is refused. B3: the identity client sends the account's access token (AuthInterceptor); when the backend
 * answers 401, CSSOkHttpAuthenticator refreshes the token pair through UserAccountManager, stores
 * it in the Android account and repeats the call. B5: logging out runs the logout tasks and removes
 * the Android account, so the session reads as signed out.
 */
@RunWith(AndroidJUnit4::class)
class UserSessionTest {
    private val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
    private val phone = "13800000001"
    private lateinit var backend: Backend
    private lateinit var accounts: AccountManager
    private lateinit var session: UserAccountManager
    private lateinit var client: UnifiedApiClient
    /**
     * Counts subscriptions to the Completable the logout task provides. fromAction runs its body
     * once per subscription, so the count is how many times logout ran the task.
     */
    private var logoutTaskRuns = 0
    private val logoutTask = object : CompletableProvider {
        override fun get() = Completable.fromAction { logoutTaskRuns++ }
    }

    @Before
    fun setUp() {
        backend = Backend().start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        accounts = AccountManager.get(app)
        // The lambdas read session only when a request runs, so they can be built before session
        // is assigned below.
        val http = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor { session })
            .authenticator(CSSOkHttpAuthenticator { session })
            .build()
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(GsonAdaptersSendSmsCodeRequest())
            .registerTypeAdapterFactory(GsonAdaptersSignInBySmsCodeRequest())
            .registerTypeAdapterFactory(GsonAdaptersSignInResponse())
            .registerTypeAdapterFactory(GsonAdaptersRefreshRequest())
            .registerTypeAdapterFactory(GsonAdaptersRefreshResponse())
            .registerTypeAdapterFactory(GsonAdaptersUser())
            .registerTypeAdapterFactory(GsonAdaptersUserResponse())
            .create()
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        client = UnifiedApiClient(RestClientDelegate(retrofit), GraphQLClient(backend.graphqlUrl, http))
        session = UserAccountManager(
            accounts, client, app.resources, null, app.packageName, setOf(logoutTask), Dispatchers.IO,
            ProcessLifecycleOwner.get().lifecycleScope,
        )
        session.startListening()
    }

    /**
     * Signed in as a sign-in leaves it: the account holds a fresh token pair, and the session has
     * read the user for the new account (its own /users/me call) before the test goes on.
     */
    private fun signedIn() {
        val tokens = backend.hooks.issueTokens(owner)
        session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        var state: CSSAccountState? = null
        val watch = session.observeUserState().subscribe { state = it }
        val end = System.nanoTime() + 5_000_000_000
        // The main looper is idled every 10 ms for up to 5 seconds (5_000_000_000 ns), so work the
        // session posts to it can run and deliver the state.
        while (state?.status != UserState.FULL && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        watch.dispose()
        // The wait loop does not fail on its own; this assertion reports a session that never
        // reached FULL.
        assertEquals(UserState.FULL, state?.status)
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun smsCodeSignInStoresTheAccount() {
        client.sendSmsCode(SendSmsCodeRequest(phone)).blockingAwait()
        // lastSmsCode gives the code the backend generated for this number. The !! fails the test
        // if no code was recorded.
        val code = backend.hooks.lastSmsCode(phone)!!

        // SmsLoginCoroutine is invoked as a function and returns the resulting account state.
        val state = runBlocking { SmsLoginCoroutine(session, phone, code)() }

        assertEquals(owner, state.account!!.userUuid)
        assertEquals(owner, session.currentUser!!.userUuid)
    }

    @Test
    fun wrongSmsCodeIsRefusedAndNoAccountStored() {
        client.sendSmsCode(SendSmsCodeRequest(phone)).blockingAwait()
        // Picks whichever of two fixed codes differs from the real one, so the code sent is always
        // wrong.
        val wrong = if (backend.hooks.lastSmsCode(phone) == "000000") "111111" else "000000"

        // runCatching around runBlocking turns the thrown failure into a value for the checks
        // below; null would mean the sign-in succeeded.
        val error = runCatching { runBlocking { SmsLoginCoroutine(session, phone, wrong)() } }.exceptionOrNull()

        assertTrue(error is CSSHttpException && error.statusCode == 401)
        assertNull(session.currentUser)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRepeated() {
        // Signing in first lets the session's own /users/me finish before the tokens expire. So
        // the refresh count below covers only this call.
        signedIn()
        val before = session.currentUser!!
        backend.hooks.expireAccessTokens()

        val me = runBlocking { client.getCurrentUser() }

        assertEquals(owner, me.credentials.secret)
        assertEquals(1, backend.requests("/users/auth_refresh").size)
        val after = session.currentUser!!
        // Both tokens differ, because the refresh returned a new pair and the session stored it.
        assertNotEquals(before.authToken, after.authToken)
        assertNotEquals(before.refreshToken, after.refreshToken)
    }

    @Test
    fun refusedRefreshRemovesTheAccount() {
        signedIn()
        backend.hooks.expireAccessTokens()
        // The refresh attempt is answered with 401, so the authenticator cannot get a new pair.
        backend.hooks.failNext("/users/auth_refresh", 401)

        val error = runCatching { runBlocking { client.getCurrentUser() } }.exceptionOrNull()

        assertTrue(error is CSSHttpException && error.statusCode == 401)
        assertNull(session.currentUser)
    }

    @Test
    fun logoutRunsTheLogoutTasksAndRemovesTheAccount() {
        signedIn()
        session.logout().blockingAwait()

        assertEquals(1, logoutTaskRuns)
        assertNull(session.currentUser)
        // The session was given the package name as its account type in setUp, so no account of
        // that type may remain.
        assertEquals(0, accounts.getAccountsByType(ApplicationProvider.getApplicationContext<Application>().packageName).size)
    }
}
