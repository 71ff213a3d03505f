package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/view_money_row: the root and the views the screen reads, looked up by id.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView titleText;

  /** Which of the layouts that share this binding was bound. */
  public final int kind;

  public HeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView textMoney, @NonNull TextView textTitle, int kind) {
    this.rootView = rootView;
    this.textMoney = textMoney;
    this.textTitle = textTitle;
    this.moneyText = this.textMoney;
    this.titleText = this.textTitle;
    this.kind = kind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
