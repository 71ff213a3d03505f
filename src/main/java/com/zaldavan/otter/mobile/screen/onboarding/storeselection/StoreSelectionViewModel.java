/*
 * Builds the PairStoreAccountData for this onboarding step once, when the screen is first created,
 * and keeps it in a public field for StoreSelectionPresenter. Data already passed in through the
 * arguments is reused as is. Otherwise a new object is assembled from the current user, the
 * organization and selected facility in OrganizationRepository, and the individual arguments. In
 * both cases the CSS flag is then recomputed from the facility id.
 */
package com.zaldavan.otter.mobile.screen.onboarding.storeselection;

import android.os.Bundle;

import androidx.annotation.Nullable;

import auth.UserAccountManager;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;
import app.onboarding2.OnboardingEntrance;
import app.errors.ErrorCallback;
import app.outcome.Facility;
import organization2.OrganizationRepository;
import org.parceler.Parcels;
import storeselection.StoreSelectionFragmentArgs;

import java.util.Locale;
import java.util.Objects;

/**
 * Builds the {@link PairStoreAccountData} used by {@link StoreSelectionFragment} from the
 * fragment arguments.
 */
public final class StoreSelectionViewModel extends LifecycleViewModel {
  /**
   * The presenter also reads storeService for cached organizations; errorReporter only receives
   * entrance-type parse failures.
   */
  public final UserAccountManager userRepository;
  public final OrganizationRepository storeService;
  public final ErrorCallback errorReporter;

  public StoreSelectionViewModel(
      UserAccountManager userRepository,
      OrganizationRepository storeService,
      ErrorCallback errorReporter) {
    this.userRepository = userRepository;
    this.storeService = storeService;
    this.errorReporter = errorReporter;
  }

  /**
   * Stays null until bindArguments runs with arguments on a new instance; the presenter requires
   * it to be non-null.
   */
  public PairStoreAccountData storeAccountData;

  @Override
  public final void bindArguments(@Nullable Bundle arguments, boolean isNewlyCreated) {
    // Later calls, or a call with null arguments, leave the field as it was.
    if (isNewlyCreated && arguments != null) {
      StoreSelectionFragmentArgs args = StoreSelectionFragmentArgs.fromBundle(arguments);

      if (args.getPairStoreAccountData() != null) {
        PairStoreAccountData accountDataArgs =
            (PairStoreAccountData) Parcels.unwrap(args.getPairStoreAccountData());
        this.storeAccountData = accountDataArgs;
      } else {
        // Throws NullPointerException when there is no current user or the user has no UUID.
        String userId = Objects.requireNonNull(Objects.requireNonNull(userRepository.getCurrentUser()).getUserUuid());
        String organizationId = storeService.getUserOrganizationId();
        PairStoreAccountData accountData = new PairStoreAccountData(userId, organizationId);
        accountData.setStoreId(args.getStoreId());

        if (args.getEntranceType() != null) {
          // Uppercasing with Locale.ROOT lets lowercase text match the enum constant names without
          // locale-specific case rules; an unknown name is reported and the entrance type stays
          // unset, but building continues.
          try {
            accountData.setEntranceType(
                OnboardingEntrance.valueOf(args.getEntranceType().toUpperCase(Locale.ROOT)));
          } catch (IllegalArgumentException e) {
            errorReporter.onError(e);
          }
        }
        accountData.setSourceTag(args.getSourceTag());
        // Throws NullPointerException if no facility is selected.
        Facility facility = Objects.requireNonNull(storeService.getSelectedFacility());
        accountData.setFacilityID(facility.getFacilityId());
        accountData.setFacilityName(facility.getName());
        accountData.setCallbackUrl(args.getCallbackUrl());
        accountData.setServiceType(args.getServiceType());
        accountData.setProduct(args.getProduct());
        accountData.setConfirmButtonText(args.getConfirmButtonText());
        accountData.setConfirmTitleText(args.getConfirmTitleText());
        accountData.setConfirmPrimaryText(args.getConfirmPrimaryText());
        accountData.setConfirmSecondaryText(args.getConfirmSecondaryText());
        accountData.setAccountType(args.getAccountType());

        // Must come after setServiceType above, so that this account type overrides whatever
        // service type the arguments gave.
        if ("meituan-admin".equals(args.getAccountType())) {
          accountData.setServiceType("meituan-admin");
        }
        accountData.setAnalyticsPageName("WEB");
        // The comparison is case-sensitive against "xcd": a product of "xcd" yields "XCD", while
        // "XCD" or null yields "OFO_ONBOARDING".
        accountData.setAnalyticsProductName(
            "XCD".toLowerCase(Locale.ROOT).equals(args.getProduct())
                ? "XCD"
                : "OFO_ONBOARDING");
        this.storeAccountData = accountData;
      }
      // Runs for both branches, so even unwrapped data has its CSS flag replaced by the
      // repository's current answer.
      this.storeAccountData.setCssFacility(
          storeService.isFacilityEnabled(this.storeAccountData.getFacilityID()));
    }
  }
}
