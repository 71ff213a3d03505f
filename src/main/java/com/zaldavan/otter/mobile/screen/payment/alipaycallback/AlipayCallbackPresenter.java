/*
 * Closes the payment callback screen as soon as it is presented, using the navigator that the
 * ScreenPresenter base supplies once the constructor has passed the fragment up to it.
 */
package com.zaldavan.otter.mobile.screen.payment.alipaycallback;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.Navigator;
import com.zaldavan.internal.android.arch.ScreenPresenter;

import app.ui.binding2.PaymentCallbackBinding;

public final class AlipayCallbackPresenter extends ScreenPresenter {
    /** The base's navigator, which closes this screen. */
    public final Navigator host = navigator;

    public AlipayCallbackPresenter(AlipayCallbackFragment fragment) {
        super(fragment);
    }

    @Override
    public final void present(LifecycleViewModel viewModel, androidx.viewbinding.ViewBinding viewBinding, AutoDisposeScope containerScope) {
        // Both casts throw ClassCastException if the base hands in another view model or binding
        // type.
        AlipayCallbackViewModel model = (AlipayCallbackViewModel) viewModel;
        PaymentCallbackBinding binding = (PaymentCallbackBinding) viewBinding;
        host.close();
    }
}
