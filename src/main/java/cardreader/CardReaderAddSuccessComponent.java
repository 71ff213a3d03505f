package cardreader;

import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_add_success.CardReaderAddSuccessFragment;

import app.di5.CloudPrintDependencies;

import i5.y_2;

/**
 * Wires the presenter for one fragment instance, using the fragment and the cloud-print
 * dependencies.
 */
public final class CardReaderAddSuccessComponent {
  public final CardReaderAddSuccessFragment fragment;
  public final CloudPrintDependencies printerService;
  public b60.a_2<CardReaderAddSuccessPresenter> presenterProvider;

  public CardReaderAddSuccessComponent(
      CloudPrintDependencies printerService, CardReaderAddSuccessFragment cardReaderAddSuccessFragment) {
    this.fragment = cardReaderAddSuccessFragment;
    this.printerService = printerService;
    this.presenterProvider = g50.b_2.b(new CardReaderAddSuccessPresenterProvider<>(this));
  }

  /**
   * Builds a CardReaderAddSuccessPresenter from the component's fragment and the navigator taken
   * from printerService. The result is an unchecked cast, so T must be that presenter type.
   */
  public static final class CardReaderAddSuccessPresenterProvider<T> implements b60.a_2<T> {
    public final CardReaderAddSuccessComponent component;

    public CardReaderAddSuccessPresenterProvider(CardReaderAddSuccessComponent component) {
      this.component = component;
    }

    @Override
    public final T get() {
      CardReaderAddSuccessComponent component = this.component;
      CardReaderAddSuccessFragment fragment = component.fragment;
      y_2 navigator = component.printerService.getDatabase();
      la.b_2.j(navigator);
      return (T) new CardReaderAddSuccessPresenter(fragment, navigator);
    }
  }
}
