/*
 * Pairs a ConstraintLayout root with one Button, both set once by the constructor and exposed as
 * public final fields; getRoot returns the layout for attaching.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    public SingleButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
