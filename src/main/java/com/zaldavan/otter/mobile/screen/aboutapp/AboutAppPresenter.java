/*
 * Shows the version name from the view model state and wires the about-app screen's controls.
 * Throttled clicks on the close image, deactivate button and connectivity-check button all go to
 * one action handler class, told apart by the codes 0, 1 and 2. Each subscription runs through the
 * AutoDispose scope, so it ends with that scope.
 */
package com.zaldavan.otter.mobile.screen.aboutapp;

import autodispose2.ObservableSubscribeProxy;

import app.aboutapp.AboutAppActionHandler;

import databinding.DeliveryAddress;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;

import io.reactivex.rxjava3.core.Observable;

import androidx.viewbinding.ViewBinding;

import view2.ViewClicksKt;

public final class AboutAppPresenter extends ScreenPresenter{

    public AboutAppPresenter(AboutAppFragment aboutAppFragment) {
        super(aboutAppFragment);
    }

    @Override
    public final void present(LifecycleViewModel lifecycleViewModel, ViewBinding viewBinding, AutoDisposeScope autoDisposeScope) {
        // These casts assume the screen supplies this view model and the fragment's createBinding
        // produced this binding type. Any other type throws ClassCastException here.
        AboutAppViewModel aboutAppViewModel = (AboutAppViewModel)  lifecycleViewModel;
        DeliveryAddress binding = (DeliveryAddress) viewBinding;

        Observable closeClicks = ViewClicksKt.throttledClicks(binding.closeImage);
        ((ObservableSubscribeProxy) closeClicks.to(autoDisposeScope.observableScope())).subscribe(new AboutAppActionHandler(this, 0));

        String versionName = aboutAppViewModel.state.getVersionName();
        binding.versionText.setText(versionName);

        Observable deactivateClicks = ViewClicksKt.throttledClicks(binding.deactivateButton);
        ((ObservableSubscribeProxy) deactivateClicks.to(autoDisposeScope.observableScope())).subscribe(new AboutAppActionHandler(this, 1));

        Observable connectivityCheckClicks = ViewClicksKt.throttledClicks(binding.connectivityCheckButton);
        ((ObservableSubscribeProxy) connectivityCheckClicks.to(autoDisposeScope.observableScope())).subscribe(new AboutAppActionHandler(this, 2));
    }
}
