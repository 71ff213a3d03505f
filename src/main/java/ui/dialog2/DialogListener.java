/*
 * Joins dialog click, cancel and dismiss callbacks, with a click default that does nothing.
 */
package ui.dialog2;

import android.content.DialogInterface;

public interface DialogListener extends DialogInterface.OnClickListener, DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
   @Override
   default void onClick(DialogInterface dialog, int which) {
   }
}
