/*
 * Wraps the views of an account card for direct field access, and getRoot picks the top-level view
 * by kind. The constructor stores each view in a field typed View, ViewGroup or a layout class, so
 * callers must cast badge, toggle and the dividers back to their concrete types before using them.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class AccountCardBinding implements ViewBinding {
    // Selects which layout variant this binding wraps.
    public final int kind;
    public final ViewGroup cardView;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final ConstraintLayout contentLayout;
    public final View firstDivider;
    public final View secondDivider;
    public final View badge;
    public final View toggle;

    /**
     * Sets kind to 1 whatever the arguments are; the contactBadge and countrySwitch arguments are
     * stored in badge and toggle.
     */
    public AccountCardBinding(MaterialCardView cardView,
                              ConstraintLayout headerLayout,
                              ConstraintLayout bodyLayout,
                              LinearLayout footerLayout,
                              ConstraintLayout contentLayout,
                              ConstraintLayout layout,
                              ConstraintLayout firstDivider,
                              ConstraintLayout secondDivider,
                              ConstraintLayout contactBadge,
                              SwitchMaterial countrySwitch)
    {
        this.kind = 1;
        this.cardView = cardView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.badge = contactBadge;
        this.toggle = countrySwitch;
    }

    @Override
    public final View getRoot() {
        // The constructor always sets kind to 1, so this takes the default branch and returns
        // cardView cast to MaterialCardView; kind 0 would return footerLayout instead.
        switch (kind) {
            case 0:
                return footerLayout;
            default:
                return (MaterialCardView) cardView;
        }
    }
}
