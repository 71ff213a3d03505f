/*
 * Kotlin Function1 adapter that passes the clicked View to its item's clickListener and returns
 * Unit; SyncMenuServiceItem wraps it in a DebouncedClickListener.
 */
package app.syncmenu;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ServiceClickFunction implements Function1 {
  public final SyncMenuServiceItem serviceItem;

  public ServiceClickFunction(SyncMenuServiceItem syncMenuServiceItem) {
    this.serviceItem = syncMenuServiceItem;
  }

  @Override
  public final Object invoke(Object obj) {
    View view = (View) obj;
    this.serviceItem.clickListener.onClick(view);
    return Unit.INSTANCE;
  }
}
