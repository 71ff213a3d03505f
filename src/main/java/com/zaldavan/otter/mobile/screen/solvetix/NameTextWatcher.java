/*
 * Rebuilds the view state when the name field changes, copying the current state, setting the
 * typed name, and marking it BLANK_NAME when empty or READY_FOR_UPDATE otherwise.
 */
package com.zaldavan.otter.mobile.screen.solvetix;

import android.text.Editable;

import com.google.common.base.Strings;

import app.text2.NoOpTextWatcher;

public final class NameTextWatcher implements NoOpTextWatcher {
  public final SolveTixViewModel viewModel;

  public NameTextWatcher(SolveTixViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    String query = editable.toString();
    // With no current state the builder starts empty, leaving the address null.
    SolveTixViewModel.ViewState currentListState = viewModel.viewState.getValue();
    SolveTixViewState.Builder updated = new SolveTixViewState.Builder();
    if (currentListState != null) {
      updated.copyFrom(currentListState);
    }

    updated.name = query;
    SolveTixViewState viewStatePatch = new SolveTixViewState(updated);

    // update state with given name
    SolveTixViewState.Builder builder = new SolveTixViewState.Builder();
    builder.copyFrom(viewStatePatch);
    // Only the name decides the state here. A non-empty name gives READY_FOR_UPDATE whatever the
    // address holds, for example name "A" with an empty address.
    if (Strings.isNullOrEmpty(viewStatePatch.name)) {
      builder.state(SolveTixViewModel.State.BLANK_NAME);
    } else {
      builder.state(SolveTixViewModel.State.READY_FOR_UPDATE);
    }

    SolveTixViewState newViewState = new SolveTixViewState(builder);

    // send to view model
    viewModel.viewState.setValue(newViewState);
  }
}
