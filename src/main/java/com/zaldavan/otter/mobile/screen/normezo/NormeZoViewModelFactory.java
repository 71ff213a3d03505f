package com.zaldavan.otter.mobile.screen.normezo;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

public final class NormeZoViewModelFactory
implements Factory {
    public static NormeZoViewModel create(SavedStateHandle savedState) {
        return new NormeZoViewModel(savedState);
    }
}
