package bootstrap;

import com.valrerio.otter_merchant.R;

import java.util.function.Supplier;

/**
 * The header text of one intro page, as a string resource id: kind 2 is the welcome page, 3 the
 * printers page, 4 the delivery platforms page and 5 the insights page.
 */
public final class TransitionTextSupplier implements Supplier<Integer> {
  public final int kind;

  public TransitionTextSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public Integer get() {
    switch (kind) {
      case 2: return R.string.transition_welcome;
      case 3: return R.string.transition_connect_printer;
      case 4: return R.string.transition_manage_ofos;
      default: return R.string.transition_insights;
    }
  }
}
