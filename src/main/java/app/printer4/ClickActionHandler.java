/*
 * Handles item clicks for several list screens through one Function4 whose kind picks the branch.
 * The constructor stores three untyped objects, and invoke casts them to the presenter, listener
 * and view model of the chosen screen, or to the current facility, relay and dialog in the default
 * branch. invoke gets the clicked view, holder, item and position. Cases 0 to 3 first pass the
 * click to the listener, then navigate or select using the row's model and view model fields. The
 * default branch reports a changed facility and closes the sheet.
 */
package app.printer4;

import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.google.common.collect.ImmutableList;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterModel;
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.zaldavan.otter.mobile.feature.printer.data.Facility;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.printer6.ActionToInstructionsArgs;
import app.printer6.PrinterConnectionItem;
import app.printer6.PrinterConnectionSelectionViewModel;
import app.printer6.PrinterConnectionSelectorPresenter;

import dialogs.BaseDialog;

import talraro.PrinterDiscoveredItem;
import talraro.TalraRoPresenter;
import talraro.TalraRoViewModel;
import discovery.PrinterSelection;

import app.printer.ui3.FacilityItem;

import functions.Function4;

import holders.ItemHolder;

import printer.setup.PrinterMatcher;

import app.printer.modelselect.ModelSelectorPresenter;
import app.printer.modelselect.PrinterModelItem;
import app.printer.modelselect.PrinterModelSelectorViewModel;

import app.printer.state.PrinterBrandInfo;

import com.jakewharton.rxrelay3.BehaviorRelay;

import viewitem.ViewItem;

import java.util.List;
import java.util.stream.Collectors;

/** Item click callback shared by several list screens; {@code kind} selects the screen. */
public final class ClickActionHandler implements Function4 {
    /**
     * Selects the branch in invoke: 0 brand list, 1 connection list, 2 model list, 3
     * discovered-printer list, and any other value the facility picker.
     */
    public final int kind;
    public final Object target;
    public final Object listener;
    /**
     * Despite its declared type, invoke casts this to a screen's view model or, in the default
     * branch, to a BottomSheetDialog; a value of the wrong type fails with ClassCastException on
     * the first click.
     */
    public final LifecycleOwner owner;

    public ClickActionHandler(Object target, Object listener, LifecycleOwner owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        LifecycleOwner owner = this.owner;
        Object listener = this.listener;
        Object target = this.target;
        switch (this.kind) {
            case 0:
            {
                PrinterBrandSelectorPresenter presenter = (PrinterBrandSelectorPresenter) target;
                View.OnClickListener clickListener = (View.OnClickListener) listener;
                PrinterBrandSelectorViewModel viewModel = (PrinterBrandSelectorViewModel) owner;
                View view = (View) a;
                ItemHolder holder = (ItemHolder) b;
                ViewItem item = (PrinterBrandItem) c;
                Integer position = (Integer) d;
                // The wrapped listener runs before the navigate call, here and in cases 1 to 3, so
                // its effects come first.
                clickListener.onClick(view);
                PrinterBrandInfo brandInfo = (PrinterBrandInfo) item.model;
                String facilityId = viewModel.facilityId;
                String countryCode = viewModel.facilityCountryCode;
                // Computed but not used further.
                List matchedPrinterModels = (List) brandInfo.models.stream().filter(new PrinterMatcher(countryCode, 12)).collect(Collectors.toList());
                // Navigation arguments combine the clicked brand with the facility id and country
                // code held by the view model.
                PrinterBrandSelectorToWifiTutorialArgs args = new PrinterBrandSelectorToWifiTutorialArgs(brandInfo.brand, facilityId, countryCode);
                presenter.navigator.controller.navigate(args);
                return Boolean.TRUE;
            }
            case 1:
            {
                PrinterConnectionSelectorPresenter presenter = (PrinterConnectionSelectorPresenter) target;
                View.OnClickListener clickListener = (View.OnClickListener) listener;
                PrinterConnectionSelectionViewModel viewModel = (PrinterConnectionSelectionViewModel) owner;
                View view = (View) a;
                ItemHolder holder = (ItemHolder) b;
                ViewItem item = (PrinterConnectionItem) c;
                Integer position = (Integer) d;
                clickListener.onClick(view);
                PrinterConnectionType connectionType = (PrinterConnectionType) item.model;
                String printerVendor = viewModel.printerVendor;
                String printerModel = viewModel.printerModel;
                String facilityId = viewModel.facilityId;
                // Vendor, model and facility come from the view model; only the connection type
                // comes from the clicked row.
                ActionToInstructionsArgs args = new ActionToInstructionsArgs(printerVendor, printerModel, facilityId, connectionType);
                presenter.navigator.controller.navigate(args);
                return Boolean.TRUE;
            }
            case 2:
            {
                ModelSelectorPresenter presenter = (ModelSelectorPresenter) target;
                View.OnClickListener clickListener = (View.OnClickListener) listener;
                PrinterModelSelectorViewModel viewModel = (PrinterModelSelectorViewModel) owner;
                View view = (View) a;
                ItemHolder holder = (ItemHolder) b;
                ViewItem item = (PrinterModelItem) c;
                Integer position = (Integer) d;
                clickListener.onClick(view);
                // Model choice is left to the presenter; the cast requires the clicked row's model
                // to be a CloudPrinterModel, otherwise ClassCastException.
                presenter.selectModel(viewModel, (CloudPrinterModel) ((PrinterModel) item.model));
                return Boolean.TRUE;
            }
            case 3:
            {
                TalraRoPresenter presenter = (TalraRoPresenter) target;
                View.OnClickListener clickListener = (View.OnClickListener) listener;
                TalraRoViewModel viewModel = (TalraRoViewModel) owner;
                View view = (View) a;
                ItemHolder holder = (ItemHolder) b;
                ViewItem item = (PrinterDiscoveredItem) c;
                Integer position = (Integer) d;
                ImmutableList legacyPermissions = TalraRoPresenter.legacyPermissions;
                clickListener.onClick(view);
                String vendor = viewModel.vendor;
                PrinterInfo printerInfo = (PrinterInfo) item.model;
                // The destination receives the printer as this Parcelable, paired with the vendor
                // taken from the view model.
                Parcelable parcelizedInfo = PrinterInfo.parcelize(printerInfo);
                PrinterSelection printerSelection = new PrinterSelection(vendor, parcelizedInfo);
                presenter.navigator.controller.navigate(printerSelection);
                return Boolean.TRUE;
            }
            default:
            {
                Facility currentFacility = (Facility) target;
                BehaviorRelay relay = (BehaviorRelay) listener;
                BottomSheetDialog dialog = (BottomSheetDialog) owner;
                View view = (View) a;
                ItemHolder holder = (ItemHolder) b;
                ViewItem item = (FacilityItem) c;
                Integer position = (Integer) d;
                Facility facility = (Facility) item.model;
                // Facilities are compared by id, not by object: with current id A, tapping A only
                // closes the sheet, while tapping B sends B to the relay and then closes it.
                if (!currentFacility.getFacilityId().equals(facility.getFacilityId())) {
                    relay.accept((Facility) item.model);
                }
                // The sheet closes in both cases, after any emission.
                dialog.dismiss();
                return Boolean.TRUE;
            }
        }
    }
}
