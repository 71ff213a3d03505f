/*
 * When the state says logout is ready, runs the logout stream tied to the fragment's lifecycle,
 * stops the chat session and navigates to the splash action; otherwise it does nothing.
 */
package com.zaldavan.otter.mobile.screen.deactivationreason

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import sdk.init.ChatSdk
import deactivationreason.DeactivationReasonPresenter
import androidx.navigation.ActionOnlyNavDirections
import com.valrerio.otter_merchant.R

fun navigationSplash(
  state: DeactivationReasonViewModel.DeactivationReasonState,
  presenter: DeactivationReasonPresenter
) {

  if (state.readyToLogout) {
    val logout = presenter.reasonNavigator.logout()
    // AutoDispose disposes the logout subscription when the fragment's lifecycle ends.
    AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(
      presenter.fragment
    )).apply(logout).subscribe()
    ChatSdk.stopSession(presenter.context)
    val directions = ActionOnlyNavDirections(R.id.action_splash)
    presenter.navigator.router.navigate(directions)
  }
}
