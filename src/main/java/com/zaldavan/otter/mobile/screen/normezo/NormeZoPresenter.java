/*
 * Builds a four-page welcome pager and wires its controls. Page models go into an ItemAdapter
 * inside a FastAdapter on the ViewPager2, and the TabLayout is tied to the pager. A page-change
 * callback gets the items and per-position header suppliers. The skip, primary, privacy and terms
 * buttons send analytics events and navigate. The tab layout's selected position is the shared
 * state the primary button reads, and every click subscription is bound to containerScope.
 */
package com.zaldavan.otter.mobile.screen.normezo;

import app.analytics.setup.AnalyticsTracker;

import autodispose2.ObservableSubscribeProxy;


import view2.ViewClicksKt;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valrerio.otter_merchant.R;

import app.ui.binding2.FragmentNormeZoBinding;

import androidx.navigation.ActionOnlyNavDirections;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import bootstrap.TransitionTextSupplier;

import printer.instructions.InfoItem;

import com.mikepenz.fastadapter.FastAdapter;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

import app.normezo.EmailSignInLongClickListener;
import app.normezo.WelcomeActionListener;
import app.normezo.WelcomePageChangeCallback;
import app.normezo.WelcomePageItem;

public final class NormeZoPresenter extends ScreenPresenter {
    /**
     * Despite its name, this field is used here only to send "welcome_page_action" events through
     * trackEventWithProperties.
     */
    public final AnalyticsTracker router;

    public NormeZoPresenter(NormeZoFragment fragment, AnalyticsTracker router) {
        super(fragment);
        this.router = router;
    }

    @Override
    public final void present(LifecycleViewModel viewModel, androidx.viewbinding.ViewBinding viewBinding, AutoDisposeScope containerScope) {
        NormeZoViewModel model = (NormeZoViewModel) viewModel;
        FragmentNormeZoBinding binding = (FragmentNormeZoBinding) viewBinding;

        // The order of adds fixes the page positions 0 to 3. The header map keys, the skip target
        // and the primary button's last-page check all rely on that order.
        ImmutableList.Builder itemsBuilder = new ImmutableList.Builder<>();

        ImmutableTransitionScreenModel.Builder welcome = new ImmutableTransitionScreenModel.Builder();
        welcome.imageResource = R.drawable.ic_lutrahub_app;
        welcome.primaryTextResource = R.string.transition_welcome;
        // Each required attribute's bit must be cleared once it is set, otherwise build() throws
        // IllegalStateException listing the attributes still unset. The first page sets
        // imageResource and leaves lottieResource null, while the other three pages set only
        // lottieResource.
        welcome.initBits &= ~1L;
        welcome.secondaryTextResource = R.string.transition_welcome_tips;
        welcome.initBits &= ~2L;
        itemsBuilder.add(new WelcomePageItem(welcome.build()));

        ImmutableTransitionScreenModel.Builder printers = new ImmutableTransitionScreenModel.Builder();
        printers.lottieResource = R.raw.lottie_intro_printers;
        printers.primaryTextResource = R.string.transition_connect_printer;
        printers.initBits &= ~1L;
        printers.secondaryTextResource = R.string.transition_connect_printer_tips;
        printers.initBits &= ~2L;
        itemsBuilder.add(new InfoItem(3, printers.build()));

        ImmutableTransitionScreenModel.Builder integrations = new ImmutableTransitionScreenModel.Builder();
        integrations.lottieResource = R.raw.lottie_intro_integrations;
        integrations.primaryTextResource = R.string.transition_manage_ofos;
        integrations.initBits &= ~1L;
        integrations.secondaryTextResource = R.string.transition_manage_ofos_tips;
        integrations.initBits &= ~2L;
        itemsBuilder.add(new InfoItem(3, integrations.build()));

        ImmutableTransitionScreenModel.Builder insights = new ImmutableTransitionScreenModel.Builder();
        insights.lottieResource = R.raw.lottie_intro_insights;
        insights.primaryTextResource = R.string.transition_insights;
        insights.initBits &= ~1L;
        insights.secondaryTextResource = R.string.transition_insights_tips;
        insights.initBits &= ~2L;
        itemsBuilder.add(new InfoItem(3, insights.build()));

        ImmutableList items = itemsBuilder.build();

        /** Setup the adapter for pages */
        var transitionScreenSink = new ItemAdapter<>();
        // A single ItemAdapter is registered at index 0 of the FastAdapter. Pager positions
        // therefore map one-to-one onto the items list.
        transitionScreenSink.set(items);
        var compositeSource = new FastAdapter<>();
        compositeSource.addAdapter(0, transitionScreenSink);
        var viewPager = binding.viewPager;
        viewPager.setAdapter(compositeSource);

        // sync with indicators on ViewPager
        var indicatorLayout = binding.pageIndicator;
        // The empty lambda gives each tab no text or icon. The mediator still creates one tab per
        // page and keeps the selected tab in step with the pager. attach() needs the pager's
        // adapter to be set already, which is why this comes after setAdapter.
        new TabLayoutMediator(indicatorLayout, viewPager, (tab, position) -> {
        }).attach();

        // Header text supplier for each page position
        ImmutableMap transitionHeaders =
                ImmutableMap.of(
                        0, new TransitionTextSupplier(2),
                        1, new TransitionTextSupplier(3),
                        2, new TransitionTextSupplier(4),
                        3, new TransitionTextSupplier(5));

        // The callback receives the page items, the position-keyed header suppliers and the
        // binding. Registering it on the pager makes it run on each page change.
        var pageChangeCallback = new WelcomePageChangeCallback(items, transitionHeaders, binding);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        ((ObservableSubscribeProxy) containerScope
                .<kotlin.Unit>observableScope()
                .apply(ViewClicksKt.throttledClicks(binding.skipButton)))
                .subscribe(unit -> {
                    // Skip is tracked before the pager moves to the last page.
                    router.trackEventWithProperties("welcome_page_action", ImmutableMap.of("type", "skip"));
                    // Index 3 is the last of the four pages, reached with a smooth scroll. Adding
                    // or removing pages means this index has to change too.
                    viewPager.setCurrentItem(3, true);
                });

        // Long press on the skip button is handled apart from its throttled taps, by a listener
        // that is given this presenter.
        binding
                .skipButton
                .setOnLongClickListener(new EmailSignInLongClickListener(this));

        ((ObservableSubscribeProxy) containerScope
                .<kotlin.Unit>observableScope()
                .apply(ViewClicksKt.throttledClicks(binding.primaryButton)))
                .subscribe(unit -> {
                    // The last page (tab 3) goes on to phone number sign-in; any other page
                    // advances the pager by one.
                    if (indicatorLayout.getSelectedTabPosition() == 3) {
                        router.trackEventWithProperties("welcome_page_action", ImmutableMap.of("type", "login"));
                        // Navigation uses the navigator inherited from ScreenPresenter and only
                        // follows the action to the phone number input screen.
                        navigator.navigate(new ActionOnlyNavDirections(R.id.action_normeZoFragment_to_phoneNumberInputFragment));
                    } else {
                        router.trackEventWithProperties("welcome_page_action", ImmutableMap.of("type", "next"));
                        // The next page is derived from the selected tab rather than from the
                        // pager itself. For example, on tab 1 a click records "next" and scrolls
                        // to page 2.
                        viewPager.setCurrentItem(indicatorLayout.getSelectedTabPosition() + 1, true);
                    }
                });

        ((ObservableSubscribeProxy) containerScope
                .<kotlin.Unit>observableScope()
                .apply(ViewClicksKt.throttledClicks(binding.privacyButton)))
                .subscribe(new WelcomeActionListener(this, 0));

        ((ObservableSubscribeProxy) containerScope
                .<kotlin.Unit>observableScope()
                .apply(ViewClicksKt.throttledClicks(binding.tosButton)))
                .subscribe(new WelcomeActionListener(this, 1));
    }

    /**
     * No cleanup is done here, because the click subscriptions above are tied to containerScope.
     */
    @Override
    public final void onTearDown() {}
}
