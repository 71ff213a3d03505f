/*
 * Empty lifecycle view model used as the card reader add error presenter's view state.
 */
package printer.screen.cardreader;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class CardReaderAddErrorViewState extends LifecycleViewModel {
  public CardReaderAddErrorViewState() {}
}
