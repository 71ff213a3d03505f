package com.zaldavan.otter.mobile.screen.normezo;

import androidx.lifecycle.SavedStateHandle;

import g50.c_2;

public final class NormeZoViewModelFactory
implements c_2 {
    public static NormeZoViewModel create(SavedStateHandle savedState) {
        return new NormeZoViewModel(savedState);
    }
}
