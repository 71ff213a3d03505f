/*
 * Routes clicks on UpsellDialog's views by action code. Code 1 logs "product_clicked" with the
 * dialog's analytics params and emits on primaryClicks. Code 0 and every other code emit on
 * dismissClicks. Each path emits first and then dismisses the dialog.
 */
package upsell;

import android.view.View;

import java.util.Map;

import kotlin.Unit;

public final class UpsellClickListener implements View.OnClickListener {
  public final int action;

  public final UpsellDialog dialog;

  public UpsellClickListener(UpsellDialog upsellDialog, int i) {
    this.action = i;
    this.dialog = upsellDialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int selected = this.action;
    UpsellDialog upsell = this.dialog;
    switch (selected) {
      case 0:
        upsell.dismissClicks.accept(Unit.INSTANCE);
        upsell.dismiss();
        return;
      case 1:
          Map<String, String> params = upsell.analyticsParams;
          upsell.analytics.trackVersionedEvent("product_clicked", params);
          upsell.primaryClicks.accept(Unit.INSTANCE);
          upsell.dismiss();
          return;
      default:
        upsell.dismissClicks.accept(Unit.INSTANCE);
        upsell.dismiss();
        return;
    }
  }
}
