/*
 * Wires up the email sign-in screen. `present` casts the generic view model and binding to the
 * sign-in types, then observes the view model's state. It also attaches watchers that rebuild the
 * shared sign-in model on every keystroke and routes the keyboard send action to the sign-in
 * button. Throttled, analytics-tagged button clicks are each mapped through `LoginFunction` to a
 * login `Single`, and `LoginResultConsumer` handles the result on the main thread. `showLoading`
 * and `_presentError` flip the same controls in opposite directions: one locks the form when a
 * request is subscribed, the other unlocks it when a request fails.
 */
package app.emailsignin

import android.view.View
import androidx.lifecycle.Lifecycle
import app.navanalytics.ScreenTrackingClickListener
import app.ui.binding2.EmailSignInBinding
import auth.CSSAccountState
import auth.UserState
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.screen.emailsignin.EmailSignInFragment
import com.zaldavan.otter.mobile.screen.emailsignin.EmailSignInViewModel
import com.zaldavan.otter.mobile.screen.emailsignin.SignInStateObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import app.analytics.Analytics
import timber.log.Timber
import view2.throttledClicks

/**
 * The fragment goes to the base `ScreenPresenter`. `analytics` is used only to tag sign-in button
 * clicks.
 */
class EmailSignInPresenter(
        emailSignInFragment: EmailSignInFragment,
        private val analytics: Analytics
) : ScreenPresenter<EmailSignInFragment, LifecycleViewModel, androidx.viewbinding.ViewBinding>(emailSignInFragment) {

    @Override
    override fun present(viewModel: LifecycleViewModel,
                         viewBinding: androidx.viewbinding.ViewBinding,
                         autoDisposeScope: AutoDisposeScope) {
        // Both casts throw `ClassCastException` if `present` is handed any other view model or
        // binding type.
        val emailSignInViewModel = viewModel as EmailSignInViewModel
        val emailSignInBinding = viewBinding as EmailSignInBinding
        val signInButton = emailSignInBinding.signInButton
        val emailEditText = emailSignInBinding.emailEditText
        val passwordEditText = emailSignInBinding.passwordEditText

        // The observer is bound to `autoDisposeScope`, so state updates stop reaching the binding
        // when that scope ends.
        emailSignInViewModel.state.observe(
                autoDisposeScope, SignInStateObserver(
                this,
                emailSignInBinding
        )
        )
        emailEditText.addTextChangedListener(
                EmailTextWatcher(emailSignInViewModel)
        )
        passwordEditText.addTextChangedListener(
                PasswordTextWatcher(emailSignInViewModel)
        )
        // A keyboard send goes through `performClick`, so it joins the same throttled, tracked
        // click stream as a tap.
        passwordEditText.setOnEditorActionListener(
                ImeSignInListener(signInButton)
        )
        // Each throttled click is first passed through `ClickConsumer` with the label
        // `"do_signin_with_pw"`, and only then reaches the login step.
        val trackedClicks = ObservableMap(
            signInButton.throttledClicks(),
            ScreenTrackingClickListener.ClickConsumer(
                signInButton,
                analytics,
                "do_signin_with_pw"
            )
        )
        // `switchMapSingle` disposes any login `Single` still pending when a new click arrives, so
        // only the latest attempt delivers a result. Results move to the main thread because the
        // consumer touches views. The subscription is disposed at the scope's `ON_DESTROY`.
        trackedClicks.switchMapSingle(
            LoginFunction<Unit, io.reactivex.rxjava3.core.Single<CSSAccountState>>(
                emailSignInViewModel,
                this,
                emailSignInBinding
            )
        )
            .observeOn(
                AndroidSchedulers.mainThread()
            ).to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(autoDisposeScope, Lifecycle.Event.ON_DESTROY)
                )
            ).subscribe(
                LoginResultConsumer(
                    this,
                    emailSignInBinding
                )
            )
    }

    /**
     * This undoes `showLoading`: it re-enables the inputs and button, then picks a message from
     * the status ordinal. For example, ordinal 2 shows "Password Error", ordinal 1 shows "Server
     * error", and every other ordinal falls back to "Generic Error".
     */
    fun _presentError(account: CSSAccountState, binding: EmailSignInBinding) {
        binding.loadingIndicator.visibility = View.GONE
        binding.emailEditText.isEnabled = true
        binding.passwordEditText.isEnabled = true
        binding.signInButton.isEnabled = true

        binding.error.run {
            Timber.tag("EmailSignInPresenter").d("Failed to login using credentials.")
            when (UserState.ordinal(account.status)) {
                0 -> setText("Generic Error")
                1 -> setText("Server error")
                2 -> setText("Password Error")
                3, 4 -> setText("Generic Error")
                else -> setText("Generic Error")
            }
            visibility = View.VISIBLE
        }
    }

    /**
     * This runs when the login `Single` is subscribed, not when the click happens. It hides any
     * earlier error.
     */
    fun showLoading(binding: EmailSignInBinding) {
        binding.loadingIndicator.visibility = View.VISIBLE
        binding.error.visibility = View.GONE

        // A disabled button also blocks `ImeSignInListener`, which checks `isEnabled` before
        // clicking, so no second request can start from the keyboard.
        binding.signInButton.isEnabled = false
        binding.emailEditText.isEnabled = false
        binding.passwordEditText.isEnabled = false
    }
}
