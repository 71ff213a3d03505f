/*
 * An empty final view model; all of its behaviour is inherited from LifecycleViewModel.
 */
package app.developer3;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class DeveloperComponent extends LifecycleViewModel {

}
