/*
 * Serves as one Function1 whose behavior is chosen by the index given at construction. Indexes 0
 * and 4 wrap an order model in an OrderDataModel tagged HISTORY or SCHEDULED. Indexes 1, 2, 3 and
 * 5 test an order. VasRxFunction maps page data through indexes 0 and 4.
 */
package peltedor;

import android.graphics.drawable.Drawable;
import base.Unit;
import peltedor.VasItem.BundleCategory;
import orders2.AbstractOrderModel;
import functions.Function1;

public final class BundleFilterFunction implements Function1 {
  public final int index;

  @Override
  public Object invoke(Object o) {
    // Each case casts its argument without a check, so an argument of the wrong type fails with
    // ClassCastException. Indexes 2 and 3 give the same test.
    switch (index) {
      case 0:
        AbstractOrderModel baseOrder = (AbstractOrderModel) o;
        OrderDataModel.Builder builder = new OrderDataModel.Builder();
        builder.setOrderModel(baseOrder);
        builder.setOrderListGroup(BundleCategory.HISTORY);
        return builder.build();
      case 1:
        return ((AbstractOrderModel) o).isFixedTimeScheduled();
      case 2:
        return !((AbstractOrderModel) o).isConfirmationPending();
      case 3:
        return !((AbstractOrderModel) o).isConfirmationPending();
      case 4:
        AbstractOrderModel order = (AbstractOrderModel) o;
        OrderDataModel.Builder builderCopy = new OrderDataModel.Builder();
        builderCopy.setOrderModel(order);
        builderCopy.setOrderListGroup(BundleCategory.SCHEDULED);
        return builderCopy.build();
      case 5:
        return !((AbstractOrderModel) o).isFixedTimeScheduled();
      // Any index outside 0 to 5 lands here and returns Unit.INSTANCE.
      default:
        Drawable res = (Drawable) o;
        return Unit.INSTANCE;
    }
  }

  public BundleFilterFunction(int index) {
    this.index = index;
  }
}
