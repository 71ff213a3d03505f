/*
 * Reacts to the results of two different lookups, chosen by which constructor built the object.
 * The feed constructor (type 0) maps a JsonPayload's items through ProtoMapper and passes the
 * list, together with the stored view model, scope, source, label and feed type, to
 * PelteDorPresenter2.bindFeeds. The menu constructor (type 1) takes a Pair of a store-id Result
 * and a menu-template-list Result. The number of templates that match the store then decides
 * whether to show an error, a dialog or a new-menu bottom sheet, or to open MenuActivity. The
 * generic Object fields hold different things in each mode, so accept casts them back by type.
 */
package peltedor;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.AnalyticsTracker;
import view.DebouncedClickListener;
import com.google.common.collect.ImmutableMap;
import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.Navigator;
import com.zaldavan.internal.android.network.models.JsonPayload;
import com.zaldavan.otter.mobile.feature.menumanagement.MenuActivity;
import com.zaldavan.otter.mobile.screen.menumanagement.MenuManagementPresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrerio.otter_merchant.R;
import app.outcome.Facility;
import app.outcome.Identified;
import app.outcome.Store;
import app.ui.binding.ScopeHolder;
import feeds.FeedSelection;
import io.reactivex.rxjava3.functions.Consumer;
import app.print.cloud.ProtoMapper;
import menu.CreateMenuOptionAction;
import menu.OptionalMatchPredicate;
import menu.SyncFromOfoAction;
import result.Result;
import app.content.model.GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode;
import snackbar.SnackbarFactory;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public final class MenuScanResultConsumer implements Consumer {
    public final int type;
    /**
     * The fields mean different things per mode. target is the presenter; container is the view
     * model or the parent ViewGroup; context is the ScopeHolder or Context; store is the scope or
     * Facility; station is the label or Identified; arch is the feed type or Navigator.
     */
    public final Object target;
    public final Object container;
    public final String source;
    public final Object context;
    public final Object store;
    public final Object station;
    public final Object arch;

    /**
     * Menu mode. source is fixed to "me" and is sent as the source property of every
     * open_native_menu_management event.
     */
    public MenuScanResultConsumer(MenuManagementPresenter menuManagementPresenter, ConstraintLayout constraintLayout, Context context, Facility facility, Identified identified, Navigator navigator) {
        this.type = 1;
        this.target = menuManagementPresenter;
        this.container = constraintLayout;
        this.source = "me";
        this.context = context;
        this.store = facility;
        this.station = identified;
        this.arch = navigator;
    }

    public MenuScanResultConsumer(PelteDorPresenter2 presenter, PelteDorViewModel viewModel, ScopeHolder binding, AutoDisposeScope scope, String source, String label, FeedSelection.FeedType feedType) {
        this.type = 0;
        this.target = presenter;
        this.container = viewModel;
        this.context = binding;
        this.store = scope;
        this.source = source;
        this.station = label;
        this.arch = feedType;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.type;
        Object arch = this.arch;
        Object station = this.station;
        Object store = this.store;
        Object contextArg = this.context;
        Object container = this.container;
        Object target = this.target;
        switch (kind) {
            // The payload is mapped element by element with ProtoMapper(28) and collected into a
            // new list, which bindFeeds receives along with the other stored arguments.
            case 0:
                ((PelteDorPresenter2) target).bindFeeds((PelteDorViewModel) container, (ScopeHolder) contextArg, (AutoDisposeScope) store, this.source, (String) station, (List) ((JsonPayload) value).getPayload().stream().map(new ProtoMapper(28)).collect(Collectors.toList()), (FeedSelection.FeedType) arch);
                return;
            default:
                MenuManagementPresenter menuManagementPresenter = (MenuManagementPresenter) target;
                ViewGroup viewGroup = (ViewGroup) container;
                String scanSource = this.source;
                Context context = (Context) contextArg;
                Facility facility = (Facility) store;
                Identified identified = (Identified) station;
                Navigator navigator = (Navigator) arch;
                Pair pair = (Pair) value;
                // The overlay is hidden before any branch runs, so it also goes away on the error
                // path, on every dialog path and when no store matches.
                menuManagementPresenter.overlay.hide();
                // A null value from either Result counts as failure. Both values must be present
                // before any store or template is examined; otherwise the generic error snackbar
                // is shown and kept on the presenter.
                Optional optional = (Optional) ((Result) pair.first).getValue();
                List list = (List) ((Result) pair.second).getValue();
                if (optional == null || list == null) {
                    menuManagementPresenter.snackbar = SnackbarFactory.createErrorSnackbar(viewGroup, R.string.generic_workflow_unknown_error);
                    menuManagementPresenter.snackbar.n();
                } else if (!optional.isPresent()) {
                    // An empty Optional means no store id came back, so the failure event carries
                    // the reason no_qrco_store and the dialog names the facility.
                    AnalyticsTracker analyticsTracker = menuManagementPresenter.analytics;
                    analyticsTracker.trackEventWithProperties("open_native_menu_management", ImmutableMap.of("SCAN_RESULT", "failure", "reason", "no_qrco_store", "source", scanSource));
                    MenuManagementPresenter.showDialog(context, context.getString(R.string.no_store_qrco_entitled, facility.getName()));
                } else {
                    // The store is the first of the facility's stores matched by
                    // OptionalMatchPredicate in mode 0. If none matches, nothing further happens:
                    // no event is logged and no dialog is shown.
                    Store store3 = (Store) facility.getStores().stream().filter(new OptionalMatchPredicate(optional, 0)).findFirst().orElse(null);
                    if (store3 != null) {
                        // Templates are narrowed with mode 1 of the same predicate, and the count
                        // picks the outcome. For example, 2 matches give the multi_menus failure,
                        // 0 offers the new-menu sheet, and exactly 1 opens MenuActivity with that
                        // template.
                        List list2 = (List) list.stream().filter(new OptionalMatchPredicate(optional, 1)).collect(Collectors.toList());
                        AnalyticsTracker analyticsTracker2 = menuManagementPresenter.analytics;
                        if (list2.size() > 1) {
                            analyticsTracker2.trackEventWithProperties("open_native_menu_management", ImmutableMap.of("SCAN_RESULT", "failure", "reason", "multi_menus", "source", scanSource));
                            MenuManagementPresenter.showDialog(context, context.getString(R.string.multi_menus_for_store));
                            return;
                        } else if (list2.size() == 0) {
                            // Having no matching template still counts as a successful scan. The
                            // bottom sheet offers CreateMenuOptionAction for brandId and storeId,
                            // or SyncFromOfoAction.
                            analyticsTracker2.trackEventWithProperties("open_native_menu_management", ImmutableMap.of("SCAN_RESULT", "success", "source", scanSource));
                            String brandId = store3.getBrandId();
                            String storeId = (String) optional.get();
                            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_new_menu, viewGroup, false);
                            // missingId is advanced before each lookup, so if a view is absent the
                            // exception below names the first required ID that was not found.
                            int missingId = R.id.primary_button;
                            Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.primary_button);
                            if (button != null) {
                                missingId = R.id.secondary_button;
                                Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.secondary_button);
                                if (button2 != null) {
                                    LinearLayout linearLayout = (LinearLayout) dialogView;
                                    missingId = R.id.text_view_new_feature;
                                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.text_view_new_feature)) != null) {
                                        missingId = R.id.text_view_new_menu_management;
                                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.text_view_new_menu_management)) != null) {
                                            missingId = R.id.text_view_new_menu_management_secondary;
                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.text_view_new_menu_management_secondary)) != null) {
                                                BottomSheetDialog dialog = new BottomSheetDialog(context);
                                                dialog.setContentView(linearLayout);
                                                // Each button is wrapped in DebouncedClickListener,
                                                // and the dialog is passed to each action.
                                                button.setOnClickListener(new DebouncedClickListener(new CreateMenuOptionAction(menuManagementPresenter, context, brandId, storeId, identified, dialog)));
                                                button2.setOnClickListener(new DebouncedClickListener(new SyncFromOfoAction(menuManagementPresenter, dialog, navigator, storeId)));
                                                dialog.show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when one of the five looked-up views is missing from
                            // the inflated layout. The message gives the resource name of
                            // missingId; for example, a missing secondary_button reports that ID.
                            throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
                        } else {
                            analyticsTracker2.trackEventWithProperties("open_native_menu_management", ImmutableMap.of("SCAN_RESULT", "success", "source", scanSource));
                            // Exactly one template matched. The activity receives the brand, store
                            // and station ids, that template's id and the repository's
                            // organization id as extras.
                            Intent intent = new Intent(context, MenuActivity.class);
                            intent.putExtra("brand_id", store3.getBrandId());
                            intent.putExtra("store_id", (String) optional.get());
                            intent.putExtra("station_id", identified.getId());
                            intent.putExtra("menu_template_id", ((MenuTemplateNode) list2.get(0)).id);
                            intent.putExtra("organization_id", menuManagementPresenter.facilityRepository.getOrganizationId());
                            context.startActivity(intent);
                        }
                    }
                }
        }
    }
}
