/*
 * Screen state with no members beyond those of LifecycleViewModel.
 */
package app.debug;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class UiTypographiesState extends LifecycleViewModel {
}
