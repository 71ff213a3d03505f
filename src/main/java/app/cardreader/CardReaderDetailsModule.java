/*
 * Wires the card reader details presenter from a fragment and a CloudPrintDependencies instance.
 * The constructor stores both and then creates presenterProvider over a SwitchingProvider that
 * points back at this module. Nothing is built until the first get(). That call reads the module's
 * fragment and cart item list, rejects a null list and constructs the presenter.
 */
package app.cardreader;

import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_details.CardReaderDetailsFragment;

import app.di5.CloudPrintDependencies;
import app.menu.model.MenuItemSpec;

import java.util.List;
import dagger.internal.Preconditions;

public final class CardReaderDetailsModule {

  public final CardReaderDetailsFragment fragment;
  public final CloudPrintDependencies dependencies;
  public javax.inject.Provider<CardReaderDetailsPresenter> presenterProvider;

  public CardReaderDetailsModule(CloudPrintDependencies dependencies, CardReaderDetailsFragment fragment) {
    this.fragment = fragment;
    this.dependencies = dependencies;
    // DoubleCheck memoizes the result, so the first get() runs SwitchingProvider.get and every
    // later call returns that same presenter.
    presenterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this));
  }

  /** Builds the fragment's object from the fragment and the shared item list. */
  public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
    public final CardReaderDetailsModule component;

    public SwitchingProvider(CardReaderDetailsModule component) {
      this.component = component;
    }

    @Override
    public final T get() {
      CardReaderDetailsModule module = component;
      CardReaderDetailsFragment fragment = module.fragment;
      List<MenuItemSpec> items = module.dependencies.getCartItems();
      // Throws NullPointerException if getCartItems returned null, so the presenter is never built
      // with a null list.
      Preconditions.checkNotNullFromComponent(items);
      // Unchecked cast. T must be CardReaderDetailsPresenter, as the provider field
      // declares.
      return (T) new CardReaderDetailsPresenter(fragment, items);
    }
  }
}
