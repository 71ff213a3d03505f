package valnevan

import signin.signedInHttp
import api.RestClientDelegate
import app.network.UnifiedApiClient
import backend.Backend
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import com.zaldavan.android.json.ZonedDateTimeTypeAdapterFactory
import graphql.GraphQLClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.lang.reflect.Proxy

/** The seeded merchant user (organisation org-1, facility fac-1). */
const val MERCHANT = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"

/**
 * The app's API client on the stand-in backend, signed in as [user]: Retrofit with every generated
 * Gson adapter of the network models (as the app registers them) and the app's ZonedDateTime adapter.
 */
fun orderClient(backend: Backend, user: String = MERCHANT): UnifiedApiClient =
    orderRetrofit(backend, user).let { UnifiedApiClient(RestClientDelegate(it), GraphQLClient(backend.graphqlUrl, it.callFactory() as OkHttpClient)) }

/** The Retrofit instance under [orderClient] (for the app's other Retrofit interfaces, e.g. PrintApi). */
fun orderRetrofit(backend: Backend, user: String = MERCHANT): Retrofit {
    val http = signedInHttp(backend, user)
    val gson = GsonBuilder().registerTypeAdapterFactory(ZonedDateTimeTypeAdapterFactory())
    val models = File(UnifiedApiClient::class.java.classLoader!!.getResource("com/zaldavan/internal/android/network")!!.toURI())
    val root = models.parentFile.parentFile.parentFile.parentFile.parentFile
    models.walk()
        .filter { it.name.startsWith("GsonAdapters") && it.name.endsWith(".class") && '$' !in it.name }
        .forEach {
            val name = it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.')
            gson.registerTypeAdapterFactory(Class.forName(name).getDeclaredConstructor().newInstance() as TypeAdapterFactory)
        }
    return Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .addConverterFactory(GsonConverterFactory.create(gson.create()))
        .build()
}

/** An implementation of interface [T] whose methods do nothing and answer null/false/0. */
inline fun <reified T> inert(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
    when (m.returnType) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        else -> null
    }
} as T
