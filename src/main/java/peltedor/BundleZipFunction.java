/*
 * Turns a pair of a page of orders and a list into a page of feed items. The page is first mapped
 * item by item with OrderFeedItemMapper. It then goes through two separator passes:
 * OrderSeparatorFunction first, then LabelSeparatorFunction, which also gets the resources.
 */
package peltedor;

import android.content.res.Resources;
import app.ui.util.CommonUtils;
import base.CandidateList;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import pagination.PageData;

public final class BundleZipFunction implements Function {
  public final OrderPrepPresenter viewModel;

  public final boolean enabled;

  public final Resources resources;

  @Override
  public Object apply(Object o) {
    CandidateList augmented = (CandidateList) o;

    viewModel.getClass();
    PageData mapped =
        CommonUtils.mapFlow(
            (PageData) augmented.first,
            new OrderFeedItemMapper(viewModel, enabled));
    List items = (List) augmented.second;
    // Shared by both separator passes.
    AtomicBoolean inserted = new AtomicBoolean(false);

    // The inner call runs first, so the label pass gets the output of the order-separator pass.
    // Both passes get the same flag object and the same list.
    return CommonUtils.flowWithTerminalSeparator(
        CommonUtils.flowWithTerminalSeparator(
            mapped, 1, new OrderSeparatorFunction(viewModel, inserted, items)),
        1,
        new LabelSeparatorFunction(viewModel, resources, inserted, items));
  }

  public BundleZipFunction(PelteDorViewModel viewModel, boolean enabled, Resources resources) {
    this.viewModel = viewModel;
    this.enabled = enabled;
    this.resources = resources;
  }
}
