/*
 * View model for the selects demo screen; it adds no state to LifecycleViewModel.
 */
package app.selects;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class UiSelectsScreen extends LifecycleViewModel {}
