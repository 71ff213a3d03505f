/*
 * Reacts to checkbox changes by a kind code. Kind 0 clears the parent checkbox's indeterminate
 * flag on a check, pushes the new state down to its child checkboxes, and then notifies the
 * checkbox's user listener. Any other kind asks the checkbox to recompute its parent state.
 */
package snackbar;

import android.widget.CompoundButton;

import com.zaldavan.internal.android.csds.MaterialIndeterminateCheckbox;

/** Listens for changes on the checkbox(es). */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

  public final MaterialIndeterminateCheckbox checkbox;
  public final int kind;

  public CheckedChangeListener(MaterialIndeterminateCheckbox checkbox,int kind) {
    this.kind =kind;
    this.checkbox = checkbox;
  }

  @Override
  public final void onCheckedChanged(CompoundButton checkboxChanged, boolean checkedChanged) {
    switch (kind){
      case 0:
        // Carries the new state over to the child checkboxes.
        if (checkedChanged) {
          if (checkbox.indeterminate) {
            checkbox.setIndeterminate(false);
          }
          checkbox.checkboxes.stream().forEach(checkbox -> checkbox.setChecked(true));
        } else if (!checkbox.indeterminate) {
          checkbox.checkboxes.stream().forEach(checkbox -> checkbox.setChecked(false));
        }

        if (checkbox.userListener != null) {
          // The listener receives the checkbox's current isChecked() value, not the event's flag.
          checkbox.userListener.onCheckedChanged(checkboxChanged, checkbox.isChecked());
        }
        break;
      default:
        checkbox.updateParentState();

    }

  }
}
