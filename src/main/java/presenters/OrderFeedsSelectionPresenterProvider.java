package presenters;

import analytics.Analytics;
import app.order2.PelteDorViewModel;
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsselection.PelteDorSelectionFragment;
import javax.inject.Provider;
import zenvatec.PelteDorSelectionPresenter;

/**
 * The feed-selection screen's presenter binding (a switching provider of the fragment's
 * component): id 1 builds the PelteDorSelectionPresenter from the fragment, the analytics and the
 * shared feed selection.
 */
public final class OrderFeedsSelectionPresenterProvider<T> implements Provider<T> {
  private final Provider<?> fragmentProvider;
  private final Provider<?> analyticsProvider;
  private final Provider<?> storeProvider;
  private final int id;

  public OrderFeedsSelectionPresenterProvider(
      Provider<?> fragmentProvider, Provider<?> analyticsProvider, Provider<?> storeProvider, int id) {
    this.fragmentProvider = fragmentProvider;
    this.analyticsProvider = analyticsProvider;
    this.storeProvider = storeProvider;
    this.id = id;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    if (id == 1) {
      return (T) new PelteDorSelectionPresenter(
          (PelteDorSelectionFragment) fragmentProvider.get(),
          (Analytics) analyticsProvider.get(),
          (PelteDorViewModel) storeProvider.get());
    }
    throw new AssertionError(id);
  }
}
