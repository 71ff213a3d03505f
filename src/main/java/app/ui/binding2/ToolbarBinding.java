/*
 * Wraps a single ConstraintLayout root with no child view fields, and getRoot returns that root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
	public final ConstraintLayout root;

	public ToolbarBinding(ConstraintLayout root) {
		this.root = root;
	}

	@Override
	public final View getRoot() {
		return root;
	}
}
