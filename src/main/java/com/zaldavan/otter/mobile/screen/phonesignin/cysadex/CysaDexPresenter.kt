/*
 * Drives the SMS code screen. present wires the binding to the view model, starts a 30-second
 * resend countdown and hands clicks and pin input to callback objects. The view model's state
 * LiveData is the shared hub: the ticker posts falling resendCounter values, one observer passes
 * each value to CountdownViewUpdater, and a second passes its loading flag to SubmitStateHandler.
 * The tick and click subscriptions end at ON_DESTROY of the given scope.
 */
package com.zaldavan.otter.mobile.screen.phonesignin.cysadex

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import auth.UserAccountManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager
import com.google.android.material.snackbar.Snackbar
import com.valrerio.otter_merchant.R
import app.ui.binding2.FragmentCysaDexBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import belnovel.ConfigStore
import reporting.ErrorReporter
import app.cysadex.callbacks.ErrorHidingTextWatcher
import app.cysadex.callbacks.PinCompleteListener
import app.cysadex.callbacks.SendCodeConsumer
import app.cysadex.callbacks.SubmitSmsCodeConsumer
import app.cysadex.callbacks.TimerStopConsumer
import view2.throttledClicks

class CysaDexPresenter(
  fragment: CysaDexFragment,
  val smsCodeService: UserAccountManager,
  val router: ErrorReporter,
  val tracker: ConfigStore,
  val progressOverlay: CircularProgressOverlayManager,
) :
  ScreenPresenter<CysaDexFragment, LifecycleViewModel, ViewBinding>(
    fragment,
  ) {
  companion object {
    /**
     * Restarts the resend counter at 30 and counts it down once per second until the owner is destroyed.
     */
    @JvmStatic
    fun startCountdown(owner: LifecycleOwner, viewModel: CysaDexViewModel) {
      val state = viewModel.state
      val validValue = state.value
      // If the state is null, the reset is skipped, and each tick below also finds null and
      // changes nothing.
      if (validValue != null) {
        val model = CysaDexModel.from(validValue)
        // A new model is built only when the counter is not already 30, and it keeps the loading
        // flag. For example, (true, 7) becomes (true, 30).
        state.value =
          if (model.resendCounter() != 30) CysaDexModel(model.onLoading(), 30) else model
      }
      // interval emits 0 at once and then one value per second; takeWhile passes 0 through 30 and
      // then completes. Starting from 30, the tick at 0 s posts 29 and the tick at 29 s posts 0.
      // The tick at 30 s finds 0 and does nothing.
      Observable
        .interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation())
        .takeWhile { it <= 30L }
        .to(
          AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY),
          ),
        )
        .subscribe {
          // This block runs on the computation scheduler, so updates go out through postValue.
          // state.value here shows only values already applied on the main thread.
          val value = state.value
          if (value != null) {
            var counter = value.resendCounter()
            if (counter > 0) {
              val model = CysaDexModel.from(value)
              counter--
              state.postValue(
                if (model.resendCounter() != counter) CysaDexModel(model.onLoading(), counter)
                else
                  model,
              )
            }
          }
        }
    }
  }

  var snackbar: Snackbar? = null
  override fun onTearDown() {
    snackbar?.dismiss()
    snackbar = null
    progressOverlay.hide()
  }

  override fun present(viewModel: LifecycleViewModel, viewBinding: ViewBinding, screenModel:
  AutoDisposeScope) {
    val viewModel = viewModel as CysaDexViewModel
    val binding = viewBinding as FragmentCysaDexBinding
    // A null phone number becomes an empty string, which is used both in the sent message and by
    // the submit consumer.
    val phoneNumber = viewModel.phoneNumber.value ?: ""
    val res = context.resources
    val textViewSmsCodeSent = binding.textViewSmsCodeSent
    val textViewSmsCodeSentInSecs = binding.textViewSmsCodeSentInSecs
    val linearLayoutSmsCodeNotReceived = binding.linearLayoutSmsCodeNotReceived
    val textViewSmsCodeResendIt = binding.textViewSmsCodeResendIt
    val textViewSmsCodeErrorNotice = binding.textViewSmsCodeErrorNotice
    val pinBox = binding.pinBox
    textViewSmsCodeSent.text =
      String.format(res.getString(R.string.phone_signin_sms_code_sent), phoneNumber)
    val state = viewModel.state
    val current = state.value
    // This is the same reset as in startCountdown, done before the observers are added so that the
    // first value they see carries a counter of 30.
    if (current != null) {
      val model = CysaDexModel.from(current)
      state.value =
        if (model.resendCounter() != 30) CysaDexModel(model.onLoading(), 30) else model
    }
    val countdownViewUpdater = CountdownViewUpdater(
      textViewSmsCodeSentInSecs,
      linearLayoutSmsCodeNotReceived,
      res
    )
    // This observer fires on every state change, including changes that only flip the loading
    // flag, and re-renders the countdown each time.
    state.observe(
      screenModel,
      Observer { value ->
        if (value != null) {
          countdownViewUpdater.onCountdownTick(value.resendCounter())
        }
      },
    )
    startCountdown(
      screenModel,
      viewModel,
    )
    val untilEvent = Lifecycle.Event.ON_DESTROY
    textViewSmsCodeResendIt
    .throttledClicks()
    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(screenModel, untilEvent)))
    .subscribe(
      SendCodeConsumer(
        textViewSmsCodeSentInSecs,
        linearLayoutSmsCodeNotReceived,
        pinBox,
        viewModel,
        screenModel,
        textViewSmsCodeErrorNotice,
        this,
        binding,
      )
    )
    pinBox.addTextChangedListener(ErrorHidingTextWatcher(textViewSmsCodeErrorNotice))
    pinBox.setOnTextCompleteListener(PinCompleteListener(binding))
    binding
    .primaryButton
    .throttledClicks()
    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(screenModel, untilEvent)))
    .subscribe(
      SubmitSmsCodeConsumer(
        this,
        screenModel,
        binding,
        viewModel,
        phoneNumber,
      )
    )
    val submitStateHandler = SubmitStateHandler(
      this,
      binding,
      screenModel,
    )
    // This observer likewise fires on each counter tick, so the button and overlay state are
    // re-applied once per second even when loading has not changed.
    state.observe(
      screenModel,
      Observer { value ->
        if (value != null) {
          submitStateHandler.onLoadingChanged(value.onLoading())
        }
      },
    )
    binding
    .imageViewBack
    .throttledClicks()
    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(screenModel, untilEvent)))
    .subscribe(
      TimerStopConsumer(
        this,
      )
    )
    // Focus is requested first because the soft keyboard is shown for the focused view.
    // SHOW_IMPLICIT lets the system decline the request.
    pinBox.isFocusable = true
    pinBox.requestFocus()
    context.applicationContext
    val inputMethodManager =
      context
      .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(
      pinBox,
      InputMethodManager.SHOW_IMPLICIT,
    )
  }
}
