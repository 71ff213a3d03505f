/*
 * Holds an image view and a text view under a ConstraintLayout, with kind stored but not changing
 * which root is returned.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
	// Selects which layout variant this binding wraps.
	public final int kind;
	public final ConstraintLayout layout;
	public final ImageView imageView;
	public final TextView textView;

	public ItemBinding(ConstraintLayout layout, ImageView checkImageView, TextView nameTextView, int kind) {
		this.kind = kind;
		this.layout = layout;
		this.imageView = checkImageView;
		this.textView = nameTextView;
	}

	/**
	 * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
	 */
	public final ConstraintLayout getLayout() {
		return layout;
	}

	@Override
	public final View getRoot() {
		switch (kind) {
			case 0:
			case 1:
			default:
				return layout;
		}
	}
}
