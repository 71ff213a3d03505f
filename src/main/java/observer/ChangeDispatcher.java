/*
 * Handles LiveData changes for several screens through one Observer class: mode is fixed at
 * construction, and first, second and third carry that mode's collaborators, cast again on every
 * change. Mode 0 records whether a source of a ReadinessLiveData passed its predicate and re-emits
 * the held value once every source is ready. Mode 1 fills a card reader list, mode 2 applies
 * facility-edit save states, and any other mode renders payment history.
 */
package observer;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import ui.binding.CardReaderDiscoveryBinding;

import collect.view.ImmutableMap;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery.CardReaderDiscoveryPresenter;
import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery.CardReaderDiscoveryViewModel;
import com.zaldavan.otter.mobile.screen.solvetix.SolveTixPresenter;
import com.zaldavan.otter.mobile.screen.solvetix.SolveTixViewModel;
import com.zaldavan.otter.mobile.screen.payment.history.PaymentHistoryPresenter;
import com.zaldavan.otter.mobile.screen.payment.history.PaymentHistoryViewModel;
import com.valrerio.otter_merchant.R;

import binding.FacilityEditBinding;
import databinding.PaymentHistoryBinding;

import directions.NavigationActions;

import java.util.function.Predicate;

import navigation.NavigationAction;

import app.payment.history.PaymentHistoryAdapter;

import printer.sdk.InterceptorCollector;

import sink.MutableSink;

import snackbar.SnackbarFactory;

// Observer shared by several screens; mode selects which one it serves.
public class ChangeDispatcher implements Observer {

    /**
     * Only 0, 1 and 2 have their own case; every other value, negative ones included, takes the
     * payment history branch.
     */
    public final int mode;
    /**
     * The expected types of these three depend on mode; a mismatch only surfaces as a
     * ClassCastException on the first change.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ChangeDispatcher(int mode, Object first, Object second, Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onChanged(Object o) {

        switch (mode) {

            // Example from ReadinessLiveData: second is its gate and third accepts only false, so
            // a gate value of true stores false for the gate and a later false stores true.
            case 0:
                ReadinessLiveData exp = (ReadinessLiveData) first;
                LiveData lastDependency = (LiveData) second;

                exp.readiness.put(lastDependency, ((Predicate<Object>) third).test(o));

                // getValue on a ReadinessLiveData returns null while its gate is not false, so
                // nothing is re-emitted before a value has been set.
                Object val = exp.getValue();

                if (exp.isReady() && val != null) {
                    // Re-emits the current value only once every readiness entry is true, so
                    // observers get it again when the last source becomes ready.
                    exp.k(val);
                }

                break;

            case 1:
                CardReaderDiscoveryPresenter pres = (CardReaderDiscoveryPresenter) first;
                CardReaderDiscoveryBinding binding = (CardReaderDiscoveryBinding) second;
                MutableSink sink = (MutableSink) third;
                CardReaderDiscoveryViewModel.CardReaderDiscoveryViewState discoveredReaders = (CardReaderDiscoveryViewModel.CardReaderDiscoveryViewState) o;

                // The sink is emptied on every state, so a state with no readers leaves it empty.
                sink.clear();

                // With zero readers the title, subtitle and visibilities are not touched and keep
                // whatever the previous state set.
                if (discoveredReaders.readers().size() > 0) {
                    binding.titleText.setText(R.string.card_reader_discovery_title);
                    binding.subtitleText.setText(R.string.card_reader_discovery_subtitle);
                    binding.readerList.setVisibility(View.VISIBLE);
                    binding.placeholderView.setVisibility(View.GONE);

                    // Each discovered reader is passed, in list order, to an InterceptorCollector
                    // built over the cleared sink.
                    discoveredReaders.readers().forEach(
                            new InterceptorCollector(4, sink));

                }
                break;

            case 2:
                SolveTixPresenter prs = (SolveTixPresenter) first;
                FacilityEditBinding view = (FacilityEditBinding) second;
                AutoDisposeScope scope = (AutoDisposeScope) third;
                SolveTixViewModel.ViewState viewState = (SolveTixViewModel.ViewState) o;
                SolveTixViewModel.State state = viewState.state();

                // Enabled first on every state, so only ordinals 2 and 3 leave the save button
                // disabled.
                view.saveButton.setEnabled(true);
                // cases follow the declaration order of the state values
                switch (state.ordinal()) {
                    // Ordinal 0 and any ordinal above 6 reach default, where only the button
                    // re-enable above applies.
                    case 1:
                        prs.progressOverlay.show(view.root, scope,
                                R.string.indicator_loading);
                        break;
                    case 2:
                    case 3:
                        view.saveButton.setEnabled(false);
                        break;
                    case 4:
                        prs.analyticsTracker.trackEventWithProperties("edit_facility", ImmutableMap.of("result", "success"));
                        break;
                    // The overlay shown for ordinal 1 is hidden only here and on failure, before
                    // the home navigation.
                    case 5:
                        prs.progressOverlay.hide();
                        NavigationAction nav = NavigationActions.actionHome();
                        prs.navigator
                                .navController
                                .navigate(nav);
                        break;
                    // Before prs.snackbar is overwritten, the old one gets b(3), so the presenter
                    // keeps a reference to one error snackbar at a time.
                    case 6:
                        prs.analyticsTracker.trackEventWithProperties("edit_facility", ImmutableMap.of("result", "failure"));
                        prs.progressOverlay.hide();

                        if (prs.snackbar != null) {
                            prs.snackbar.b(3);
                        }
                        prs.snackbar =
                                SnackbarFactory.createErrorSnackbar(
                                        view.root, R.string.facility_edit_error);
                        prs.snackbar.n();
                        break;
                    default:
                        break;
                }
                break;

            // Reached by any mode other than 0, 1 and 2.
            default:
                PaymentHistoryPresenter payPres = (PaymentHistoryPresenter) first;
                PaymentHistoryBinding payView = (PaymentHistoryBinding) second;
                AutoDisposeScope payScope = (AutoDisposeScope) third;

                PaymentHistoryViewModel.ViewState payState = (PaymentHistoryViewModel.ViewState) o;
                // Loading takes precedence: while it is true neither the error nor the order map
                // is looked at.
                if (payState.isLoading()) {
                    payPres.loadingOverlay.show(payView.root, payScope,
                            R.string.indicator_loading);
                } else {
                    payPres.loadingOverlay.hide();

                    // An error only shows a snackbar that is not kept anywhere; the content and
                    // empty views keep their previous visibility.
                    if (payState.error() != null) {
                        SnackbarFactory.createErrorSnackbar(
                                payView.root,
                                R.string.generic_workflow_unknown_error)
                                .n();
                    } else if (payState.getOrderMap().isEmpty()) {
                        payView.contentView.setVisibility(View.GONE);
                        payView.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        payView.contentView.setVisibility(View.VISIBLE);
                        payView.emptyView.setVisibility(View.GONE);
                        // A new adapter is built from the order map on each non-empty state,
                        // replacing the previous one.
                        PaymentHistoryAdapter adapter =
                                new PaymentHistoryAdapter(
                                        payState.getOrderMap());
                        payView.recyclerView.setAdapter(adapter);
                    }
                }
                break;
        }
    }
}
