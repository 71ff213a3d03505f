/*
 * An Rx consumer that navigates up through the presenter's router. Each emitted Unit triggers
 * exactly one navigateUp call.
 */
package app.solvetix.support;

import com.zaldavan.otter.mobile.screen.solvetix.SolveTixPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public final class SolveTixResultConsumer implements Consumer<Unit> {
  public final SolveTixPresenter presenter;

  public SolveTixResultConsumer(SolveTixPresenter solveTixPresenter) {
    this.presenter = solveTixPresenter;
  }

  @Override
  public final void accept(Unit unit) {
    this.presenter.navigator.router.navigateUp();
  }
}
