package app.network

import app.network.DowngradeState.DOWNGRADED
import app.network.DowngradeState.RECOVERED
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger

/**
 * Interceptor to intercept Downgrade status from Response
 */
class DowngradeStatusInterceptor(
  private val stateFlow: MutableStateFlow<DowngradeState>
) : Interceptor {

  private val baseUrl = "https://api.acme.example"

  // Clamped between 0 and DOWNGRADE_THRESHOLD
  private val downgradeCounter = AtomicInteger(0)

  /**
   * Counts the Downgrade header across responses from the base host and publishes a state change
   * only when the count reaches either bound; responses from other hosts pass through untouched.
   */
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val response = chain.proceed(request)
    // Checked after proceed, so every request is still sent; the host test is a prefix match on
    // the full URL string.
    if (request.url.toString().startsWith(baseUrl).not()) {
      return response
    }
    // A missing header counts the same as a non-"true" value
    response.header("Downgrade")?.let {
      downgradeCounter.run {
        if (it == "true") {
          updateAndGet { count -> (count + 1).coerceAtMost(DOWNGRADE_THRESHOLD) }
        } else {
          updateAndGet { count -> (count - 1).coerceAtLeast(0) }
        }
      }
    } ?: downgradeCounter.run {
      updateAndGet { count -> (count - 1).coerceAtLeast(0) }
    }
    // The counter gives hysteresis: starting from 0, five "true" responses in a row reach 5 and
    // set DOWNGRADED, and then five non-"true" responses bring it back to 0 and set RECOVERED.
    downgradeCounter.get().run {
      when {
        // Comparing against the current state publishes each transition once, and RECOVERED is set
        // only after DOWNGRADED.
        this >= DOWNGRADE_THRESHOLD && stateFlow.value != DOWNGRADED -> {
          Timber
            .tag("DowngradeStatusInterceptor")
            .d("Detect System Downgraded")
          DOWNGRADED
        }

        this <= 0 && stateFlow.value == DOWNGRADED -> {
          Timber
            .tag("DowngradeStatusInterceptor")
            .d("Detect System Up to Normal")
          RECOVERED
        }

        else -> null
      }
    }?.let { stateFlow.value = it }
    return response
  }

  internal companion object {
    /**
     * The counter's upper bound, which is also the level that triggers DOWNGRADED.
     */
    const val DOWNGRADE_THRESHOLD = 5
  }
}
