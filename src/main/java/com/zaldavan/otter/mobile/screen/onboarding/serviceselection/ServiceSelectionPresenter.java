/*
 * Presents the onboarding screen where the user picks which ordering service to connect. present
 * builds a list of service slugs from the shared PairStoreAccountData and maps each slug to a
 * StoreLinkItem through ServiceSelectionItemFunction. It sets the header texts by entrance type
 * and facility, then shows the items in a FastAdapter. Tapping an item, confirming the optional
 * bottom dialog, or having exactly one item all lead to selectService. selectService writes the
 * choice back into the same PairStoreAccountData, logs analytics and routes to one of three next
 * screens. The dialog's click subscriptions are bound to the AutoDisposeScope passed to present.
 */
package com.zaldavan.otter.mobile.screen.onboarding.serviceselection;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import app.analytics.setup.AnalyticsTracker;
import app.analytics.setup.AnalyticsUtils;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.bralanex.ChinaServiceConfigs;

import autodispose2.ObservableSubscribeProxy;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;
import com.valrerio.otter_merchant.R;

import kotlin.Unit;

import databinding.ServiceSelectionBinding;

import app.dialog.BottomConfirmDialog;


import app.onboarding2.OnboardingEntrance;


import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import app.onboarding.ActionToExtStoreIdInputFragment;
import app.onboarding.ActionToOnboardSupportFragment;
import onboarding.ActionToStoreInfoConfirmFragment;
import app.onboarding.StoreLinkItem;

import org.parceler.Parcels;

import com.jakewharton.rxrelay3.PublishRelay;

import com.google.common.base.Strings;

import app.util2.AppTextUtils;

import timber.log.Timber;

import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

public final class ServiceSelectionPresenter extends ScreenPresenter {
  /**
   * Used by the bottom confirm dialog and by selectService for its analytics events.
   */
  public final AnalyticsTracker pairingApi;
  /**
   * Holds the per-facility flag that present writes at its end for ECD entries.
   */
  public final SharedPreferences preferences;

  public ServiceSelectionPresenter(
      ServiceSelectionFragment fragment,
      SharedPreferences preferences,
      AnalyticsTracker pairingApi) {
    super(fragment);
    this.pairingApi = pairingApi;
    this.preferences = preferences;
  }

  @Override
  public final void present(
      LifecycleViewModel viewModel, ViewBinding viewBinding, AutoDisposeScope scope) {
    // These casts assume the fragment supplies this screen's own view model and binding; any other
    // type throws ClassCastException here.
    ServiceSelectionViewModel accountViewModel = (ServiceSelectionViewModel) viewModel;
    ServiceSelectionBinding binding = (ServiceSelectionBinding) viewBinding;
    View.OnClickListener backNavigationListener = v -> navigator.dispatchBack();
    Toolbar toolbar = binding.toolbar;
    toolbar.setNavigationOnClickListener(backNavigationListener);
    PairStoreAccountData accountData = accountViewModel.getAccountData();
    // A set service type narrows the list to that slug, a CSS facility gets two fixed slugs, and
    // anything else gets all seven, so a plain service type yields a one-entry list.
    Collection serviceList;
    if (accountData.getServiceType() != null) {
      // For this one slug, an account type that is null or "" expands to two entries; otherwise
      // the account type alone is the list.
      if ("meituan".equals(accountData.getServiceType())) {
        String accountType = accountData.getAccountType();
        serviceList =
            TextUtils.isEmpty(accountType)
                ? ImmutableList.of("meituan", "meituan-admin")
                : ImmutableList.of(accountType);
      } else {
        serviceList = ImmutableList.of(accountData.getServiceType());
      }
    } else if (accountData.isCssFacility()) {
      serviceList = ImmutableList.of("meituan-admin", "eleme");
    } else {
      // Default list for no service type and no CSS facility: seven slugs in display order.
      Object[] services = {
        "meituan",
        "meituan-admin",
        "eleme",
        "meituan-retail",
        "eleme-retail",
        "jingdong-retail",
        "meituan-community"
      };
      serviceList = ImmutableList.copyOf(services);
    }
    // Each slug becomes a StoreLinkItem whose model the click handlers later read; argument 0 here
    // differs from the 1 used in the printer case.
    List serviceLinkList =
        (List)
            serviceList.stream()
                .map(new ServiceSelectionItemFunction(accountViewModel, 0))
                .collect(Collectors.toList());

    PairStoreAccountData pairAccountData = accountViewModel.getAccountData();
    OnboardingEntrance ecdEntrance = OnboardingEntrance.ECD;
    // ECD entries show the step indicator and hide the secondary text; other entries choose texts
    // by whether a facility id is present.
    if (ecdEntrance.equals(accountViewModel.getAccountData().getEntranceType())) {
      binding.primaryText.setText(R.string.onboarding_service_selection_choose_one_ofo);
      binding.secondaryText.setVisibility(View.GONE);
      toolbar.setTitle(R.string.onboard_first_step_connect_ofo);
      binding.stepIndicator.setVisibility(View.VISIBLE);
    } else {
      if (TextUtils.isEmpty(accountViewModel.getAccountData().getFacilityID())) {
        binding.primaryText.setText(R.string.onboarding_service_selection_first_location);
        binding.secondaryText.setText(R.string.onboarding_service_selection_secondary_from_list);
      } else {
        // Coming from either printer source replaces the list built above with two fixed slugs,
        // whatever the service type.
        if ("PRINTER_TAB".equals(accountViewModel.getAccountData().getSourceTag())
            || "LABEL_PRINTER".equals(accountViewModel.getAccountData().getSourceTag())) {
          serviceLinkList =
              (List)
                  ImmutableList.of("meituan", "eleme").stream()
                      .map(new ServiceSelectionItemFunction(accountViewModel, 1))
                      .collect(Collectors.toList());
        }
        // The facility name, with null turned into "", is both the format argument and the part
        // highlighted in the header.
        String facilityName =
            Strings.nullToEmpty(accountViewModel.getAccountData().getFacilityName());
        binding.primaryText.setText(
            AppTextUtils.highlightText(
                context.getString(
                    R.string.onboarding_service_selection_connect_to_ofo,
                    Strings.nullToEmpty(accountViewModel.getAccountData().getFacilityName())),
                facilityName,
                context.getResources()));
        binding.secondaryText.setText(
            R.string.onboarding_service_selection_secondary_switch_location);
      }
    }
    // One ItemAdapter at index 0 feeds the FastAdapter, so click positions map straight onto
    // serviceLinkList.
    ItemAdapter items = new ItemAdapter<>();
    FastAdapter adapter = new FastAdapter<>();
    adapter.addAdapter(0, items);
    binding.recyclerView.setAdapter(adapter);
    items.set(serviceLinkList);

    // Returning true marks the click as handled.
    adapter.setOnClickListener((v, itemAdapter, item, position) -> {
      selectService(pairAccountData, (ChinaServiceConfigs.ServiceModel) ((StoreLinkItem) item).model);
      return true;
    });
    String buttonText = pairAccountData.getConfirmButtonText();
    String title = pairAccountData.getConfirmTitleText();
    String primaryText = pairAccountData.getConfirmPrimaryText();
    String secondaryText = pairAccountData.getConfirmSecondaryText();
    boolean isConfirmDialogShown;
    // The dialog needs all four confirm texts and the product to be non-null; the product also
    // forms the event key, for example product "p" gives "pair_account_for_p".
    if (buttonText != null
        && title != null
        && primaryText != null
        && secondaryText != null
        && pairAccountData.getProduct() != null) {
      BottomConfirmDialog dialog =
          new BottomConfirmDialog(
              context,
              binding.root,
              pairingApi,
              String.format("pair_account_for_%1$s", pairAccountData.getProduct()),
              title,
              primaryText,
              secondaryText,
              buttonText);
      PublishRelay<Unit> primaryClicks = dialog.primaryClicks;
      ObservableHide primaryClickEvent = new ObservableHide<>(primaryClicks);
      // This copy is the list as it stands now, including the printer override, and is what the
      // confirm click searches.
      final List selectableItems = serviceLinkList;
      ((ObservableSubscribeProxy) scope.observableScope().apply(primaryClickEvent))
          .subscribe(unit -> {
            // Without a service type nothing is selected; otherwise the first listed service of
            // that type is.
            String serviceType = pairAccountData.getServiceType();
            if (serviceType != null) {
              selectableItems.stream()
                  .filter(item -> serviceType.equals(((StoreLinkItem) item).model.serviceSlug()))
                  .findFirst()
                  .ifPresent(item -> selectService(pairAccountData, ((StoreLinkItem) item).model));
            }
          });
      // Dismissing the dialog leaves this screen.
      PublishRelay<Unit> dismissClicks = dialog.dismissClicks;
      ObservableHide dismissClickEvent = new ObservableHide<>(dismissClicks);
      ((ObservableSubscribeProxy) scope.observableScope().apply(dismissClickEvent))
          .subscribe(unit -> navigator.dispatchBack());
      dialog.show();
      isConfirmDialogShown = true;
    } else {
      isConfirmDialogShown = false;
    }

    // A single available service is picked right away unless the confirm dialog is showing.
    if (!isConfirmDialogShown && serviceLinkList.size() == 1) {
      selectService(
          pairAccountData,
          (ChinaServiceConfigs.ServiceModel)
              ((StoreLinkItem) serviceLinkList.get(0)).model);
    }

    String facilityId = pairAccountData.getFacilityID();
    // For ECD entries with a non-empty facility id, a preference keyed by that id is set to true;
    // apply writes it asynchronously.
    if (facilityId != null
        && !facilityId.isEmpty()
        && pairAccountData.getEntranceType().equals(ecdEntrance)) {
      preferences.edit().putBoolean(context.getString(R.string.ecd_onboarding_key, facilityId), true).apply();
    }
  }

  @Override
  public final void onTearDown() {}

  /**
   * Mutates the shared pairing data before navigating, so the next screen gets the chosen slug and
   * the first account type and no earlier external store id; accountTypes must not be empty or
   * get(0) throws.
   */
  public final void selectService(
      PairStoreAccountData pairAccountData, ChinaServiceConfigs.ServiceModel item) {
    pairAccountData.setServiceSlug(item.serviceSlug());
    pairAccountData.setAccountType((String) item.accountTypes().get(0));
    pairAccountData.setExtStoreId(null);
    Timber.Forest forest = Timber.Forest;
    forest.tag("ServiceSelection");
    forest.d("Pair store account args: %s", pairAccountData);
    // The event name depends on whether this is the first account being connected.
    String tracking =
        pairAccountData.isConnectingFirstAccount() ? "first_onboard_select_ofo" : "onboard_select_ofo";
    HashMap properties =
        AnalyticsUtils.buildProductParams(
            ImmutableMap.of("type", item.serviceSlug()), pairAccountData);
    pairingApi.trackEventWithProperties(tracking, properties);
    AnalyticsUtils.trackPageEvent(
        pairingApi,
        "onboard_flow_start",
        Collections.emptyMap(),
        pairAccountData,
        null);
    // Routes to the support screen, the external store id input, or the store confirmation.
    if (item.needSupport()) {
      // The support screen receives only the service's display name and image, not the pairing
      // data.
      navigator.router.navigate(
          new ActionToOnboardSupportFragment(context.getString(item.name()), item.imageRes()));
    } else if (item.needExtStoreId()) {
      // The next two screens receive the updated pairing data wrapped as a Parcel.
      navigator.router.navigate(
          new ActionToExtStoreIdInputFragment(Parcels.wrap(pairAccountData)));
    } else {
      navigator.router.navigate(
          new ActionToStoreInfoConfirmFragment(Parcels.wrap(pairAccountData)));
    }
  }
}
