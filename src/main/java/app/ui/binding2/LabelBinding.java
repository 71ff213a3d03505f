/*
 * Pairs a ConstraintLayout root with one text view; the constructor's labelTextView becomes
 * textView, and getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {
	public final ConstraintLayout root;
	public final TextView textView;

	public LabelBinding(ConstraintLayout root, TextView labelTextView) {
		this.root = root;
		this.textView = labelTextView;
	}

	@Override
	public final View getRoot() {
		return root;
	}
}
