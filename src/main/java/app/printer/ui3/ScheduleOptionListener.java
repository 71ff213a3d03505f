/*
 * Turns a radio selection in ScheduleTimeDialog into a minutes value sent to the dialog's
 * minutesSubject, then closes the dialog.
 */
package app.printer.ui3;

import android.view.View;
import android.widget.RadioGroup;

public final class ScheduleOptionListener implements RadioGroup.OnCheckedChangeListener {
  public final ScheduleTimeDialog dialog;

  public ScheduleOptionListener(ScheduleTimeDialog scheduleTimeDialog) {
    this.dialog = scheduleTimeDialog;
  }

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    ScheduleTimeDialog scheduleTimeDialog = this.dialog;
    // A cleared check reports -1, which finds no view, so only the dismissal runs. A found view's
    // tag must parse as a decimal integer, or Integer.valueOf throws NumberFormatException.
    View findViewById = scheduleTimeDialog.findViewById(checkedId);
    if (findViewById != null) {
      // The option's tag holds its number of minutes.
      scheduleTimeDialog.minutesSubject.accept(
          Integer.valueOf(findViewById.getTag().toString()));
      scheduleTimeDialog.dismiss();
    }
    scheduleTimeDialog.dismiss();
  }
}
