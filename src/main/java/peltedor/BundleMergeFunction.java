/*
 * Two-argument function that passes the presenter and a pair of bundle items to
 * OrderPrepPresenter.buildTitleUpdate. The index is stored, but every value takes that same
 * branch.
 */
package peltedor;

import functions.ComposableFunction2;
import peltedor.VasItem.BundleItem;

public final class BundleMergeFunction implements ComposableFunction2 {
  public final OrderPrepPresenter viewModel;

  public final int index;

  @Override
  public Object invoke(Object o, Object o2) {
    switch (index) {
      default:
        return OrderPrepPresenter.buildTitleUpdate(
            viewModel, (BundleItem) o, (BundleItem) o2);
    }
  }

  public BundleMergeFunction(OrderPrepPresenter viewModel, int index) {
    this.index = index;
    this.viewModel = viewModel;
  }
}
