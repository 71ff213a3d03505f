/*
 * Takes the outcome of a location permission request for the printer discovery presenter, logs the
 * user's decision and posts a completion flag into the discovery view model's permissionResults.
 * On Android Q and later, a non-zero callbackType that sees every permission granted first asks
 * for background location. It does this with a new inquiry whose callback has type 0, so logging
 * and posting happen once, after that second answer.
 */
package talraro;

import android.os.Build;

import analytics.Analytics;

import com.valrerio.otter_merchant.R;

import java.util.HashMap;

import app.permission.PermissionInquiry;
import app.permission.PermissionResultsListener;
import app.permission.PermissionsSummary;

/**
 * Callback that takes results for a location permission request and further queries the user for
 * background location permission on Android Q+.
 */
public final class LocationPermissionCallback implements PermissionResultsListener {

    public final TalraRoPresenter presenter;
    public final boolean requiresLocation;
    /**
     * 0 marks the final stage, which only logs and posts; any other value may chain the
     * background-location request first.
     */
    public final int callbackType;

    public LocationPermissionCallback(
            TalraRoPresenter presenter,
            boolean requiresLocation, int callbackType) {
        this.callbackType = callbackType;
        this.presenter = presenter;
        this.requiresLocation = requiresLocation;
    }

    @Override
    public final void onResults(PermissionsSummary summary) {
        boolean isCompleted;
        switch (callbackType) {
            // Label order doesn't matter in a Java switch: type 0 still lands in case 0, and every
            // other type runs this branch.
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // If any foreground permission was refused, nothing more is asked and the
                    // result is reported straight away.
                    if (summary.allGranted()) {
                        PermissionInquiry.Builder backgroundBuilder = new PermissionInquiry.Builder();
                        backgroundBuilder.requiredPermissions.addAll(
                                TalraRoPresenter.backgroundLocationPermission);
                        backgroundBuilder.setTitleResId(R.string
                                .printer_discovery_text_dialog_permission_printer_picker_background_location_title);
                        backgroundBuilder.setDescriptionResId(
                                R.string
                                        .printer_discovery_text_dialog_permission_printer_picker_background_location_explanation);
                        backgroundBuilder.setShowSettingsTitleResId(R.string
                                .printer_discovery_text_dialog_permission_denied_printer_picker_background_location_title);
                        backgroundBuilder.setShowSettingsExplanationResId(
                                R.string.printer_discovery_text_dialog_permission_denied_printer_picker_background_location_explanation);
                        backgroundBuilder.setGrantButtonResId(R.string.printer_permission_button_continue);
                        backgroundBuilder.setNotNowButtonResId(R.string.printer_permission_button_not_now);
                        backgroundBuilder.setGoToSettingsButtonResId(R.string.printer_permission_button_go_to_settings);
                        PermissionInquiry backgroundInquiry = new PermissionInquiry(backgroundBuilder);

                        // Type 0 stops the chained callback from asking for background location
                        // again, which would otherwise repeat the dialog on each full grant.
                        var backgroundPermission = new LocationPermissionCallback(presenter
                                , requiresLocation, 0);
                        presenter.permissionRequester.request(backgroundInquiry, backgroundPermission);
                        return;
                    }
                }
                TalraRoPresenter talraRoPresenter = presenter;
                HashMap<String, String> permissionInfoMap = new HashMap<>();
                // The logged decision is the raw grant outcome, separate from the flag posted
                // below.
                permissionInfoMap.put("decision", String.valueOf(summary.allGranted()));
                Analytics printerSelector = talraRoPresenter.printerSelector;
                printerSelector.logEvent("location_permissions", permissionInfoMap);
                // For example, with requiresLocation false this posts true whatever the answer.
                // With requiresLocation true it posts true only when all permissions are
                // permanently denied, and false otherwise.
                isCompleted = summary.hasAllPermanentlyDenied() || !requiresLocation;
                // postValue hands the value to the main thread, where the view model's mediator
                // merges it into the screen state as the permission field.
                talraRoPresenter.discoveryState.viewModel.permissionResults.postValue(isCompleted);
                return;
            case 0:
                TalraRoPresenter talraRoPresenter2 = presenter;
                HashMap<String, String> permissionInfoMap2 = new HashMap<>();
                permissionInfoMap2.put("decision", String.valueOf(summary.allGranted()));
                Analytics printerSelector2 = talraRoPresenter2.printerSelector;
                printerSelector2.logEvent("location_permissions", permissionInfoMap2);
                isCompleted = summary.hasAllPermanentlyDenied() || !requiresLocation;
                talraRoPresenter2.discoveryState.viewModel.permissionResults.postValue(isCompleted);
                return;
        }
    }
}
