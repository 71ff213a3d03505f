/*
 * Carries no state of its own; all its behaviour comes from LifecycleViewModel.
 */
package developer.uidemo.items;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class UiItemsModel extends LifecycleViewModel {

}
