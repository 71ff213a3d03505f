/*
 * Demo presenter for a text-input screen. present walks the direct children of the binding's list
 * container and sets the fixed text "Error Message" on each TextInputLayout that already has error
 * display enabled. Children nested deeper, and layouts with errors disabled, are left unchanged.
 */
package app.textinput;

import android.view.View;

import app.binding.PanelListBinding;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.textinputs.UiTextInputsFragment;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputsPresenter extends ScreenPresenter<
    UiTextInputsFragment, TextInputsScreenState, PanelListBinding> {

  public TextInputsPresenter(UiTextInputsFragment fragment) {
    super(fragment);
  }

  @Override
  public final void present(
      TextInputsScreenState state,
      PanelListBinding binding,
      AutoDisposeScope scope) {

    for (int i = 0; i < binding.listContainer.getChildCount(); i++) {
      View v = binding.listContainer.getChildAt(i);

      if (v instanceof TextInputLayout) {
        TextInputLayout layout = (TextInputLayout) v;
        // setError with text turns error display on, so skipping disabled layouts keeps their
        // error area hidden.
        if (layout.isErrorEnabled()) {
          layout.setError("Error Message");
        }
      }
    }
  }
}
