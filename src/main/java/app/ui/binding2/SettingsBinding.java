package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Keeps only the root and the settings toggle. The constructor's other arguments are not stored,
 * so any other view must be found from root.
 */
public final class SettingsBinding implements ViewBinding {
	public final LinearLayout root;
	public final SwitchMaterial settingsToggle;

	public SettingsBinding(LinearLayout root, ImageView iconView, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
	                       Button helpButton, SwitchMaterial settingsToggle, TextView adminPinTextView,
	                       TextView environmentTextView, TextView processorDriverTextView, TextView serialNumberTextView,
	                       TextView versionTextView) {
        this.root = root;
        this.settingsToggle = settingsToggle;
    }

	@Override
	public final View getRoot() {
		return root;
	}
}
