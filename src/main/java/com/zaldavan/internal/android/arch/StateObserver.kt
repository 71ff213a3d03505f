/*
 * Reacts to observed values for three screens, choosing by kind. Kind 0 registers a back-press
 * callback with the activity's dispatcher for each emitted lifecycle owner. Kind 1 shows exactly
 * one of the loading, error and completed views for a connection view state. Any other kind logs a
 * privacy policy decision and then shows the policy dialog or passes consent on. The presenter,
 * target and value are cast to the types each branch expects, so a mismatched pairing throws
 * ClassCastException.
 */
package com.zaldavan.internal.android.arch

import android.view.View
import android.webkit.WebView
import androidx.activity.k_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import ui.binding.ButtonsWithIncludeBinding
import com.zaldavan.otter.mobile.screen.splash.SplashViewModel
import com.valrerio.otter_merchant.R
import app.network2.TopDomainResolver
import welvivik.WelviVikPresenter
import welvivik.WelviVikViewModel
import splash.PolicyDialogCallback
import splash.PrivacyPolicyModel
import splash.SplashPresenter
import splash2.PrivacyPolicyDialog
import timber.log.Timber

class StateObserver(
  val presenter: ScreenPresenter<*, *, *>,
  val target: Any,
  val kind: Int,
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    when (kind) {
      0 -> {
        val callback = target as k_2
        val owner = value as LifecycleOwner?
        if (owner != null) {
          presenter.fragment.requireActivity().onBackPressedDispatcher.a(callback, owner)
        }
      }

      1 -> {
        val printerPresenter = presenter as WelviVikPresenter
        val binding = target as ButtonsWithIncludeBinding
        val viewState = value as WelviVikViewModel.AbstractViewState
        // Branches follow the declaration order of the connection state.
        when (viewState.state.ordinal) {
          0 -> {
            binding.loadingView.visibility = View.VISIBLE
            (binding.errorInclude.container as ConstraintLayout).visibility = View.GONE
            binding.completedView.visibility = View.GONE
          }

          1 -> {
            val error = viewState.error
            binding.loadingView.visibility = View.GONE
            val errorBinding = binding.errorInclude
            (errorBinding.container as ConstraintLayout).visibility = View.VISIBLE
            binding.completedView.visibility = View.GONE
            // The code line embeds the error's enum name in the formatted string resource.
            val description = printerPresenter.context.getString(
              R.string.printer_added_error_description_code,
              error.name
            )
            errorBinding.codeText.text = description
            // The fallback applies only when the error is not a key in the map; a key mapped to
            // null leaves the message text unchanged.
            val messageRes = WelviVikPresenter.errorMessages.getOrDefault(
              error,
              R.string.generic_workflow_unknown_error
            )
            if (messageRes != null) {
              errorBinding.messageText.setText(messageRes)
            }
          }

          2 -> {
            binding.loadingView.visibility = View.GONE
            (binding.errorInclude.container as ConstraintLayout).visibility = View.GONE
            binding.completedView.visibility = View.VISIBLE
          }
        }
      }

      else -> {
        val splashPresenter = presenter as SplashPresenter
        val model = target as SplashViewModel
        val decision = value as PrivacyPolicyModel.PolicyDecision
        val forest = Timber.Forest
        forest.tag("SplashPresenter")
        forest.d(decision.name)
        // Ordinal 0 shows the dialog, 1 grants consent, and any later ordinal denies it.
        when (decision.ordinal) {
          0 -> {
            // No decision yet: show the privacy policy dialog.
            val callback = PolicyDialogCallback(model)
            val context = splashPresenter.context
            val resolver = splashPresenter.resolver
            val dialog = PrivacyPolicyDialog(context, resolver, callback)
            dialog.show()
            // The page URL combines the privacy_url resource with the dialog settings' domain.
            val url = context.getString(R.string.privacy_url)
            (dialog.binding.webView as WebView).loadUrl(
              TopDomainResolver.buildUrl(url, dialog.settings.domain)
            )
          }

          1 -> {
            // Consent is passed on before the policy flag is cleared in the held model.
            splashPresenter.consentRelay.accept(true)
            splashPresenter.modelHolder.model.setShowPolicy(false)
          }

          else -> splashPresenter.consentRelay.accept(false)
        }
      }
    }
  }
}
