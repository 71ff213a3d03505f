package app.feature.dispatch;

import android.os.Bundle;

import androidx.lifecycle.w_2;

import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.network.models.print.PrintContentSection;

import java.util.List;

/**
 * Holds the parsed screen arguments and the template sections the presenter observes.
 */
public final class TemplateSelectionViewModel extends LifecycleViewModel {

  public TemplateSelectionFragmentArgs args;
  public final w_2<List<PrintContentSection>> printers = new w_2<>();

  @Override
  public final void bindArguments(Bundle args, boolean isInitial) {
    if (args != null && isInitial) {
      this.args = TemplateSelectionFragmentArgs.fromBundle(args);
    }
  }
}
