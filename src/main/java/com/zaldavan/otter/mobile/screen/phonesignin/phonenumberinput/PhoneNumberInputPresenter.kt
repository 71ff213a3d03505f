/*
 * Wires the phone number input screen once the view model and binding are ready. Every emission of
 * the view model's state drives two listeners: one toggles the phone error notice and one switches
 * the send button and progress overlay for loading. Text changes, throttled send and back clicks,
 * and the disclaimer's terms and privacy links are routed to helper classes that get this
 * presenter back. onTearDown dismisses any snackbar and hides the overlay, and openUrl and
 * isPhoneNumberLengthValid serve the helpers.
 */
package com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import bindings.PhoneNumberInputBinding
import view2.throttledClicks
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager
import com.google.android.material.snackbar.Snackbar
import com.valrerio.otter_merchant.R
import app.analytics.AnalyticsTracker
import reporting.ErrorReporter
import app.phonesignin.HideKeyboardConsumer
import app.phonesignin.PhoneNumberInputToWebViewAction
import app.phonesignin.PhoneNumberTextWatcher
import app.phonesignin.PrivacyPolicySpan
import app.phonesignin.SendSmsCodeClickConsumer
import app.phonesignin.UserAgreementSpan

/**
 * The constructor parameter names do not match their types: phoneSignInNavigator is an
 * ErrorReporter and errorHandler is an AnalyticsTracker.
 */
class PhoneNumberInputPresenter(
  fragment: PhoneNumberInputFragment,
  val phoneSignInNavigator: ErrorReporter,
  val errorHandler: AnalyticsTracker,
  val progressOverlay: CircularProgressOverlayManager
) : ScreenPresenter<PhoneNumberInputFragment, LifecycleViewModel, ViewBinding>(fragment) {

  /**
   * Any snackbar held here is dismissed and cleared in onTearDown.
   */
  var snackbar: Snackbar? = null

  override fun present(
    untypedViewModel: LifecycleViewModel,
    untypedBinding: ViewBinding,
    viewContext: AutoDisposeScope
  ) {
    // Both casts throw ClassCastException if the screen is wired with another view model or
    // binding type.
    val viewModel = untypedViewModel as PhoneNumberInputViewModel
    val binding = untypedBinding as PhoneNumberInputBinding

    val phoneNumberInput = binding.editTextPhoneNumber
    val errorNotice = binding.textViewPhoneNumberErrorNotice

    val phoneNumberInputListener: PhoneNumberInputViewModel.PhoneNumberInputListener =
      PhoneNumberValidationListener(this, phoneNumberInput, errorNotice)

    // Re-runs the length check on every state emission, so the notice follows the current text and
    // not only the text at bind time.
    viewModel.state.observe(viewContext) { phoneNumberInputListener.onPhoneNumberChanged() }

    phoneNumberInput.addTextChangedListener(
      PhoneNumberTextWatcher(viewModel, this, errorNotice)
    )

    // The field must be focusable for requestFocus to succeed, and it needs focus before
    // showSoftInput can target it.
    phoneNumberInput.isFocusable = true
    phoneNumberInput.requestFocus()

    val context = context
    val inputMethodManager =
      context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    // SHOW_IMPLICIT is a soft request that the system may ignore, for example when a hardware
    // keyboard is attached.
    inputMethodManager.showSoftInput(phoneNumberInput, InputMethodManager.SHOW_IMPLICIT)

    // Update send code button based on loading
    val loadingListener: PhoneNumberInputViewModel.LoadingListener =
      SendCodeListener(this, binding, viewContext)

    viewModel.state
      .observe(viewContext) { loadingListener.onLoadingChanged(it.onLoading()) }

    // Throttling drops rapid repeat taps, and the subscription is disposed with viewContext.
    binding.primaryButton.throttledClicks()
      .to(viewContext.observableScope())
      .subscribe(
        SendSmsCodeClickConsumer(this, binding, viewModel, viewContext)
      )

    binding.imageViewBack.throttledClicks()
      .to(viewContext.observableScope())
      .subscribe(
        HideKeyboardConsumer(this, inputMethodManager, binding)
      )

    val tosText = context.resources.getString(R.string.phone_signin_text_tos);
    val privacyText = context.resources.getString(R.string.phone_signin_text_privacy);

    // The two link texts are substituted into the disclaimer string, and their positions in the
    // result give the span bounds below.
    val disclaimerText = context.resources.getString(R.string.phone_signin_accept_tos_privacy,
      tosText, privacyText)

    val tosClickableSpan: ClickableSpan = UserAgreementSpan(this)
    val privacyClickableSpan: ClickableSpan = PrivacyPolicySpan(this)

    val spannableString = SpannableString(disclaimerText);
    // The formatted disclaimer must contain tosText verbatim. Otherwise indexOf returns -1 and
    // setSpan rejects the negative start. Only the first occurrence is linked.
    spannableString.setSpan(
      tosClickableSpan,
      disclaimerText.indexOf(tosText),
      disclaimerText.indexOf(tosText) + tosText.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    );
    // The privacy link follows the same rule: privacyText must appear in the disclaimer, and only
    // its first occurrence becomes clickable.
    spannableString.setSpan(
      privacyClickableSpan,
      disclaimerText.indexOf((privacyText)),
      disclaimerText.indexOf(privacyText) + privacyText.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    );

    val disclaimer = binding.disclaimer
    disclaimer.setText(spannableString)
    // Without LinkMovementMethod, ClickableSpans in a TextView receive no taps.
    disclaimer.setMovementMethod(LinkMovementMethod.getInstance())
    // A highlight color of 0 is fully transparent, so tapped links show no pressed background.
    disclaimer.setHighlightColor(0)
  }

  override fun onTearDown() {
    if (snackbar != null) {
      snackbar!!.dismiss()
      snackbar = null
    }
    // Hides the overlay even if loading is still in progress, so it cannot outlive the screen.
    progressOverlay.hide()
  }

  /**
   * Resolves the string resource and navigates to a web view action with that text.
   */
  fun openUrl(@StringRes resource: Int) {
    val untyped =
      PhoneNumberInputToWebViewAction(context.resources.getString(resource))
    navigator.navigate(untyped)
  }

  fun isPhoneNumberLengthValid(phoneNumber: String, maxLength: Int): Boolean {
    // Trims characters up to and including space from both ends, then requires the exact length.
    // With maxLength 10, " 5551234567 " passes, while 9 or 11 characters fail. Inner spaces and
    // dashes count toward the length.
    return phoneNumber.trim { it <= ' ' }.length == maxLength
  }

}
