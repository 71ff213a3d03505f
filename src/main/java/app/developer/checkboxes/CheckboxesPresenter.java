/*
 * Wires the checkbox demo screen. When present runs, it casts the view binding to the demo's
 * generated binding. It then hands each of four parent checkboxes an immutable list of the three
 * child checkboxes laid out under it. The presenter keeps no state of its own.
 */
package app.developer.checkboxes;

import android.widget.CheckBox;
import androidx.viewbinding.ViewBinding;
import binding.CssPropertySdk;
import com.google.common.collect.ImmutableList;
import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.checkboxes.UiCheckboxesFragment;

/**
 * Presenter of the checkbox demo: each indeterminate checkbox (plain, error, error-focus, focus)
 * follows the three checkboxes under it.
 */
public final class CheckboxesPresenter extends ScreenPresenter {
  /**
   * Takes only the hosting fragment; every view is reached later through the binding that present
   * receives.
   */
  public CheckboxesPresenter(UiCheckboxesFragment fragment) {
    super(fragment);
  }

  @Override
  public void present(LifecycleViewModel viewModel, ViewBinding viewBinding, AutoDisposeScope scope) {
    // The cast assumes the fragment inflates CssPropertySdk; any other binding throws
    // ClassCastException here, before any checkbox is wired.
    CssPropertySdk binding = (CssPropertySdk) viewBinding;
    // The explicit CheckBox type argument makes each list an ImmutableList<CheckBox>. The error,
    // error-focus and focus groups below repeat the same three-child pattern.
    binding.indeterminate0.addCheckboxes(ImmutableList.<CheckBox>of(
        binding.indeterminateChild0, binding.indeterminateChild1, binding.indeterminateChild2));
    binding.indeterminateError0.addCheckboxes(ImmutableList.<CheckBox>of(
        binding.indeterminateErrorChild0, binding.indeterminateErrorChild1, binding.indeterminateErrorChild2));
    binding.indeterminateErrorFocus0.addCheckboxes(ImmutableList.<CheckBox>of(
        binding.indeterminateErrorFocusChild0, binding.indeterminateErrorFocusChild1, binding.indeterminateErrorFocusChild2));
    binding.indeterminateFocus0.addCheckboxes(ImmutableList.<CheckBox>of(
        binding.indeterminateFocusChild0, binding.indeterminateFocusChild1, binding.indeterminateFocusChild2));
  }
}
