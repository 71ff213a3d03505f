/*
 * Keeps the view model's input state in step with the ext store ID field. After each text change
 * it hides the tips text. It then replaces inputState with a new immutable model built from the
 * field's current contents, which the submit handler reads on click.
 */
package com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput;

import android.text.Editable;
import android.view.View;


import bindings.ExtStoreIdInputBinding;

import java.util.ArrayList;


import app.text2.NoOpTextWatcher;
import java.util.Objects;

public final class ExtStoreIdInputTextWatcher implements NoOpTextWatcher {

  public final ExtStoreIdInputBinding view;
  public final ExtStoreIdInputViewModel viewModel;

  public ExtStoreIdInputTextWatcher(ExtStoreIdInputBinding view, ExtStoreIdInputViewModel viewModel) {
    this.view = view;
    this.viewModel = viewModel;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // INVISIBLE rather than GONE keeps the tips' space in the layout, so the form does not shift
    // when the alert appears or disappears.
    view.tipsText.setVisibility(View.INVISIBLE);
    final String extStoreId = view.editText.getText().toString();
    // Blank means empty or whitespace only, for example "" or "   ", which gives valid false,
    // error BLANK and no ID. Anything else, for example " 42 ", is valid and stored untrimmed with
    // its spaces.
    if (kotlin.text.StringsKt.isBlank(extStoreId)) {
      Boolean valid = Boolean.FALSE;
      Objects.requireNonNull(valid, "valid");
      // required-attribute check carried over from the generated builder
      long missingAttributes = ~1L & 1L;
      ExtStoreIdInputViewModel.ExtStoreIdInputModel.ErrorType errorType =
          ExtStoreIdInputViewModel.ExtStoreIdInputModel.ErrorType.BLANK;
      if (missingAttributes != 0L) {
        ArrayList missing = new ArrayList<>();
        if ((missingAttributes & 1L) != 0L) {
          missing.add("valid");
        }
        String message =
            "Cannot build ExtStoreIdInputModel, some of required attributes are not set " + missing;
        throw new IllegalStateException(message);
      }
      viewModel.inputState.setValue(new ExtStoreIdInputModelImmutable(valid, errorType, null));
    } else {
      Boolean valid = Boolean.TRUE;
      Objects.requireNonNull(valid, "valid");
      long missingAttributes = ~1L & 1L;
      if (missingAttributes != 0L) {
        ArrayList missing = new ArrayList<>();
        if ((missingAttributes & 1L) != 0L) {
          missing.add("valid");
        }
        String message =
            "Cannot build ExtStoreIdInputModel, some of required attributes are not set " + missing;
        throw new IllegalStateException(message);
      }
      viewModel.inputState.setValue(new ExtStoreIdInputModelImmutable(valid, null, extStoreId));
    }
  }
}
