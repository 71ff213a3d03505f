/*
 * Holds the views of the sync-menu picker dialog: a close button, three option rows each made of
 * an icon, a title, a check box and a divider, and a confirm button. The three inflate overloads
 * all end in the three-argument one, which inflates without attaching, adds the root to the parent
 * itself when asked, and hands the root to bind. bind looks up every child by id in a fixed order
 * and throws at the first one it cannot find, so a binding is only built once all fifteen fields
 * can be filled. The root is then cast to LinearLayout, so the layout's root element must be one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/dialog_sync_menu_picker: the root and the views the screen reads, looked up by id.
 */
public final class SyncMenuPickerBinding implements ViewBinding {
  /**
   * The inflated layout root, the same object bind received; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView dialogSyncMenuPickerMeituanIcon;

  @NonNull
  public final TextView dialogSyncMenuPickerMeituanTitle;

  /**
   * The first row's check box; the binding only holds it, and its checked state is read and set by
   * whoever uses the binding.
   */
  @NonNull
  public final CheckBox dialogSyncMenuPickerMeituanChb;

  /**
   * Typed as plain View, so bind accepts any kind of view under this id.
   */
  @NonNull
  public final View dialogSyncMenuPickerMeituanDivider;

  @NonNull
  public final ImageView dialogSyncMenuPickerElemeIcon;

  @NonNull
  public final TextView dialogSyncMenuPickerElemeTitle;

  @NonNull
  public final CheckBox dialogSyncMenuPickerElemeChb;

  @NonNull
  public final View dialogSyncMenuPickerElemeDivider;

  @NonNull
  public final ImageView dialogSyncMenuPickerQrcoIcon;

  @NonNull
  public final TextView dialogSyncMenuPickerQrcoTitle;

  @NonNull
  public final CheckBox dialogSyncMenuPickerQrcoChb;

  @NonNull
  public final View dialogSyncMenuPickerQrcoDivider;

  /**
   * The dialog's confirm button.
   */
  @NonNull
  public final Button dialogSyncMenuPickerConfirm;

  public SyncMenuPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull ImageView dialogSyncMenuPickerMeituanIcon, @NonNull TextView dialogSyncMenuPickerMeituanTitle, @NonNull CheckBox dialogSyncMenuPickerMeituanChb, @NonNull View dialogSyncMenuPickerMeituanDivider, @NonNull ImageView dialogSyncMenuPickerElemeIcon, @NonNull TextView dialogSyncMenuPickerElemeTitle, @NonNull CheckBox dialogSyncMenuPickerElemeChb, @NonNull View dialogSyncMenuPickerElemeDivider, @NonNull ImageView dialogSyncMenuPickerQrcoIcon, @NonNull TextView dialogSyncMenuPickerQrcoTitle, @NonNull CheckBox dialogSyncMenuPickerQrcoChb, @NonNull View dialogSyncMenuPickerQrcoDivider, @NonNull Button dialogSyncMenuPickerConfirm) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogSyncMenuPickerMeituanIcon = dialogSyncMenuPickerMeituanIcon;
    this.dialogSyncMenuPickerMeituanTitle = dialogSyncMenuPickerMeituanTitle;
    this.dialogSyncMenuPickerMeituanChb = dialogSyncMenuPickerMeituanChb;
    this.dialogSyncMenuPickerMeituanDivider = dialogSyncMenuPickerMeituanDivider;
    this.dialogSyncMenuPickerElemeIcon = dialogSyncMenuPickerElemeIcon;
    this.dialogSyncMenuPickerElemeTitle = dialogSyncMenuPickerElemeTitle;
    this.dialogSyncMenuPickerElemeChb = dialogSyncMenuPickerElemeChb;
    this.dialogSyncMenuPickerElemeDivider = dialogSyncMenuPickerElemeDivider;
    this.dialogSyncMenuPickerQrcoIcon = dialogSyncMenuPickerQrcoIcon;
    this.dialogSyncMenuPickerQrcoTitle = dialogSyncMenuPickerQrcoTitle;
    this.dialogSyncMenuPickerQrcoChb = dialogSyncMenuPickerQrcoChb;
    this.dialogSyncMenuPickerQrcoDivider = dialogSyncMenuPickerQrcoDivider;
    this.dialogSyncMenuPickerConfirm = dialogSyncMenuPickerConfirm;
  }

  /**
   * Part of the ViewBinding contract: the one view that holds all the others.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncMenuPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the layout's root element are not turned into
    // params, because the inflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncMenuPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The parent is used only to build the root's layout params; the view is not attached to it.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static SyncMenuPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and attaches afterwards, because an attaching
    // inflate returns the parent rather than the inflated view, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.dialog_sync_menu_picker, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncMenuPickerBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so null is checked here; a null root fails with the message
    // "rootView" before any lookup runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // id names the view looked up last, so a missing one is named in the exception.
    int id;
    // Every lookup below follows one pattern: set id, find the child under the root, and throw if
    // it is absent.
    id = R.id.close_button;
    ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
    if (closeButton == null) {
      // getResourceName turns the numeric id into its package:type/name form, so the message reads
      // like "Missing required view with ID: <package>:id/close_button".
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.dialog_sync_menu_picker_meituan_icon;
    ImageView dialogSyncMenuPickerMeituanIcon = ViewBindings.findChildViewById(rootView, id);
    if (dialogSyncMenuPickerMeituanIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.dialog_sync_menu_picker_meituan_title;
    TextView dialogSyncMenuPickerMeituanTitle = ViewBindings.findChildViewById(rootView, id);
    if (dialogSyncMenuPickerMeituanTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.dialog_sync_menu_picker_meituan_chb;
    CheckBox dialogSyncMenuPickerMeituanChb = ViewBindings.findChildViewById(rootView, id);
    if (dialogSyncMenuPickerMeituanChb == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.dialog_sync_menu_picker_meituan_divider;
    // The other lookups assign to typed locals, so a view of another class under one of those ids
    // fails with a ClassCastException at the assignment instead of at the null check.
    View dialogSyncMenuPickerMeituanDivider = ViewBindings.findChildViewById(rootView, id);
    if (dialogSyncMenuPickerMeituanDivider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The second row repeats the first row's four lookups: icon, title, check box, divider.
    id = R.id.dialog_sync_menu_picker_eleme_icon;
    ImageView dialogSyncMenuPickerElemeIcon = ViewBindings.findChildViewById(rootView, id);
    if (dialogSyncMenuPickerElemeIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.dialog_sync_menu_picker_eleme_title;
    TextView dialogSyncMenuPickerElemeTitle = ViewBindings.findChildViewById(rootView, id);
    if (dialogSyncMenuPickerElemeTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.dialog_sync_menu_picker_eleme_chb;
    CheckBox dialogSyncMenuPickerElemeChb = ViewBindings.findChildViewById(rootView, id);
    if (dialogSyncMenuPickerElemeChb == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.dialog_sync_menu_picker_eleme_divider;
    View dialogSyncMenuPickerElemeDivider = ViewBindings.findChildViewById(rootView, id);
    if (dialogSyncMenuPickerElemeDivider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The third row's four lookups, in the same order as the first two rows.
    id = R.id.dialog_sync_menu_picker_qrco_icon;
    ImageView dialogSyncMenuPickerQrcoIcon = ViewBindings.findChildViewById(rootView, id);
    if (dialogSyncMenuPickerQrcoIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.dialog_sync_menu_picker_qrco_title;
    TextView dialogSyncMenuPickerQrcoTitle = ViewBindings.findChildViewById(rootView, id);
    if (dialogSyncMenuPickerQrcoTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.dialog_sync_menu_picker_qrco_chb;
    CheckBox dialogSyncMenuPickerQrcoChb = ViewBindings.findChildViewById(rootView, id);
    if (dialogSyncMenuPickerQrcoChb == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.dialog_sync_menu_picker_qrco_divider;
    View dialogSyncMenuPickerQrcoDivider = ViewBindings.findChildViewById(rootView, id);
    if (dialogSyncMenuPickerQrcoDivider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Looked up last, so when several views are missing the message names the first one in this
    // order, starting with the close button.
    id = R.id.dialog_sync_menu_picker_confirm;
    Button dialogSyncMenuPickerConfirm = ViewBindings.findChildViewById(rootView, id);
    if (dialogSyncMenuPickerConfirm == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast comes after all lookups, so a missing child is reported before a root of the wrong
    // type, which would throw ClassCastException here.
    return new SyncMenuPickerBinding((LinearLayout) rootView, closeButton, dialogSyncMenuPickerMeituanIcon, dialogSyncMenuPickerMeituanTitle, dialogSyncMenuPickerMeituanChb, dialogSyncMenuPickerMeituanDivider, dialogSyncMenuPickerElemeIcon, dialogSyncMenuPickerElemeTitle, dialogSyncMenuPickerElemeChb, dialogSyncMenuPickerElemeDivider, dialogSyncMenuPickerQrcoIcon, dialogSyncMenuPickerQrcoTitle, dialogSyncMenuPickerQrcoChb, dialogSyncMenuPickerQrcoDivider, dialogSyncMenuPickerConfirm);
  }
}
