/*
 * Forwards a view click to the view model as an action: type 0 sends the default order action, and
 * every other type sends the default template action.
 */
package peltedor;

import actions.OrderAction;
import android.view.View;
import app.torverix.TemplateAction;

public final class ActionClickListener implements View.OnClickListener {
  public final int type;

  public final PelteDorViewModel handler;

  @Override
  public void onClick(View view) {
    switch (type) {
      case 0:
        handler.onAction(OrderAction.DEFAULT);
        return;
      default:
        handler.onAction(TemplateAction.DEFAULT);
        return;
    }
  }

  public ActionClickListener(PelteDorViewModel handler, int type) {
    this.type = type;
    this.handler = handler;
  }
}
