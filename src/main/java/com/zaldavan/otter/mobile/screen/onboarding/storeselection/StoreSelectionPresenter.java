/*
 * Decides whether the onboarding flow needs the user to pick a store and, if not, moves straight
 * on to service selection. present reads the PairStoreAccountData that StoreSelectionViewModel
 * built and branches on its CSS flag and store id. When a pick is needed, getStores looks up the
 * facility's stores in the cached organizations. Zero or one store navigates at once; several are
 * listed for the user to choose. navigateNext parcels the shared data object, so any store id must
 * be set on it before that call.
 */
package com.zaldavan.otter.mobile.screen.onboarding.storeselection;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.mikepenz.fastadapter.FastAdapter;
import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;
import databinding.StoreSelectionBinding;
import app.outcome.Facility;
import app.outcome.AbstractOrganizationResource;
import app.outcome.Store;
import onboarding.MultiStoreClickListener;
import org.parceler.Parcels;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import androidx.viewbinding.ViewBinding;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import storeselection.StoreIdPredicate;
import storeselection.StoreItemDelegate;
import storeselection.StoreSelectionClickListener;
import storeselection.StoreSelectionToServiceSelectionAction;
import com.google.common.base.Strings;

public final class StoreSelectionPresenter extends ScreenPresenter {
  public StoreSelectionPresenter(StoreSelectionFragment fragment) {
    super(fragment);
  }

  @Override
  public final void present(
      LifecycleViewModel lifecycleViewModel,
      ViewBinding viewBinding,
      AutoDisposeScope scope) {
    // The casts assume this screen's own view model and binding are passed in; any other type
    // throws ClassCastException.
    StoreSelectionViewModel viewModel = (StoreSelectionViewModel) lifecycleViewModel;
    StoreSelectionBinding binding = (StoreSelectionBinding) viewBinding;
    StoreSelectionClickListener clickListener =
        new StoreSelectionClickListener(this);
    binding.toolbar.setNavigationOnClickListener(clickListener);
    PairStoreAccountData pairStoreAccountData = viewModel.storeAccountData;
    // Fails fast with NullPointerException when bindArguments never filled the field.
    Objects.requireNonNull(pairStoreAccountData);
    String storeIdFromUrl = pairStoreAccountData.getStoreId();

    // The picker is shown only for a CSS facility whose store id is still null or empty; otherwise
    // the data is forwarded unchanged.
    if (!pairStoreAccountData.isCssFacility() || !Strings.isNullOrEmpty(storeIdFromUrl)) {
      navigateNext(pairStoreAccountData);
      return;
    }
    AbstractOrganizationResource settings = viewModel.storeService.getCachedOrganizations();
    List<Store> stores = getStores(viewModel.storeAccountData, settings);

    // Empty covers missing cached organizations, a missing facility id and no matching facility,
    // so the flow continues with no store id.
    if (stores.isEmpty()) {
      navigateNext(pairStoreAccountData);
    } else if (stores.size() == 1) {
      // A single store is chosen for the user, and its id is written into the data before it is
      // parceled.
      Store onlyStore = stores.get(0);
      pairStoreAccountData.setStoreId(onlyStore.getStoreId());
      navigateNext(pairStoreAccountData);
    } else {
      // The ItemAdapter is registered at index 0 of the FastAdapter; set replaces its items with
      // one StoreItemDelegate per store, in list order.
      ItemAdapter sink = new ItemAdapter<>();
      FastAdapter adapter = new FastAdapter<>();
      adapter.addAdapter(0, sink);
      RecyclerView recyclerView = binding.list;
      recyclerView.setAdapter(adapter);
      recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
      sink.set((List) stores.stream().map(StoreItemDelegate::new).collect(Collectors.toList()));
      // The listener gets the same data object, so the store the user taps can be recorded on it
      // before moving on.
      adapter.setOnClickListener(new MultiStoreClickListener(this, pairStoreAccountData, 1));
    }
  }

  /**
   * Each guard returns an empty list rather than null, which present treats the same as "no
   * stores".
   */
  private List<Store> getStores(PairStoreAccountData accountData, AbstractOrganizationResource settings) {
    if (accountData == null || settings == null) {
      return Collections.emptyList();
    }
    String facilityId = accountData.getFacilityID();
    if (facilityId == null) {
      return Collections.emptyList();
    }
    Facility correspondingFacility =
        (Facility) settings.entries().stream().filter(new StoreIdPredicate(facilityId)).findAny().orElse(null);
    if (correspondingFacility == null) {
      return Collections.emptyList();
    }
    return correspondingFacility.getStores();
  }

  public final void navigateNext(PairStoreAccountData data) {
    // Parceler wraps the data as a Parcelable so it can travel as a navigation argument.
    Parcelable encodedData = Parcels.wrap(data);
    StoreSelectionToServiceSelectionAction directions =
        new StoreSelectionToServiceSelectionAction(encodedData);
    navigator.navigate(directions);
  }
}
