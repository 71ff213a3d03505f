/*
 * Builds, once per test, the app's network and account stack against a locally started Backend
 * under Robolectric's application. Property initializers run top to bottom: the backend comes
 * first because retrofit and client read its URLs. Then come the shared OkHttp client, Gson,
 * Retrofit, the combined REST and GraphQL client, a recording analytics sink, ConfigStorage and
 * the router. The init block runs after all of them and creates the account session, which needs
 * client, then starts it listening. close shuts the app down before it stops the backend.
 */
package signin

import android.accounts.AccountManager
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import api.OtterApi
import api.RestClientDelegate
import app.analytics.Analytics
import app.analytics.AnalyticsTracker
import app.config.AppInfo
import app.network.UnifiedApiClient
import app.network2.ApiClientRouter
import app.printer.config.ConfigStorage
import app.property.PropertyOverrides
import auth.AuthInterceptor
import auth.CSSOkHttpAuthenticator
import auth.UserAccountManager
import analytics.Analytics as StatsSink
import backend.Backend
import belnovel.ProviderFactory
import belnovel.RemoteConfigManager
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder
import com.zaldavan.internal.android.network.models.GsonAdaptersRefreshRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersRefreshResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersSendSmsCodeRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersSignInBySmsCodeRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersSignInRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersSignInResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersUser
import com.zaldavan.internal.android.network.models.GsonAdaptersUserResponse
import com.zaldavan.internal.android.network.models.config.GsonAdaptersConfigurationRequest
import com.zaldavan.internal.android.network.models.config.GsonAdaptersConfigurationResponse
import com.zaldavan.internal.android.network.models.config.GsonAdaptersConfigurationValue
import devicedata.DeviceInfoParams
import graphql.GraphQLClient
import java.lang.reflect.Proxy
import java.time.Clock
import java.util.function.Supplier
import kotlinx.coroutines.Dispatchers
import no.ApiHostProperty
import okhttp3.OkHttpClient
import properties.NetworkProperty
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network and session the sign-in screens share, as the app wires them, on the stand-in
 * backend: one OkHttp client with the auth header and the refreshing authenticator, the REST and
 * GraphQL clients behind ApiClientRouter, the property store and the Android account session.
 */
class SignInWorld : AutoCloseable {
    val backend = Backend().start()
    val app = ApplicationProvider.getApplicationContext<Application>()
    val accounts: AccountManager = AccountManager.get(app)
    /**
     * lateinit because http, declared below, captures session in lambdas that read it only when a
     * request or an auth challenge happens. It is assigned in init once client exists, so any call
     * through http before init finishes would throw UninitializedPropertyAccessException.
     */
    lateinit var session: UserAccountManager
    val http = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor { session })
        .authenticator(CSSOkHttpAuthenticator { session })
        .build()
    /**
     * One Gson with the generated adapter factories for the sign-in, refresh, user, configuration
     * and upsert-user models. Retrofit's converter and ConfigStorage both use it, so both parse
     * those bodies the same way.
     */
    val gson = GsonBuilder().apply {
        listOf(GsonAdaptersSendSmsCodeRequest(), GsonAdaptersSignInBySmsCodeRequest(), GsonAdaptersSignInRequest(),
            GsonAdaptersSignInResponse(), GsonAdaptersRefreshRequest(), GsonAdaptersRefreshResponse(), GsonAdaptersUser(),
            GsonAdaptersUserResponse(), GsonAdaptersConfigurationRequest(), GsonAdaptersConfigurationResponse(),
            GsonAdaptersConfigurationValue(), com.zaldavan.otter.mobile.network.fms.GsonAdaptersUpsertUserRequest(),
            com.zaldavan.otter.mobile.network.fms.GsonAdaptersUpsertUserResponse()).forEach { registerTypeAdapterFactory(it) }
    }.create()
    /**
     * Retrofit rejects a base URL whose path does not end in a slash, hence the appended "/".
     */
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(backend.baseUrl + "/").client(http)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
    /**
     * REST and GraphQL calls both go through http, so each carries the session's header and the
     * refreshing authenticator.
     */
    val client = UnifiedApiClient(RestClientDelegate(retrofit), GraphQLClient(backend.graphqlUrl, http))
    val events = ArrayList<String>()
    /**
     * A dynamic proxy implementing Analytics: calls named track or trackButton append their first
     * argument's text to events, and every call returns null.
     */
    val analyticsSink: Analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { _, m, a ->
        if (m.name == "track" || m.name == "trackButton") events.add(a!![0].toString()); null
    } as Analytics
    val analytics = AnalyticsTracker(analyticsSink, true)
    /**
     * Configuration storage as the app builds it. Only the NetworkProperty and ApiHostProperty
     * values go in the fourth override list, with no extra device parameters and the OtterApi
     * service created from this retrofit. The remote configuration gets an analytics proxy that
     * returns null for every call.
     */
    val store = ConfigStorage.create(app, gson, Clock.systemUTC(),
        PropertyOverrides(ImmutableList.of<Any>(), ImmutableList.of<Any>(), ImmutableList.of<Any>(),
            ImmutableList.builder<Any>().add(*NetworkProperty.values()).add(*ApiHostProperty.values()).build()),
        object : DeviceInfoParams(AppInfo(app)) { override fun addExtraParams(deviceInfoParams: HashMap<String, String>) {} },
        PreferenceManager.getDefaultSharedPreferences(app),
        ProviderFactory(Supplier { retrofit.create(OtterApi::class.java) }, 1),
        RemoteConfigManager(app, ProviderFactory(Supplier { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StatsSink::class.java)) { _, _, _ -> null } }, 0), {}, {}))
    val router = ApiClientRouter(client, client, store)

    init {
        session = UserAccountManager(accounts, client, app.resources, null, app.packageName, emptySet(), Dispatchers.IO,
            ProcessLifecycleOwner.get().lifecycleScope)
        session.startListening()
    }

    override fun close() {
        start.closeApp()
        backend.close()
    }
}
