/*
 * Holds the template-selection screen's parsed arguments and the template list shared between the
 * presenter and its observer.
 */
package app.feature.dispatch;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.network.models.print.PrintContentSection;

import java.util.List;

public final class TemplateSelectionViewModel extends LifecycleViewModel {

  public TemplateSelectionFragmentArgs args;
  public final MutableLiveData<List<PrintContentSection>> printers = new MutableLiveData<>();

  @Override
  public final void bindArguments(Bundle args, boolean isInitial) {
    // Only the first binding that comes with a bundle is parsed, so later calls keep the arguments
    // already read. A bad bundle throws from fromBundle here.
    if (args != null && isInitial) {
      this.args = TemplateSelectionFragmentArgs.fromBundle(args);
    }
  }
}
