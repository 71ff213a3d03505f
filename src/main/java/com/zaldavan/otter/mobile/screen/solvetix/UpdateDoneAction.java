/*
 * When run, posts UPDATE_FACILITY_DONE to the view model; it serves as the completion action after
 * the facility mutation finishes.
 */
package com.zaldavan.otter.mobile.screen.solvetix;

import io.reactivex.rxjava3.functions.Action;

public final class UpdateDoneAction implements Action {
  public final SolveTixViewModel viewModel;

  public UpdateDoneAction(SolveTixViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    SolveTixViewModel.State updateDone = SolveTixViewModel.State.UPDATE_FACILITY_DONE;
    viewModel.updateState(updateDone);
  }
}
