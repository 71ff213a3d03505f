/*
 * Groups a ConstraintLayout root, two buttons, a nested GenericErrorBinding and two inner
 * ConstraintLayouts into one object. The constructor builds it and callers read its public final
 * fields, while getRoot exposes the outer root.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import app.ui.binding2.GenericErrorBinding;

public final class ButtonsWithIncludeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    /**
     * The header's views are reached through this nested binding rather than as fields of this
     * class.
     */
    @NonNull
    public final GenericErrorBinding headerBinding;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Fields are assigned once and never change, so a binding stays tied to the one view tree it
     * was built from.
     */
    public ButtonsWithIncludeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button firstButton, @NonNull Button secondButton,
            @NonNull GenericErrorBinding headerBinding, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout footerLayout) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
