/*
 * Ties a ConstraintLayout root to three nested bindings and a LinearProgressIndicator, storing
 * each as a final field from the constructor; getRoot returns the outer layout.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.BatchCompleteBinding;
import app.ui.binding2.GenericErrorBinding;
import app.ui.printers.LoadingPrintersBinding;

import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GenericErrorBinding headerBinding;

    /**
     * headerBinding, navBinding and listBinding are binding objects of different types, so their
     * inner views are reached through each one rather than through fields here.
     */
    @NonNull
    public final LoadingPrintersBinding navBinding;

    @NonNull
    public final BatchCompleteBinding listBinding;

    /**
     * This is the only plain view field besides the root.
     */
    @NonNull
    public final LinearProgressIndicator progressIndicator;

    public ProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull GenericErrorBinding headerBinding, @NonNull LoadingPrintersBinding navBinding,
            @NonNull BatchCompleteBinding listBinding,
            @NonNull LinearProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.navBinding = navBinding;
        this.listBinding = listBinding;
        this.progressIndicator = progressIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
