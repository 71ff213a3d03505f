/*
 * Holds the printer discovery screen's views: a back button, a retry button, an error panel with
 * title, description and code texts, a searching panel and the printer list. The class has no
 * inflate or bind method, so callers pass each view to the constructor. The constructor stores
 * each view, then points a second set of fields at the same views, so the screen's code can use
 * either name.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/screen_printer_discovery: the root and the views the screen reads, looked up by id.
 */
public final class PrinterDiscoveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ConstraintLayout layoutErrorLoadingPrinters;

  @NonNull
  public final ConstraintLayout layoutSearching;

  @NonNull
  public final RecyclerView listPrinters;

  @NonNull
  public final TextView textErrorCode;

  @NonNull
  public final TextView textErrorDescription;

  @NonNull
  public final TextView textErrorTitle;

  /**
   * Alias of listPrinters, as is resultsView; both refer to the one RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton backButton;

  /**
   * loadingView and listContainer both alias layoutSearching, so changing the visibility of one
   * changes what the other names.
   */
  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final RecyclerView resultsView;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final Button actionButton;

  public PrinterDiscoveryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonBack, @NonNull Button buttonRetry, @NonNull ConstraintLayout layoutErrorLoadingPrinters, @NonNull ConstraintLayout layoutSearching, @NonNull RecyclerView listPrinters, @NonNull TextView textErrorCode, @NonNull TextView textErrorDescription, @NonNull TextView textErrorTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonRetry = buttonRetry;
    this.layoutErrorLoadingPrinters = layoutErrorLoadingPrinters;
    this.layoutSearching = layoutSearching;
    this.listPrinters = listPrinters;
    this.textErrorCode = textErrorCode;
    this.textErrorDescription = textErrorDescription;
    this.textErrorTitle = textErrorTitle;
    // Each alias copies a field assigned above, so these lines must stay after the assignments
    // they read.
    this.recyclerView = this.listPrinters;
    this.backButton = this.buttonBack;
    this.loadingView = this.layoutSearching;
    this.resultsView = this.listPrinters;
    this.errorContainer = this.layoutErrorLoadingPrinters;
    this.listContainer = this.layoutSearching;
    this.errorTitle = this.textErrorTitle;
    this.errorDescription = this.textErrorDescription;
    this.errorCode = this.textErrorCode;
    this.actionButton = this.buttonRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
