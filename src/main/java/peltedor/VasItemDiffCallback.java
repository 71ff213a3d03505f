/*
 * DiffUtil callback for VasItem lists. Two items are the same only when both are equal bundle
 * items, or both are error items with equal labels. Mixed kinds and EmptyItems never match.
 */
package peltedor;

import androidx.recyclerview.widget.DiffUtil;
import peltedor.VasItem.BundleItem;
import peltedor.VasItem.ErrorItem;

public final class VasItemDiffCallback extends DiffUtil.ItemCallback<VasItem> {
  @Override
  public boolean areItemsTheSame(VasItem oldItem, VasItem newItem) {
    return isSameItem(oldItem, newItem);
  }

  @Override
  public boolean areContentsTheSame(VasItem oldItem, VasItem newItem) {
    // Bundle contents match when isSameOrder holds for their orders. Error contents match when the
    // labels and the statuses are both equal.
    boolean isSameProduct =
        oldItem instanceof BundleItem
            && newItem instanceof BundleItem
            && ((BundleItem) oldItem).getProduct().isSameOrder(((BundleItem) newItem).getProduct());

    boolean isSameError =
        oldItem instanceof ErrorItem
            && newItem instanceof ErrorItem
            && isSameItem(oldItem, newItem)
            && ((ErrorItem) oldItem).getStatus().equals(((ErrorItem) newItem).getStatus());
    return isSameProduct || isSameError;
  }

  public static boolean isSameItem(VasItem oldItem, VasItem newItem) {
    boolean isSameProduct = oldItem instanceof BundleItem &&
            newItem instanceof BundleItem &&
            oldItem.equals(newItem);
    boolean isSameError = (oldItem instanceof ErrorItem
            && newItem instanceof ErrorItem
            && ((ErrorItem) oldItem).getLabel().equals(((ErrorItem) newItem).getLabel()));
    return isSameProduct || isSameError;
  }
}
