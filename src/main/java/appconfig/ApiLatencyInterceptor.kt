/*
 * Times each call through the OkHttp chain and reports its URL, elapsed milliseconds and status
 * code. Requests with the operation-name header get that name added to the URL, so several
 * operations on one endpoint stay apart. A sampled share of calls is written to the debug log, and
 * the report map goes to the analytics callback.
 */
package appconfig

import app.network.HeaderCallback
import okhttp3.Interceptor
import okhttp3.Response
import belnovel.ConfigStore
import timber.log.Timber
import java.util.SplittableRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection

class ApiLatencyInterceptor(
    private val featureFlags: ConfigStore,
    private val analytics: HeaderCallback,
    private val random: SplittableRandom,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val startNanos = System.nanoTime()
        val request = chain.request()
        // Errors from proceed sit outside the try, so they reach the caller without being logged
        // here.
        val response = chain.proceed(request)
        val delta = System.nanoTime() - startNanos
        val statusCode = response.code
        // Conversion truncates, so 1,999,999 ns becomes 1 ms.
        val durationMillis = TimeUnit.NANOSECONDS.toMillis(delta)

        // Read on every request, so a changed rate applies at once; 0 logs nothing and 100 logs
        // every call.
        val samplePercentage = featureFlags.getLong(NumericConfig.NETWORK_LATENCY_SAMPLE_RATE)

        try {
            val operationName = request.header(HEADER_OPERATION_NAME)
            val urlPathWithUniqueSuffixForGraphQl = if (operationName != null) {
                "${request.url}::$operationName"
            } else {
                request.url.toString()
            }

            // Draws run from 1 to 100 and pass at or below the rate, so a rate of 10 passes 10 of
            // 100 draws.
            val isSampled = random.nextInt(1, 101) <= samplePercentage

            val analyticsMap = mapOf(
                "url" to urlPathWithUniqueSuffixForGraphQl,
                "duration" to durationMillis.toString(),
                "status" to statusCode.toString(),
            )

            if (isSampled) {
                // The tag applies only to the next log call on this thread.
                Timber.tag(TAG)
                Timber.d("$urlPathWithUniqueSuffixForGraphQl ${durationMillis}ms")
            }

            // Responses below 300 are only reported when the flag is enabled.
            if (featureFlags.getBoolean(FeatureFlag.NET_WORK_LOG_2xx_REQUESTS) || statusCode >= HttpsURLConnection.HTTP_MULT_CHOICE) {
                analytics.applyHeaders(analyticsMap)
            }
        } catch (ex: Exception) {
            Timber.tag(TAG)
            Timber.e(ex)
        }
        return response
    }

    private companion object {
        private const val HEADER_OPERATION_NAME = "X-APOLLO-OPERATION-NAME"
        private const val TAG = "mobile_api_latency"
    }
}
