/*
 * A bottom-sheet dialog that lets the user pick a print time for a scheduled order from a radio
 * group. onCreate inflates and checks the layout, pre-selects the option whose tag matches
 * defaultMinutes, and only then installs ScheduleOptionListener. That listener emits the chosen
 * minutes to minutesSubject and dismisses the dialog. Callers observe minutesSubject for the
 * result. The user can close the sheet only by choosing an option or tapping the close icon.
 */
package app.printer.ui3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.GroupOrderBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrerio.otter_merchant.R;

import kotlin.Unit;

public final class ScheduleTimeDialog extends BottomSheetDialog {

  /**
   * Used to inflate the layout in onCreate.
   */
  public final Context context;

  /**
   * The minutes whose string form selects the initial radio button; if no tag matches, no button
   * starts checked.
   */
  public final int defaultMinutes;

  /**
   * Passed as the inflation parent for layout params only; the layout is not attached to it.
   */
  public final ViewGroup container;
  public app.ui.binding.GroupOrderBinding binding;

  /**
   * A BehaviorRelay replays its latest value to new subscribers and never terminates, so a late
   * subscriber still sees the last choice.
   */
  public final com.jakewharton.rxrelay3.BehaviorRelay<Integer> minutesSubject;

  public final com.jakewharton.rxrelay3.BehaviorRelay<Unit> pendingSubject;

  public ScheduleTimeDialog(Context context, int defaultMinutes, ConstraintLayout container) {
    super(context);
    this.minutesSubject = com.jakewharton.rxrelay3.BehaviorRelay.create();
    this.pendingSubject = com.jakewharton.rxrelay3.BehaviorRelay.create();
    this.context = context;
    this.defaultMinutes = defaultMinutes;
    this.container = container;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    View inflate = LayoutInflater.from(this.context).inflate(R.layout.dialog_scheduled_order_print_time, this.container, false);
    // Tracks the id of the view being looked up, for the error message.
    int i = R.id.image_view_close;
    // Each required view is looked up in turn. The first one missing ends the chain and falls
    // through to the exception at the end.
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_close);
    if (imageView != null) {
      i = R.id.print_schedule_order_50_minutes;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(
          inflate, R.id.print_schedule_order_50_minutes);
      if (radioButton != null) {
        i = R.id.print_schedule_order_60_minutes;
        RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(
            inflate, R.id.print_schedule_order_60_minutes);
        if (radioButton2 != null) {
          i = R.id.print_schedule_order_70_minutes;
          RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(
              inflate, R.id.print_schedule_order_70_minutes);
          if (radioButton3 != null) {
            i = R.id.print_schedule_order_80_minutes;
            RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(
                inflate, R.id.print_schedule_order_80_minutes);
            if (radioButton4 != null) {
              i = R.id.print_schedule_order_90_minutes;
              RadioButton radioButton5 = (RadioButton) ViewBindings.findChildViewById(
                  inflate, R.id.print_schedule_order_90_minutes);
              if (radioButton5 != null) {
                i = R.id.print_schedule_order_now;
                RadioButton radioButton6 = (RadioButton) ViewBindings.findChildViewById(
                    inflate, R.id.print_schedule_order_now);
                if (radioButton6 != null) {
                  i = R.id.radio_group;
                  RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(
                      inflate, R.id.radio_group);
                  if (radioGroup != null) {
                    i = R.id.text_view_header;
                    TextView textView = (TextView) ViewBindings.findChildViewById(
                        inflate, R.id.text_view_header);
                    if (textView != null) {
                      i = R.id.view_divider;
                      View findChildViewById = ViewBindings.findChildViewById(
                          inflate, R.id.view_divider);
                      if (findChildViewById != null) {
                        app.ui.binding.GroupOrderBinding scheduleOrderBinding =
                            new app.ui.binding.GroupOrderBinding(
                                (ConstraintLayout) inflate, imageView, radioButton, radioButton2,
                                radioButton3, radioButton4, radioButton5, radioButton6, radioGroup,
                                textView, findChildViewById);

                        this.binding = scheduleOrderBinding;

                        setContentView(scheduleOrderBinding.getContainer());
                        // The binding's countText field is used as the radio group whose children
                        // are scanned and listened to.
                        Object obj = this.binding.countText;

                        RadioGroup radioGroup2 = (RadioGroup) obj;
                        // Pre-select the option whose tag matches the current minutes.
                        for (int index = 0; index < radioGroup2.getChildCount(); index++) {
                          // Only RadioButton children are compared, so other views in the group
                          // are skipped. Every RadioButton child needs a non-null tag, or toString
                          // throws.
                          View childAt = radioGroup2.getChildAt(index);
                          if (childAt instanceof RadioButton) {
                            RadioButton radioButton7 = (RadioButton) childAt;
                            String tag = radioButton7.getTag().toString();
                            String str = String.valueOf(this.defaultMinutes);
                            // For example, a defaultMinutes of 60 gives "60", which checks the
                            // button tagged "60". The loop stops at the first match.
                            if (tag.equalsIgnoreCase(str)) {
                              radioButton7.setChecked(true);
                              break;
                            }
                          }
                        }
                        ImageView imageView2 = this.binding.iconImage;
                        imageView2.setOnClickListener(v -> dismiss());
                        // Neither the back button nor a tap outside closes the sheet, leaving only
                        // the close icon or a choice.
                        setCancelable(false);
                        setCanceledOnTouchOutside(false);
                        // Installed after the pre-selection, so checking the default button does
                        // not emit a value and dismiss the dialog at once.
                        radioGroup2.setOnCheckedChangeListener(
                            new ScheduleOptionListener(this));
                        return;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = inflate.getResources().getResourceName(i);
    // Reports the resource name of the first missing view, as tracked in i.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
