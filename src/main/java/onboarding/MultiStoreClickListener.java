package onboarding;

import android.view.View;

import com.mikepenz.fastadapter.IAdapter;
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;
import com.zaldavan.otter.mobile.screen.onboarding.storeselection.StoreSelectionPresenter;

import app.outcome.Store;
import kotlin.jvm.functions.Function4;
import storeselection.StoreItemDelegate;

/**
 * Click on a row of the store list of a facility with two or more stores: the tapped store's id
 * goes into the pairing data and the flow moves on to service selection. kind is the variant the
 * caller asks for; the store list passes 1.
 */
public final class MultiStoreClickListener
    implements Function4<View, IAdapter<StoreItemDelegate>, StoreItemDelegate, Integer, Boolean> {
  public final StoreSelectionPresenter presenter;
  public final PairStoreAccountData data;
  public final int kind;

  public MultiStoreClickListener(
      StoreSelectionPresenter presenter, PairStoreAccountData data, int kind) {
    this.presenter = presenter;
    this.data = data;
    this.kind = kind;
  }

  @Override
  public Boolean invoke(
      View view, IAdapter<StoreItemDelegate> adapter, StoreItemDelegate item, Integer position) {
    Store store = item.model;
    data.setStoreId(store.getStoreId());
    presenter.navigateNext(data);
    return true;
  }
}
