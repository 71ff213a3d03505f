/*
 * Lists the onboarding entrance options. Each constant bundles three resource ids (a title string,
 * a description string and an icon drawable), which callers read through the public final fields.
 */
package app.onboarding2;

import com.valrerio.otter_merchant.R;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/** Entries of the onboarding entrance, each with a title, a description and an icon. */
public enum OnboardingEntrance {
    NEW_PRINTER(
            R.string.onboarding_entrance_printer_name,
            R.string.onboarding_entrance_printer_description,
            R.drawable.onboarding_entrance_printer),
    CASH_BACK_ORDER(
            R.string.onboarding_entrance_cash_back_order_name,
            R.string.onboarding_entrance_cash_back_order_description,
            R.drawable.onboarding_entrance_cbo),
    ECD(
            R.string.onboarding_entrance_ecd_name,
            R.string.onboarding_entrance_ecd_description,
            R.drawable.onboarding_entrance_ecd),
    SYNC_MENU(
            R.string.sync_menu_from_service,
            R.string.sync_menu_from_service,
            R.drawable.ic_onboarding_new_ofo),
    /**
     * The lone semicolon ends the constant list so the fields and constructor can follow it.
     */
    ;

    @StringRes
    public final int titleRes;

    @StringRes
    public final int descriptionRes;

    @DrawableRes
    public final int iconRes;

    /**
     * Stores the three ids unchanged; the resource annotations on the fields let lint flag a
     * string id used as a drawable or the reverse.
     */
    OnboardingEntrance(int titleRes, int descriptionRes, int iconRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.iconRes = iconRes;
    }
}
