/*
 * Empty LifecycleViewModel subclass used as the model type of DividersPresenter.
 */
package presenter;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class UiDividersModel extends LifecycleViewModel {
}
