/*
 * Holds the phone number input screen's state in a single LiveData model of the number, a loading
 * flag and a validity flag. The presenter and its helpers observe that state, and setLoading
 * republishes it from any thread. It also exposes an identity-service API client, and it reports
 * each SMS code send to app metrics with its status and duration.
 */
package com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput

import analytics.AppMetrics
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClientRouter
import app.network2.ServiceType
import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputModel as PhoneNumberInputModelImpl
import com.zaldavan.internal.android.arch.LifecycleViewModel
import app.network.UnifiedApiClient
import org.immutables.value.Value
import phone.PhoneNumberHelper
import sms.FetchSmsCodeDone

class PhoneNumberInputViewModel(
  apiClientManager: ApiClientRouter,
  val phoneNumberHelper: PhoneNumberHelper,
  val appMetrics: AppMetrics,
) : LifecycleViewModel() {

  /**
   * Starts with an empty number, not loading and not valid, so observers receive a non-null model
   * as soon as they subscribe.
   */
  val state: MutableLiveData<PhoneNumberInputModel> =
    MutableLiveData(
      PhoneNumberInputModelImpl.builder()
        .phoneNumber("")
        .onLoading(false)
        .isPhoneNumberValid(false)
        .build()
    )

  /**
   * Returns null only while the LiveData holds no model; otherwise it returns the model's number,
   * which may itself be null.
   */
  val phoneNumber: String?
    get() = if (state.value == null) null else state.value?.phoneNumber()

  /**
   * The client is chosen once, at construction, for the identity service.
   */
  val apiClient: UnifiedApiClient = apiClientManager.clientFor(ServiceType.IDENTITY)

  fun trackSendSmsCode(event: FetchSmsCodeDone) {
    // Tracking event for "Send Sms Code"
    val statusValue = if (event.success) "success" else "failure"
    val durationValue = event.durationInMillis
    // For a successful send that took 850 ms, this yields status "success" and duration "850". The
    // duration is always sent as a string.
    val eventAttributes =
      mapOf(
        "action" to "send_sms_code",
        "page_name" to "login",
        "status" to statusValue,
        "duration" to durationValue.toString(),
      )

    appMetrics.track(eventAttributes)
  }

  @Value.Immutable
  interface PhoneNumberInputModel {
    fun phoneNumber(): String?
    fun onLoading(): Boolean
    fun isPhoneNumberValid(): Boolean
  }

  interface PhoneNumberInputListener {
    fun onPhoneNumberChanged()
    fun showErrorIfNotBlank()
  }

  interface LoadingListener {
    fun onLoadingChanged(isLoading: Boolean)
  }

  /**
   * Does nothing while the state holds no model. A model of another implementation is first copied
   * into PhoneNumberInputModelImpl so that withOnLoading is available.
   */
  fun setLoading(isLoading: Boolean) {
    state.value?.let {
      var model =
        if (it is PhoneNumberInputModelImpl) it
        else PhoneNumberInputModelImpl.builder().from(it).build()
      if (model.onLoading() != isLoading) {
        model = model.withOnLoading(isLoading)
      }
      // State is set even when the flag is unchanged, so observers are notified again. Posted, as
      // the request's terminate callback runs on the network thread.
      state.postValue(model)
    }
  }
}
