package printerbindings;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import sharedbindings.PrinterDetailsLayoutBinding;

/**
 * A binding that holds the printer details views (the presenter printer.details.HomePresenter and
 * its consumers read it): the v1 screen's (ScreenPrinterDetailsBinding) and the v2 printer home's
 * page (databinding.PrinterDetailsFragmentBinding).
 */
public interface PrinterDetailsScreenBinding extends ViewBinding {
  @Override
  @NonNull
  ConstraintLayout getRoot();

  @NonNull
  PrinterDetailsLayoutBinding getIncludeLayoutPrinterDetails();
}
