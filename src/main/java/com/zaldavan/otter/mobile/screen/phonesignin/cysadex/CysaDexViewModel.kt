/*
 * Holds the SMS code screen's state: a LiveData of an immutable model with a resend counter and a
 * loading flag, plus a phone number read from the fragment arguments. setLoading and the
 * presenter's ticker replace the model only when a field changes, and each keeps the other field.
 * handleSignInEvent reports sign-in outcomes and login starts.
 */
package com.zaldavan.otter.mobile.screen.phonesignin.cysadex

import app.analytics.AnalyticsTracker
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.UnifiedApiClient
import com.zaldavan.internal.android.arch.LifecycleViewModel
import kotlinx.coroutines.launch
import app.login.SmsLoginResult
import analytics.AppMetrics
import app.network2.ApiClientRouter
import app.network2.ServiceType
import org.immutables.value.Value
import app.cysadex.callbacks.CysaDexFragmentArgs
import app.cysadex.callbacks.trackInternally
import tracking.TrackingRepository

class CysaDexViewModel(
  apiClientManager: ApiClientRouter,
  private val analytics: AnalyticsTracker,
  val trackingRepository: TrackingRepository,
  private val appMetrics: AppMetrics,
) :
  LifecycleViewModel() {
  val state: MutableLiveData<CysaDexState>
  val phoneNumber: MutableLiveData<String>
  val identityClient: UnifiedApiClient

  init {
    // Required-attribute check of the immutable model builder; both attributes are set below.
    val initBits = 1L.inv() and 3L and 2L.inv()
    if (initBits != 0L) {
      val attributes = ArrayList<String>()
      if ((1L and initBits) != 0L) {
        attributes.add("onLoading")
      }
      if ((initBits and 2L) != 0L) {
        attributes.add("resendCounter")
      }
      throw IllegalStateException(
        "Cannot build CysaDexModel, some of required attributes are not set $attributes",
      )
    }
    // The screen starts with loading off and the counter at 0; the presenter later raises the
    // counter to 30.
    val initialState: CysaDexState = CysaDexModel(false, 0)
    this.state = MutableLiveData(initialState)
    phoneNumber = MutableLiveData()
    identityClient = apiClientManager.clientFor(ServiceType.IDENTITY)
  }

  override fun bindArguments(arguments: Bundle?, restoring: Boolean) {
    // The phone number is read only when restoring is true. Otherwise phoneNumber keeps its
    // current value, which starts as null.
    if (arguments != null && restoring) {
      this.phoneNumber.value = CysaDexFragmentArgs.fromBundle(arguments).phoneNumber
    }
  }
  /**
   * The call runs in viewModelScope. The inner call's named arguments do not fit this member, so
   * they resolve to the imported trackInternally.
   */
  private fun trackInternally(data: Map<String, String>) {
    viewModelScope.launch {
      trackInternally(
        viewModel = this@CysaDexViewModel,
        schemaId = "user_log_on",
        details = data,
      )
    }
  }

  /**
   * A Done result records success or failure along with the duration in milliseconds. Idle logs
   * user_log_on plus an internal record. Any other result is ignored.
   */
  fun handleSignInEvent(result: SmsLoginResult) {
    if (result is SmsLoginResult.Done) {
      appMetrics.track(
        mapOf(
          "action" to "sign_in_by_sms_code",
          "page_name" to "login",
          "status" to if (result.success) "success" else "failure",
          "duration" to result.durationInMillis.toString(),
        ),
      )
    } else if (result == SmsLoginResult.Idle) {
      analytics.logEvent(
        "user_log_on",
        emptyMap(),
      )
      trackInternally(
        mapOf(
          "scenario" to "login_by_sms_code",
        ),
      )
    }
  }

  /**
   * postValue applies the change later on the main thread. For example, a state of (true, 12) with
   * loading false posts (false, 12).
   */
  fun setLoading(loading: Boolean) {
    val value = state.value
    if (value != null) {
      val model = CysaDexModel.from(value)
      state.postValue(
        if (model.onLoading() != loading) CysaDexModel(loading, model.resendCounter())
        else
          model,
      )
    }
  }

  interface SubmitListener {
    fun onLoadingChanged(loading: Boolean)
  }

  interface CountdownListener {
    fun onCountdownTick(seconds: Int)
  }

  @Value.Immutable
  interface CysaDexState {
    fun resendCounter(): Int

    fun onLoading(): Boolean
  }
}
