/*
 * Holds an image view and two text views of an info layout under a ConstraintLayout root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InfoBinding implements ViewBinding {
	// Selects which layout variant this binding wraps.
	public final int kind;
	public final ConstraintLayout root;
	public final ImageView imageView;
	public final TextView titleView;
	public final TextView subtitleView;

	public InfoBinding(ConstraintLayout root, ImageView imageView, TextView titleView, TextView subtitleView, int kind) {
		this.kind = kind;
		this.root = root;
		this.imageView = imageView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}

	@Override
	public final View getRoot() {
		// Every kind, including any value not listed, returns the same ConstraintLayout root, so
		// kind has no effect on the result.
		switch (kind) {
			case 0:
			case 1:
			default:
				return root;
		}
	}
}
