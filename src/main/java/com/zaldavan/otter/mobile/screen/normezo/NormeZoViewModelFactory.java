/*
 * A static factory that builds a NormeZoViewModel, passing the saved-state handle straight to its
 * constructor.
 */
package com.zaldavan.otter.mobile.screen.normezo;

import androidx.lifecycle.SavedStateHandle;


public final class NormeZoViewModelFactory {
    public static NormeZoViewModel create(SavedStateHandle savedState) {
        return new NormeZoViewModel(savedState);
    }
}
