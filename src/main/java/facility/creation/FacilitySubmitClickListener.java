/*
 * Reacts to a click by asking the presenter's router to navigate up, away from the current
 * destination. The clicked view is not read.
 */
package facility.creation;

import android.view.View;

import com.zaldavan.otter.mobile.screen.facilitycreation.FacilityCreationPresenter;

/** Hands clicks on to the screen's navigator. */
public final class FacilitySubmitClickListener implements View.OnClickListener {
  public final FacilityCreationPresenter presenter;

  public FacilitySubmitClickListener(FacilityCreationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(View view) {
    presenter.navigator.router.navigateUp();
  }
}
