/*
 * Builds the card-reader success screen's presenter from its fragment and a
 * CloudPrintDependencies, whose getDatabase() supplies the NavDirections the presenter navigates
 * to. The provider is wrapped by DoubleCheck, so the presenter is created on the first get() and
 * cached for this component.
 */
package cardreader;

import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_add_success.CardReaderAddSuccessFragment;

import app.di5.CloudPrintDependencies;

import androidx.navigation.NavDirections;
import dagger.internal.Preconditions;

public final class CardReaderAddSuccessComponent {
  public final CardReaderAddSuccessFragment fragment;
  public final CloudPrintDependencies printerService;
  public javax.inject.Provider<CardReaderAddSuccessPresenter> presenterProvider;

  public CardReaderAddSuccessComponent(
      CloudPrintDependencies printerService, CardReaderAddSuccessFragment cardReaderAddSuccessFragment) {
    this.fragment = cardReaderAddSuccessFragment;
    this.printerService = printerService;
    this.presenterProvider = dagger.internal.DoubleCheck.provider(new CardReaderAddSuccessPresenterProvider<>(this));
  }

  public static final class CardReaderAddSuccessPresenterProvider<T> implements javax.inject.Provider<T> {
    public final CardReaderAddSuccessComponent component;

    public CardReaderAddSuccessPresenterProvider(CardReaderAddSuccessComponent component) {
      this.component = component;
    }

    @Override
    public final T get() {
      CardReaderAddSuccessComponent component = this.component;
      CardReaderAddSuccessFragment fragment = component.fragment;
      NavDirections navigator = component.printerService.getDatabase();
      // A null NavDirections throws here, so the presenter is always built with one.
      Preconditions.checkNotNullFromComponent(navigator);
      // Unchecked cast; T must be CardReaderAddSuccessPresenter, as the field declares.
      return (T) new CardReaderAddSuccessPresenter(fragment, navigator);
    }
  }
}
