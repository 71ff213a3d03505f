/*
 * Wraps a ConstraintLayout as a ViewBinding with no child views; getRoot returns the view passed
 * to the constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    public SimpleLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override public final View getRoot() {
        return root;
    }
}
