package app.account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.analytics.setup.AnalyticsTracker;
import app.ui.binding2.ItemAddStoreLinkBinding;

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;
import com.valrerio.otter_merchant.R;

import java.util.List;

/**
 * The Me tab's "add store link" row, listed after the store links (written from its caller,
 * AccountPresenter, which gives it the screen's analytics tracker).
 */
public final class AddStoreLinkItem
    extends ModelAbstractBindingItem<AnalyticsTracker, ItemAddStoreLinkBinding> {

  public AddStoreLinkItem(AnalyticsTracker analyticsTracker) {
    super(analyticsTracker);
  }

  @Override
  public int getType() {
    return R.id.add_store_link_item;
  }

  @Override
  public ItemAddStoreLinkBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    return ItemAddStoreLinkBinding.inflate(inflater, parent, false);
  }

  @Override
  public void bindView(ItemAddStoreLinkBinding binding, List<Object> payloads) {
  }
}
