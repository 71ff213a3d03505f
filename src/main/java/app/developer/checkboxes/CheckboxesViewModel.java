package app.developer.checkboxes;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

/** The checkbox demo's view model (ScreenPresenter looks it up by CheckboxesPresenter's name); it holds no state. */
public final class CheckboxesViewModel extends LifecycleViewModel {}
