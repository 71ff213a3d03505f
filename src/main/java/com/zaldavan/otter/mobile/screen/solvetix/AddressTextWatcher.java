/*
 * Rebuilds the screen's view state each time the address field changes. It copies the current
 * state, puts in the typed address, picks a state from the name and address, and sets the result
 * on the view model's LiveData.
 */
package com.zaldavan.otter.mobile.screen.solvetix;

import android.text.Editable;

import com.google.common.base.Strings;

import app.text2.NoOpTextWatcher;

public final class AddressTextWatcher implements NoOpTextWatcher {
  public final SolveTixViewModel viewModel;

  public AddressTextWatcher(SolveTixViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    String query = editable.toString();
    SolveTixViewModel.ViewState currentListState = viewModel.viewState.getValue();
    SolveTixViewState.Builder updated = new SolveTixViewState.Builder();
    // With no current state, which happens when no facility was selected at start, the builder
    // starts empty, so the name stays null and the result is BLANK_NAME.
    if (currentListState != null) {
      updated.copyFrom(currentListState);
    }

    updated.address = query;
    SolveTixViewState viewStatePatch = new SolveTixViewState(updated);

    // update state with given address
    SolveTixViewState.Builder builder = new SolveTixViewState.Builder();
    builder.copyFrom(viewStatePatch);
    // The name is checked before the address, so an empty name with an empty address gives
    // BLANK_NAME, not BLANK_ADDRESS.
    if (Strings.isNullOrEmpty(viewStatePatch.name)) {
      builder.state(SolveTixViewModel.State.BLANK_NAME);
    } else if (Strings.isNullOrEmpty(viewStatePatch.address)) {
      builder.state(SolveTixViewModel.State.BLANK_ADDRESS);
    } else {
      builder.state(SolveTixViewModel.State.READY_FOR_UPDATE);
    }

    SolveTixViewState newViewState = new SolveTixViewState(builder);

    // send to view model
    viewModel.viewState.setValue(newViewState);
  }
}
