/*
 * Wraps a store link's settings sheet: a LinearLayout root holding an account image, two
 * ConstraintLayout sections, a primary button, a switch and five text views. inflate creates the
 * view tree and hands it to bind, which finds each child by id and passes them to the constructor
 * by position. Because the constructor's parameter names differ from the field names, only
 * position decides which view ends up in which field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.valrerio.otter_merchant.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of layout/sheet_store_link_settings (the Me tab's settings sheet of one store link):
 * the constructor takes the views in the order of their ids; the toggle is also kept as settingsToggle.
 */
public final class SettingsBinding implements ViewBinding {
	public final LinearLayout root;
	public final SwitchMaterial settingsToggle;
	public final ImageView imageViewAccount;
	public final ConstraintLayout layoutAutoAccept;
	public final ConstraintLayout layoutMeituan;
	public final Button primaryButton;
	public final SwitchMaterial switchAutoAccept;
	public final TextView textViewBrand;
	public final TextView textViewDeleteStoreLink;
	public final TextView textViewLocation;
	public final TextView textViewMeituanStatus;
	public final TextView textViewStoreName;

	/**
	 * Assignment is by position: iconView goes to imageViewAccount, the two layouts go to
	 * layoutAutoAccept and then the second layout field, helpButton goes to primaryButton, and the
	 * five text views go in order to textViewBrand through textViewStoreName.
	 */
	public SettingsBinding(LinearLayout root, ImageView iconView, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
	                       Button helpButton, SwitchMaterial settingsToggle, TextView adminPinTextView,
	                       TextView environmentTextView, TextView processorDriverTextView, TextView serialNumberTextView,
	                       TextView versionTextView) {
        this.root = root;
        this.settingsToggle = settingsToggle;
        this.imageViewAccount = iconView;
        this.layoutAutoAccept = headerLayout;
        this.layoutMeituan = bodyLayout;
        this.primaryButton = helpButton;
        this.switchAutoAccept = settingsToggle;
        this.textViewBrand = adminPinTextView;
        this.textViewDeleteStoreLink = environmentTextView;
        this.textViewLocation = processorDriverTextView;
        this.textViewMeituanStatus = serialNumberTextView;
        this.textViewStoreName = versionTextView;
    }

	public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.sheet_store_link_settings, parent, false);
		// The tree is inflated with attachToRoot false and then added by hand, so parent must be
		// non-null when attachToParent is true.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static SettingsBinding bind(View rootView) {
		// findChildViewById is generic, so each result's type comes from the matching constructor
		// parameter. No result is null-checked, so a missing id leaves that field null instead of
		// throwing.
		return new SettingsBinding((LinearLayout) rootView,
				ViewBindings.findChildViewById(rootView, R.id.image_view_account),
				ViewBindings.findChildViewById(rootView, R.id.layout_auto_accept),
				ViewBindings.findChildViewById(rootView, R.id.layout_meituan),
				ViewBindings.findChildViewById(rootView, R.id.primary_button),
				ViewBindings.findChildViewById(rootView, R.id.switch_auto_accept),
				ViewBindings.findChildViewById(rootView, R.id.text_view_brand),
				ViewBindings.findChildViewById(rootView, R.id.text_view_delete_store_link),
				ViewBindings.findChildViewById(rootView, R.id.text_view_location),
				ViewBindings.findChildViewById(rootView, R.id.text_view_meituan_status),
				ViewBindings.findChildViewById(rootView, R.id.text_view_store_name));
	}

	@Override
	public final View getRoot() {
		return root;
	}
}
