/*
 * Presents the typographies demo screen for its fragment through the ScreenPresenter base.
 */
package app.debug;

import app.binding.SingleRootBinding;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.typographies.UiTypographiesFragment;

public final class UiTypographiesPresenter extends ScreenPresenter {
    public UiTypographiesPresenter(UiTypographiesFragment uiTypographiesFragment) {
        super(uiTypographiesFragment);
    }

    @Override
    public final void present(LifecycleViewModel lifecycleViewModel, androidx.viewbinding.ViewBinding viewBinding, AutoDisposeScope autoDisposeScope) {
        // The casts narrow the generic arguments to this screen's view model and binding types;
        // passing any other types throws ClassCastException.
        UiTypographiesState uiTypographiesState = (UiTypographiesState) lifecycleViewModel;
        SingleRootBinding singleRootBinding = (SingleRootBinding) viewBinding;
    }
}
