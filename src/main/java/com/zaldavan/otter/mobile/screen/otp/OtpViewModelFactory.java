/*
 * A static factory that creates an OtpViewModel from the given saved-state handle, adding no other
 * setup.
 */
package com.zaldavan.otter.mobile.screen.otp;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

public final class OtpViewModelFactory
{
    public static OtpViewModel create(SavedStateHandle savedState) {
        return new OtpViewModel(savedState);
    }
}
