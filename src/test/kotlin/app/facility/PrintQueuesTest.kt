package app.facility

import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.errors.ErrorCallback
import app.network.UnifiedApiClient
import app.network2.ApiClientRouter
import backend.Backend
import belnovel.ConfigStore
import com.google.gson.GsonBuilder
import com.zaldavan.android.json.ZonedDateTimeTypeAdapterFactory
import com.zaldavan.internal.android.network.models.GsonAdaptersPrintQueueMappingsResponse
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintQueueMapping
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import com.zaldavan.internal.android.network.models.print.PrinterStatus
import graphql.GraphQLClient
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import result.Result
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/**
 * F1 (printers tab): the printers of the selected facility are the print queues the backend keeps
 * for it, each with its status.
 */
@RunWith(AndroidJUnit4::class)
class PrintQueuesTest {
    private lateinit var backend: Backend
    private lateinit var repository: OnboardingRepository

    @Before
    fun setUp() {
        backend = Backend().start()
        val token = backend.hooks.issueTokens("5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001").accessToken
        val http = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        // The app's Gson (OtterAppComponent) registers the same adapters.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(ZonedDateTimeTypeAdapterFactory())
            .registerTypeAdapterFactory(GsonAdaptersPrintQueueMappingsResponse())
            .registerTypeAdapterFactory(GsonAdaptersPrintQueueMapping())
            .registerTypeAdapterFactory(com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterInfo())
            .registerTypeAdapterFactory(com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterFeaturesDetail())
            .registerTypeAdapterFactory(com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinter())
            .registerTypeAdapterFactory(com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterProtocol())
            .registerTypeAdapterFactory(com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterOptions())
            .registerTypeAdapterFactory(com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterOptionsSound())
            .registerTypeAdapterFactory(com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterDevice())
            .registerTypeAdapterFactory(com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterDeviceProperty())
            .create()
        val client = UnifiedApiClient(
            RestClientDelegate(
                Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build(),
            ),
            GraphQLClient(backend.graphqlUrl, http),
        )
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigStore::class.java)) { _, _, _ -> "" } as ConfigStore
        repository = OnboardingRepository(
            ApiClientRouter(client, client, config),
            object : ErrorCallback { override fun onError(error: Throwable) {} },
        )
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun theFacilityPrintersComeWithTheirStatus() {
        val result = repository.fetchPrinterInfo("fac-1").blockingGet() as Result<*>
        assertTrue(result.toString(), result.isSuccess)
        val printers = (result.value as List<*>).map { it as PrintQueueMapping }
        assertEquals(listOf("XP58C2104001", "GP58130A0002"), printers.map { it.printerName })
        assertEquals(PrinterStatus.OK, printers[0].status)
        assertTrue(printers[1].status != PrinterStatus.OK)
    }
}
