/*
 * Keeps the view model's state in step with the facility name field: each edit stores the trimmed
 * text as the name and switches the state between IDLE and BLANK_NAME.
 */
package com.zaldavan.otter.mobile.screen.facilitycreation;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.text2.NoOpTextWatcher;

import com.google.common.base.Strings;

public final class FacilityNameWatcher implements NoOpTextWatcher {

  public final FacilityCreationViewModel viewModel;
  public final TextView errorView;
  public final TextView hintView;

  public FacilityNameWatcher(
      FacilityCreationViewModel viewModel,
      TextView errorView,
      TextView hintView) {
    this.viewModel = viewModel;
    this.errorView = errorView;
    this.hintView = hintView;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // Trimming stores "  Bay 1 " as "Bay 1", and input made only of whitespace counts as blank.
    String name = editable.toString().trim();
    ImmutableViewState.Builder builder = new ImmutableViewState.Builder();
    MutableLiveData<FacilityCreationViewModel.ViewState> state = viewModel.state;
    FacilityCreationViewModel.ViewState current = state.getValue();
    if (current != null) {
      builder.mergeFrom(current);
    }
    // Blank input sets BLANK_NAME without touching name, so the last name that was stored stays in
    // the state.
    if (Strings.isNullOrEmpty(name)) {
      builder.setState(FacilityCreationViewModel.State.BLANK_NAME);
    } else {
      builder.name = name;
      builder.setState(FacilityCreationViewModel.State.IDLE);
    }
    // setValue updates synchronously and must run on the main thread, which is where TextWatcher
    // callbacks arrive.
    state.setValue(builder.build());
    errorView.setVisibility(View.VISIBLE);
    hintView.setVisibility(View.GONE);
  }
}
