/*
 * Sets up the sign-in success screen when it is presented. It runs TokenRegisterMapper on the
 * signed-in user's id and wires the primary button to navigation. Both subscriptions are tied to
 * the screen's auto-dispose scope.
 */
package app.signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.viewbinding.ViewBinding
import app.ui.binding2.FragmentPhoneSignInSuccessBinding
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.screen.phonesignin.PhoneSignInSuccessFragment
import com.zaldavan.otter.mobile.screen.phonesignin.PhoneSignInSuccessViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import view2.throttledClicks

/**
 * The screen after a phone sign-in: registers this device's push id for the signed-in user with
 * FMS (the answer is only logged) and goes on to home when the button is tapped.
 */
class PhoneSignInSuccessPresenter(fragment: PhoneSignInSuccessFragment) :
    ScreenPresenter<PhoneSignInSuccessFragment, LifecycleViewModel, ViewBinding>(fragment) {

    override fun present(viewModel: LifecycleViewModel, binding: ViewBinding, autoDisposeScope: AutoDisposeScope) {
        // These casts assume the screen supplies a PhoneSignInSuccessViewModel and a
        // FragmentPhoneSignInSuccessBinding. Any other type throws ClassCastException here.
        val successViewModel = viewModel as PhoneSignInSuccessViewModel
        val successBinding = binding as FragmentPhoneSignInSuccessBinding
        val userId = successViewModel.cssAccountManager.currentUser?.userUuid
        // With no current user, or no uuid, the registration is skipped. The button is still wired
        // below.
        if (userId != null) {
            // subscribeOn moves the subscription, and so TokenRegisterMapper's work, onto an io
            // thread. Errors go to RegisterErrorConsumer rather than ending unhandled.
            Single.just(userId)
                .flatMap(TokenRegisterMapper(context, successViewModel))
                .subscribeOn(Schedulers.io())
                .to(autoDisposeScope.singleScope())
                .subscribe(RegisterResultConsumer, RegisterErrorConsumer)
        }
        // Each click the stream emits navigates to home, until the scope disposes the
        // subscription.
        successBinding.primaryButton.throttledClicks()
            .to(autoDisposeScope.observableScope())
            .subscribe { navigator.navigate(ActionOnlyNavDirections(R.id.action_home)) }
    }
}
