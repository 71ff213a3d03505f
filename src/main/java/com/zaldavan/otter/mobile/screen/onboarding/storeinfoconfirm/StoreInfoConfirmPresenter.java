/*
 * Sets up the store-info confirmation screen from the pairing data and reacts to it. It installs a
 * back handler and sets the toolbar, image and title from the matched service. When a store id is
 * present, it posts an initial loading view state and, for the ECD entrance, starts an eligibility
 * check. It then observes the view state, opens a dialog when the suggested facility is not the
 * preferred one, and sends throttled clicks on the primary and secondary buttons to the view model
 * through mappers. Every subscription is bound to the AutoDisposeScope, and onTearDown dismisses
 * the snackbar, removes the back handler and hides the overlay.
 */
package com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import ads.AdRepository;

import autodispose2.ObservableSubscribeProxy;
import autodispose2.SingleSubscribeProxy;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.Navigator;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.valrerio.otter_merchant.R;

import databinding.StoreInfoConfirmBinding;

import app.dialog.PopupAlertDialog;

import app.errors.ErrorCallback;

import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import app.content.model.GetSuggestedResourcesQuery;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;

import kotlin.Unit;

import app.onboarding2.OnboardingEntrance;

import app.connectivity.PrinterOnboardingRepository;

import result.Failure;
import result.SingleValue;


import app.bralanex.ChinaServiceConfigs;

import app.customerservice.CustomerServiceLauncher;

import app.util2.AppTextUtils;

import view2.ViewClicksKt;
import com.google.common.base.Strings;


/**
 * The listener is kept in a field so that onTearDown can remove the same instance that present
 * added.
 */
public final class StoreInfoConfirmPresenter extends ScreenPresenter {
    public Snackbar snackbar;
    public final NoOpListener listener = new NoOpListener();
    public final ErrorCallback facilityRepository;
    public final CustomerServiceLauncher router;
    public final CircularProgressOverlayManager progressOverlay;
    public final Optional<AdRepository> serviceCatalog;
    public final PrinterOnboardingRepository storeAccountHelper;

    public StoreInfoConfirmPresenter(StoreInfoConfirmFragment storeInfoConfirmFragment, ErrorCallback facilityRepository,
            CustomerServiceLauncher customerServiceLauncher, CircularProgressOverlayManager progressOverlay,
            Optional<AdRepository> serviceCatalog, PrinterOnboardingRepository storeAccountHelper) {
        super(storeInfoConfirmFragment);
        this.facilityRepository = facilityRepository;
        this.router = customerServiceLauncher;
        this.progressOverlay = progressOverlay;
        this.serviceCatalog = serviceCatalog;
        this.storeAccountHelper = storeAccountHelper;
    }

    @Override
    public final void present(LifecycleViewModel lifecycleViewModel, ViewBinding viewBinding, AutoDisposeScope scope) {
        StoreInfoConfirmViewModel model = (StoreInfoConfirmViewModel) lifecycleViewModel;
        StoreInfoConfirmBinding binding = (StoreInfoConfirmBinding) viewBinding;
        // Registered here and removed in onTearDown, so the handler stays active only for the
        // screen's lifetime.
        navigator.backCallback.callbacks.add(listener);
        ClickHandler navigationClick = new ClickHandler(this, model, 0);
        Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationOnClickListener(navigationClick);
        OnboardingEntrance ecd = OnboardingEntrance.ECD;
        // Only the ECD entrance changes the title and shows the first-step view; other entrances
        // keep the layout defaults.
        if (ecd.equals(model.getEntranceType())) {
            toolbar.setTitle(R.string.onboard_first_step_connect_ofo);
            binding.firstStepView.setVisibility(View.VISIBLE);
        }
        PairStoreAccountData pairStoreAccount = model.pairStoreAccount;
        // If the pairing data, its service slug or the service map entry is missing, present
        // throws a NullPointerException before any subscription is made.
        Objects.requireNonNull(pairStoreAccount);
        String serviceSlug = pairStoreAccount.getServiceSlug();
        Objects.requireNonNull(serviceSlug);
        ChinaServiceConfigs.ServiceModel service = model.serviceMap.get(serviceSlug);
        Objects.requireNonNull(service);
        binding.imageView.setImageResource(service.getImageRes());
        binding.titleText.setText(service.name());
        // Null and "" count the same here: with no store id, no initial state is posted and no
        // single runs, but observation, the dialog and the button clicks are still set up.
        boolean noStoreId = Strings.isNullOrEmpty(model.getStoreId());
        MutableLiveData viewState = model.viewStateLiveData;
        if (!noStoreId) {
            Single single;
            if (model.getEntranceType() == ecd) {
                Boolean flag = Boolean.TRUE;
                long missing = 1L & ~1L;
                if (missing != 0L) {
                    ArrayList list = new ArrayList<>();
                    if ((missing & 1L) != 0L) {
                        list.add("loading");
                    }
                    String message = "Cannot build ViewState, some of required attributes are not set " + list;
                    throw new IllegalStateException(message);
                }
                // The ECD branch posts a loading state with true as the third argument and no
                // store id. The other branch below passes false and the store id.
                viewState.postValue(new StoreInfoConfirmViewStateImpl(flag, null, true, null, null, null));
                // The eligibility value goes through mapper mode 2 and is wrapped as a SingleValue
                // on success. Any error becomes a Failure value, so the single always ends with a
                // value and never with an error.
                Single eligibility = model.checkEcdEligibility(model.getStoreId());
                ViewModelMapper eligibilityMapper = new ViewModelMapper(model, 2);
                SingleMap mapped = new SingleMap<>(eligibility, eligibilityMapper);
                single = new SingleOnErrorReturn<>(new SingleMap<>(mapped, value -> new SingleValue<>(value)),
                        error -> new Failure<>(error), null);
            } else {
                Boolean flag = Boolean.TRUE;
                long missing = 1L & ~1L;
                String storeId = model.getStoreId();
                if (missing != 0L) {
                    ArrayList list = new ArrayList<>();
                    if ((missing & 1L) != 0L) {
                        list.add("loading");
                    }
                    String message = "Cannot build ViewState, some of required attributes are not set " + list;
                    throw new IllegalStateException(message);
                }
                // The non-ECD path has no request to make, so it finishes at once with a Unit
                // value.
                viewState.postValue(new StoreInfoConfirmViewStateImpl(flag, null, false, null, storeId, null));
                Unit done = Unit.INSTANCE;
                single = Single.just(new SingleValue<>(done));
            }
            ((SingleSubscribeProxy) single.to(scope.singleScope())).subscribe();
        }
        // Registered after postValue, but LiveData hands an observer the latest value once it is
        // active, so the state posted above still reaches it.
        viewState.observe(scope, new StoreInfoConfirmObserver(this, model, binding, scope));
        GetSuggestedResourcesQuery.Data.SuggestedResources storeInfo = model.storeInfo;
        if (storeInfo != null) {
            // The argument order follows the format string: the brand name first, then the
            // facility name.
            Object[] args = new Object[2];
            args[0] = storeInfo.getSuggestedBrandName();
            String facilityName = storeInfo.getSuggestedFacilityName();
            args[1] = facilityName;
            Context context = this.context;
            String locationName = context.getString(R.string.onboarding_brand_location_name, args);
            binding.locationText.setText(locationName);
            if (!storeInfo.isSameFacilityAsPreferred()) {
                // The suggested facility differs from the preferred one: ask the user how to proceed.
                String message = context.getString(R.string.ofo_store_onboard_to_another_facility, locationName, facilityName,
                        context.getString(service.name()));
                // The two click handlers are passed to the dialog in the same order as their
                // labels: the link action first, then support.
                ClickHandler linkClick = new ClickHandler(model, scope);
                ClickHandler supportClick = new ClickHandler(this, scope, 2);
                // Only the facility name is highlighted within the message.
                SpannableString highlighted = AppTextUtils.highlightText(message, facilityName, context.getResources());
                String secondaryText = context.getString(R.string.ofo_store_onboard_to_another_facility_secondary);
                String linkLabel = context.getString(R.string.button_link_to_another_facility, facilityName);
                String supportLabel = context.getString(R.string.button_contact_support);
                new PopupAlertDialog(context, linkClick, supportClick, highlighted, secondaryText, linkLabel, supportLabel).show();
            }
        }
        // Each throttled click starts the single built by mapper mode 0. flatMapSingle lets
        // singles run at the same time if clicks arrive before one finishes. With delayErrors
        // false, an error from any inner single ends the click stream.
        Observable primaryClicks = ViewClicksKt.throttledClicks(binding.primaryButton);
        ViewModelMapper confirmMapper = new ViewModelMapper(model, 0);
        io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle confirmClicks = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle<>(primaryClicks,
                confirmMapper, false);
        ((ObservableSubscribeProxy) confirmClicks.to(scope.observableScope())).subscribe();
        Observable secondaryClicks = ViewClicksKt.throttledClicks(binding.secondaryButton);
        // The secondary button uses mapper mode 1 and has the same flatMapSingle behaviour as the
        // primary button.
        ViewModelMapper rejectMapper = new ViewModelMapper(model, 1);
        io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle rejectClicks = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle<>(secondaryClicks,
                rejectMapper, false);
        ((ObservableSubscribeProxy) rejectClicks.to(scope.observableScope())).subscribe();
    }

    @Override
    public final void onTearDown() {
        // The snackbar is nulled after dismissal, so a second teardown skips it.
        BaseTransientBottomBar snackbar = this.snackbar;
        if (snackbar != null) {
            snackbar.dismiss();
            this.snackbar = null;
        }
        navigator.backCallback.callbacks.remove(listener);
        // Hides the progress overlay in case it is still showing when the screen goes away.
        progressOverlay.hide();
    }

    public static final class NoOpListener implements Navigator.BackHandler {
        // Swallows back presses while this screen is shown.
        @Override
        public final void handle() {}

        @Override
        public final boolean isEnabled() {
            // Always enabled, so whether back presses are handled depends only on whether the
            // listener is registered.
            return true;
        }
    }
}
