/*
 * Holds the views of a screen with a toolbar, a RecyclerView and two TextViews under a
 * ConstraintLayout root. The constructor stores each reference as given, with no lookup or null
 * check, and getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarListBinding implements ViewBinding {
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView emptyText;
    public final ConstraintLayout root;

    public ToolbarListBinding(ConstraintLayout root, MaterialToolbar toolbar, RecyclerView recyclerView, TextView titleText, TextView emptyText) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
