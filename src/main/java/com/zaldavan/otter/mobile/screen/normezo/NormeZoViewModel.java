/*
 * A view model with no state, cast to by the welcome pager presenter. The saved-state handle it
 * receives is not kept.
 */
package com.zaldavan.otter.mobile.screen.normezo;

import androidx.lifecycle.SavedStateHandle;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class NormeZoViewModel extends LifecycleViewModel {
    public NormeZoViewModel(SavedStateHandle savedState) {
    }
}
