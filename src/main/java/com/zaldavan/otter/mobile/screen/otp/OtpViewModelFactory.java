package com.zaldavan.otter.mobile.screen.otp;

import androidx.lifecycle.SavedStateHandle;

import g50.c_2;

public final class OtpViewModelFactory
implements c_2 {
    public static OtpViewModel create(SavedStateHandle savedState) {
        return new OtpViewModel(savedState);
    }
}
