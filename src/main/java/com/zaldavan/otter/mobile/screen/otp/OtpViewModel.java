/*
 * A view model with no fields or behaviour. Its constructor accepts a saved-state handle and
 * discards it.
 */
package com.zaldavan.otter.mobile.screen.otp;

import androidx.lifecycle.SavedStateHandle;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class OtpViewModel extends LifecycleViewModel {
    public OtpViewModel(SavedStateHandle savedState) {
    }
}
