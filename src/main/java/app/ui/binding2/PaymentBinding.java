/*
 * Binds the payment screen. Five views are passed to the constructor: a toolbar, a payment-method
 * list, a primary button, a progress indicator and a price text. The constructor finds four more
 * under the root by id itself. Most other fields are second names for these same objects, so
 * either name reaches the same view; for example, payButton and selectedMethodText are both the
 * one buttonPrimary.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/fragment_payment: the root and the views the screen reads, looked up by id.
 */
public final class PaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final RecyclerView listPaymentMethod;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView ssidText;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button selectedMethodText;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final Button payButton;

  public PaymentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull Button buttonPrimary, @NonNull RecyclerView listPaymentMethod, @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonPrimary = buttonPrimary;
    this.listPaymentMethod = listPaymentMethod;
    this.progressIndicator = progressIndicator;
    this.textPrice = textPrice;
    // These four come from findViewById on the root, which searches the root and its descendants
    // and returns null when no view in that tree has the id.
    this.ssidText = rootView.findViewById(R.id.text_ssid);
    this.passwordInput = rootView.findViewById(R.id.edit_text_password);
    this.statusText = rootView.findViewById(R.id.text_status);
    this.retryButton = rootView.findViewById(R.id.button_retry);
    // From here on, each field reuses an object already held and does no lookup, so setting text
    // on amountText changes textPrice too.
    this.toolbar = this.appBar;
    this.recyclerView = this.listPaymentMethod;
    this.selectedMethodText = this.buttonPrimary;
    // layout and rootLayout are both the root itself.
    this.layout = rootView;
    this.rootLayout = rootView;
    this.progressBar = this.progressIndicator;
    this.amountText = this.textPrice;
    this.payButton = this.buttonPrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
