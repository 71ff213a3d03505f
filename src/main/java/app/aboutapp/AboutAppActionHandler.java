/*
 * Turns Unit events from an RxJava stream into navigation on the about-app screen's router. The
 * caseIndex fixed at construction picks the route for every event this handler receives, so one
 * class serves three different buttons or streams.
 */
package app.aboutapp;

import com.zaldavan.otter.mobile.screen.aboutapp.AboutAppPresenter;
import com.valrerio.otter_merchant.R;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

import androidx.navigation.ActionOnlyNavDirections;

public final class AboutAppActionHandler implements Consumer {
  public final int caseIndex;
  public final AboutAppPresenter presenter;

  public AboutAppActionHandler(AboutAppPresenter presenter, int caseIndex) {
    this.caseIndex = caseIndex;
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object p) {
    // Index 0 goes back up the stack and 1 opens the deactivation confirmation. Any other value,
    // including a negative one, opens the connectivity check.
    switch (caseIndex) {
      case 0:
        {
          // The cast makes an item that is not Unit throw ClassCastException before any navigation
          // happens.
          Unit unit = (Unit) p;
          AboutAppPresenter presenter = this.presenter;
          presenter.navigator.router.navigateUp();
          break;
        }
      case 1:
        {
          Unit unit = (Unit) p;
          AboutAppPresenter presenter = this.presenter;
          presenter.navigator.router.navigate(
              new ActionOnlyNavDirections(
                  R.id.action_aboutAppFragment_to_deactivationConfirmationFragment));
          break;
        }
      default:
        {
          Unit unit = (Unit) p;
          AboutAppPresenter presenter = this.presenter;
          presenter.navigator.router.navigate(
              new ActionOnlyNavDirections(R.id.action_aboutAppFragment_to_checkConnectivityFragment));
          break;
        }
    }
  }
}
