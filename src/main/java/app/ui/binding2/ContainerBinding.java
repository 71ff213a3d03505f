/*
 * Wraps a single container whose concrete class is set by kind: 0 means a ConstraintLayout and any
 * other value means a FrameLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
	// Selects which layout variant this binding wraps.
	public final int kind;
    public final ViewGroup container;

    public ContainerBinding(ViewGroup container, int kind)
    {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        // The cast throws ClassCastException if the container's class doesn't match kind, for
        // example kind 2 with a ConstraintLayout container.
        switch (kind) {
	        case 0:
		        return (ConstraintLayout) container;
            default:
                return (FrameLayout) container;
        }
    }
}
