package app.daltenia;

import android.view.View;

import com.zaldavan.otter.mobile.screen.onboarding.ecdtrial.EcdTrialPresenter;

/**
 * Goes back up from the trial screen on any click and ignores which view was clicked.
 */
public final class EcdTrialButtonListener implements View.OnClickListener {
    public final EcdTrialPresenter viewModel;

    public EcdTrialButtonListener(EcdTrialPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        this.viewModel.navigator.router.navigateUp();
    }
}
