/*
 * Drives the facility creation screen from its view model's states. Every state first chooses
 * between the name hint and the duplicate-name error and re-enables submit. Then one branch,
 * picked by the state's ordinal, hides or shows the progress overlay, or records the create
 * outcome in analytics and either navigates home or shows an error snackbar. The presenter
 * supplies progressOverlay, analytics, navigator, facilityStore and snackbar, and the snackbar
 * field is shared state that each failure replaces.
 */
package facility.creation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.otter.mobile.screen.facilitycreation.FacilityCreationPresenter;
import com.zaldavan.otter.mobile.screen.facilitycreation.FacilityCreationViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.valrerio.otter_merchant.R;

import com.google.common.collect.ImmutableMap;

import snackbar.SnackbarFactory;

/** Updates the facility creation screen for each new view state. */
public final class FacilityCreationObserver implements Observer<FacilityCreationViewModel.ViewState> {

    public final FacilityCreationPresenter screenComponent;
    /**
     * Lifetime scope handed to the progress overlay when the ordinal 3 branch shows it.
     */
    public final AutoDisposeScope screenView;
    public final TextView nameHintView;
    public final TextView duplicateNameErrorView;
    public final Button submitButton;
    public final ConstraintLayout rootLayout;

    public FacilityCreationObserver(
            FacilityCreationPresenter screenComponent,
            AutoDisposeScope screenView,
            TextInputEditText nameInput,
            TextView nameHintView,
            TextView duplicateNameErrorView,
            Button submitButton,
            ConstraintLayout rootLayout) {
        this.screenComponent = screenComponent;
        this.screenView = screenView;
        this.nameHintView = nameHintView;
        this.duplicateNameErrorView = duplicateNameErrorView;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
    }

    @Override
    public void onChanged(FacilityCreationViewModel.ViewState viewState) {
        // Exactly one of the hint and the duplicate-name error is visible for any state.
        boolean duplicatedName =
                viewState.getState() == FacilityCreationViewModel.State.DUPLICATED_NAME;
        nameHintView.setVisibility(duplicatedName ? View.GONE : View.VISIBLE);
        duplicateNameErrorView.setVisibility(duplicatedName ? View.VISIBLE : View.GONE);
        // Submit is re-enabled on every state, so only the ordinal 1 branch leaves it disabled,
        // and only until the next state arrives.
        submitButton.setEnabled(true);
        // States are matched by their position in the state enum.
        switch (viewState.getState().ordinal()) {
            // Reordering or inserting enum constants changes which branch runs. Ordinals 0 and 4,
            // and any above 6, get only the visibility and button updates above.
            case 1:
                submitButton.setEnabled(false);
                screenComponent.progressOverlay.hide();
                break;
            case 2:
                screenComponent.progressOverlay.hide();
                break;
            case 3:
                screenComponent.progressOverlay.show(
                        rootLayout,
                        screenView,
                        R.string.onboarding_facility_creation_handling);
                break;
            case 5:
                screenComponent.analytics.trackEventWithProperties(
                        "create_facility",
                        ImmutableMap.of("result", "success"));
                // The action is built with no arguments, so the home screen gets
                // need_strong_consistency false from getArguments.
                ActionFacilityCreationFragmentToHomeFragment action =
                        new ActionFacilityCreationFragmentToHomeFragment();
                screenComponent.navigator.router.navigate(action);
                break;
            case 6:
                Throwable error = viewState.getError();
                // Failure is counted in analytics even when no error object is attached, and only
                // a non-null error is forwarded to the facility store.
                screenComponent.analytics.trackEventWithProperties(
                        "create_facility",
                        ImmutableMap.of("result", "failure"));
                if (error != null) {
                    screenComponent.facilityStore.onError(error);
                }
                // The field holds only the latest snackbar; an existing one is dismissed (event 3,
                // manual) before being replaced.
                if (screenComponent.snackbar != null) {
                    screenComponent.snackbar.dismiss();
                }
                screenComponent.snackbar =
                        SnackbarFactory.INSTANCE.createErrorSnackbar(
                                rootLayout,
                                R.string.onboarding_facility_creation_generic_error);
                screenComponent.snackbar.show();
                break;
            default:
                break;
        }
    }
}
