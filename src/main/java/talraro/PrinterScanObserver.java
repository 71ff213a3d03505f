/*
 * Renders two screens from LiveData updates, chosen by kind, with the five constructor objects
 * cast to different types in each case. For kind 0 it turns each printer discovery state into one
 * of five things: a permission dialog, a missing-permission panel, a new search, the printer list,
 * or a scan error panel whose retry button matches the failure. Any other kind builds template
 * selection items from the received sections, preselects and reports the stored template, logs
 * which template is in effect, and loads the items into the template list.
 */
package talraro;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.lifecycle.q_2;

import app.print.dialog.MultiActionClickListener;

import adapters.MutableSink;
import adapters.TemplateAdapter;

import adapterutil.SinkUtil;

import analytics.Analytics;

import app.imageload.Preconditions;

import app.navanalytics.ScreenTrackingClickListener;

import collect.MapFactory;
import collect.view.ParamMap;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.analytics.FailureReason;
import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.internal.android.network.models.print.PrintContentSection;
import com.zaldavan.otter.mobile.screen.payment.payment.PaymentMethodSelectionListener;
import com.valrerio.otter_merchant.R;

import binding.PrinterDiscoveryBinding;
import ui.binding.TemplateSelectionBinding;

import listing.GroupAdapter;

import app.printer.state.PrinterMappingFunction;

import print.event.AbstractScanEvent;
import print.event.OperationResult;
import print.event.ScanEvent;

import selection.PaymentSelection;

import app.feature.dispatch.TemplateItemClickAction;
import app.feature.dispatch.TemplateSelectionFragmentArgs;
import app.feature.dispatch.TemplateSelectionItem;
import app.feature.dispatch.TemplateSelectionPresenter;
import templateselection.TemplateSelectionViewModel;

import app.analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Observes printer discovery state and template list updates. */
public final class PrinterScanObserver implements Observer {
    /**
     * 0 selects the discovery-state rendering and any other value the template list rendering; the
     * value also decides what every other field is cast to.
     */
    public final int kind;
    public final ScreenPresenter presenter;
    /**
     * Cast to AutoDisposeScope for kind 0, where it is passed on to search and to the retry
     * listeners, and to TemplateSelectionViewModel otherwise.
     */
    public final q_2 lifecycleOwner;
    public final Object model;
    public final GroupAdapter adapter;
    public final Object binding;

    public PrinterScanObserver(
            ScreenPresenter presenter,
            q_2 lifecycleOwner,
            Object model,
            GroupAdapter adapter,
            Object binding,
            int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.lifecycleOwner = lifecycleOwner;
        this.model = model;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                TalraRoPresenter talraRoPresenter = (TalraRoPresenter) presenter;
                AutoDisposeScope lifecycleOwner2 = (AutoDisposeScope) lifecycleOwner;
                TalraRoViewModel talraRoViewModel = (TalraRoViewModel) model;
                MutableSink groupAdapter = (MutableSink) adapter;
                PrinterDiscoveryBinding talraRoBinding = (PrinterDiscoveryBinding) binding;
                TalraRoViewModel.TalraRoState state =
                        (TalraRoViewModel.TalraRoState) o;
                PrinterConnectionType connectionType =
                        talraRoViewModel.connectionType;
                var permissionResults = state.getPermissionGranted();
                // A null permission flag means no permission answer has been merged yet, as in the
                // view model's empty state. So the dialog is shown and nothing else is rendered.
                if (permissionResults == null) {
                    // The dialog is told to cover Bluetooth only when the screen's connection type
                    // is Bluetooth.
                    boolean overrideBluetooth = true;
                    if (PrinterConnectionType.BLUETOOTH != connectionType) {
                        overrideBluetooth = false;
                    }
                    talraRoPresenter.showPermissionDialog(overrideBluetooth);
                    return;
                }
                // The null case returned above, so the flag is unboxed here without a null check.
                if (!(boolean) permissionResults) {
                    talraRoBinding.errorContainer.setVisibility(View.VISIBLE);
                    talraRoBinding.listContainer.setVisibility(View.GONE);
                    talraRoBinding.errorTitle.setText(
                            R.string.printer_discovery_error_title_permission_missing);
                    talraRoBinding.errorDescription.setText(
                            R.string.printer_discovery_error_title_permission_missing_description);
                    Analytics analytics = talraRoPresenter.printerSelector;
                    Button continueBtn = talraRoBinding.actionButton;
                    continueBtn.setText(R.string.printer_discovery_error_permission_button);
                    continueBtn.setOnClickListener(
                            new ScreenTrackingClickListener(
                                    "printer_scan_permissions_needed_continue",
                                    analytics,
                                    new MultiActionClickListener(6, talraRoPresenter, connectionType)));
                } else {
                    AbstractScanEvent scanEvent = state.getError();
                    // With no error and no printers, the state is treated as not yet scanned, so a
                    // search starts.
                    if (scanEvent == null && state.getPrinters().isEmpty()) {
                        talraRoPresenter.search(talraRoBinding, lifecycleOwner2);
                    } else if (scanEvent == null) {
                        talraRoBinding.errorContainer.setVisibility(View.GONE);
                        talraRoBinding.listContainer.setVisibility(View.VISIBLE);
                    } else {
                        // The error is cast to ScanEvent, so any other AbstractScanEvent subtype
                        // stored in the state ends in ClassCastException.
                        ScanEvent se = (ScanEvent) scanEvent;
                        if (se.result == OperationResult.FAILURE) {
                            talraRoBinding.errorContainer.setVisibility(View.VISIBLE);
                            talraRoBinding.listContainer.setVisibility(View.GONE);
                            talraRoBinding.errorTitle.setText(R.string.printer_discovery_error_title);
                            // The code, the friendly reason and the retry button are set only when
                            // both the failure reason and the vendor error code are present.
                            if (se.failureReason != null && se.vendorErrorCode != null) {
                                talraRoBinding.errorCode.setText(talraRoPresenter.context.getString(R.string.printer_discovery_error_description_code, se.vendorErrorCode.identifier()));
                                talraRoBinding.errorCode.setVisibility(View.VISIBLE);
                                talraRoBinding.errorDescription.setText(se.failureReason.friendlyFailureReasonStringResId);
                                Analytics analytics = talraRoPresenter.printerSelector;
                                // A Bluetooth-off failure gets the retry that first tries to
                                // enable Bluetooth (listener kind 0). Every other reason gets a
                                // plain search retry (kind 1). Each is wrapped to log a tap event
                                // under its own name.
                                if (FailureReason.BLUETOOTH_OFF == se.failureReason) {
                                    talraRoBinding.actionButton.setText(R.string.printer_discovery_error_button_retry_and_enable_bluetooth);
                                    talraRoBinding.actionButton.setOnClickListener(
                                            new ScreenTrackingClickListener("printer_scan_retry_with_bluetooth",
                                                    analytics, new ActionClickListener(talraRoPresenter, talraRoBinding, lifecycleOwner2, 0)));
                                } else {
                                    talraRoBinding.actionButton.setText(R.string.printer_discovery_error_button_retry);
                                    talraRoBinding.actionButton.setOnClickListener(
                                            new ScreenTrackingClickListener("printer_scan_retry",
                                                    analytics, new ActionClickListener(talraRoPresenter, talraRoBinding, lifecycleOwner2, 1)));
                                }
                            } else {
                                // INVISIBLE keeps the code's layout space. The action button is
                                // not set in this branch, so it keeps whatever text and listener
                                // it had.
                                talraRoBinding.errorCode.setVisibility(View.INVISIBLE);
                                talraRoBinding.errorDescription.setText(R.string.printer_discovery_error_description_generic);
                            }
                        } else {
                            // A non-failure event is still stored as the state's error, yet the
                            // list is shown and refilled, with each printer mapped to a list item.
                            talraRoBinding.errorContainer.setVisibility(View.GONE);
                            talraRoBinding.listContainer.setVisibility(View.VISIBLE);
                            SinkUtil.replaceItems(groupAdapter, (List) state.getPrinters().stream().map(new PrinterMappingFunction(10)).collect(Collectors.toList()));
                        }
                    }
                }
                return;
            }
            default: {
                TemplateSelectionPresenter templatePresenter = (TemplateSelectionPresenter) presenter;
                TemplateSelectionViewModel templateViewModel = (TemplateSelectionViewModel) lifecycleOwner;
                TemplateSelectionBinding templateBinding = (TemplateSelectionBinding) model;
                TemplateAdapter templateAdapter = (TemplateAdapter) adapter;
                PaymentSelection paymentSelection = (PaymentSelection) binding;
                List<PrintContentSection> sections = (List<PrintContentSection>) o;
                // Throws when the view model's arguments haven't been loaded before the sections
                // arrive.
                Preconditions.checkNotNull(templateViewModel.arguments, "Arguments is not preloaded.");
                TemplateSelectionFragmentArgs arguments = templateViewModel.arguments;
                String selectedTemplateId = arguments.selectedTemplateId();
                ArrayList<TemplateSelectionItem> items = new ArrayList<>();
                // This value is logged when no section id matches the stored template id,
                // including when that id is null.
                String effectiveTemplate = "NOT_IN_LIST_TEMPLATE";
                for (PrintContentSection section : sections) {
                    TemplateSelectionItem item = new TemplateSelectionItem(section);
                    items.add(item);
                    // If several sections share the id, each selectable one is preselected and the
                    // last one's name is logged. A match that can't be selected is still logged as
                    // effective but isn't selected.
                    if (section.id().equals(selectedTemplateId)) {
                        // Preselect the stored template when it can be selected
                        if (item.isSelectable()) {
                            item.selected = true;
                            PaymentMethodSelectionListener listener = paymentSelection.listener;
                            if (listener != null) {
                                // The payment selection listener is told about the preselection as
                                // if the item had been picked, with true passed as its flag.
                                listener.onSelected(item, true);
                            }
                        }
                        effectiveTemplate = section.name();
                    }
                }
                ParamMap typeParams = MapFactory.of("type", effectiveTemplate);
                AnalyticsTracker tracker = templatePresenter.tracker;
                tracker.setAttribute("effective_template", typeParams);
                tracker.logEvent("printer_template_effective", MapFactory.of("template_name", effectiveTemplate));
                // On every update, a new click action holding the current stored id and arguments
                // replaces the old one, before the adapter is attached and its items replaced.
                templateAdapter.clickAction = new TemplateItemClickAction(templatePresenter, selectedTemplateId, arguments, templateViewModel);
                templateBinding.templateList.setAdapter(templateAdapter);
                templateAdapter.itemSink.replaceAll(items);
                return;
            }
        }
    }
}
