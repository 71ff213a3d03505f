/*
 * Builds a CardReaderAddErrorPresenter for a card reader add-error fragment from a dependency
 * component. The constructor stores the fragment and component, then wraps a PresenterProvider in
 * Dagger's DoubleCheck, so the first get creates the presenter and later calls return that same
 * cached instance.
 */
package printer.screen.cardreader;

import app.di5.CloudPrintDependencies;

import javax.inject.Provider;

import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_add_error.CardReaderAddErrorFragment;

import dagger.internal.DoubleCheck;

import androidx.navigation.NavDirections;

import dagger.internal.Preconditions;

public final class CardReaderAddErrorPresenterFactory {
  public final CardReaderAddErrorFragment fragment;
  public final CloudPrintDependencies component;
  public Provider<CardReaderAddErrorPresenter> presenterProvider;

  public CardReaderAddErrorPresenterFactory(
      CloudPrintDependencies component, CardReaderAddErrorFragment fragment) {
    this.fragment = fragment;
    this.component = component;
    // Passing this lets the provider read fragment and component later, when get runs, instead of
    // copying them now.
    this.presenterProvider = DoubleCheck.provider(new PresenterProvider<>(this));
  }

  public static final class PresenterProvider<T> implements Provider<T> {
    public final CardReaderAddErrorPresenterFactory owner;

    public PresenterProvider(CardReaderAddErrorPresenterFactory owner) {
      this.owner = owner;
    }

    @Override
    public T get() {
      CardReaderAddErrorFragment fragment = owner.fragment;
      // The navigation arguments come from the component's getDatabase() and are passed to
      // Preconditions.checkNotNullFromComponent before use.
      NavDirections viewArgs = owner.component.getDatabase();
      Preconditions.checkNotNullFromComponent(viewArgs);
      // The unchecked cast relies on T being CardReaderAddErrorPresenter, which matches the
      // declared type of presenterProvider.
      return (T) new CardReaderAddErrorPresenter(fragment, viewArgs);
    }
  }
}
