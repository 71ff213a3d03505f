/*
 * Switches the submit button's label depending on whether the text field holds any text.
 */
package app.printer.qrscantutorial;

import android.text.Editable;

import com.valrerio.otter_merchant.R;

import app.text2.NoOpTextWatcher;
import com.google.common.base.Strings;
import ui.binding.TextInputFormBinding;

public final class ConnectButtonTextWatcher implements NoOpTextWatcher {
  public final TextInputFormBinding holder;

  public ConnectButtonTextWatcher(TextInputFormBinding holder) {
    this.holder = holder;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
      // Guava's isNullOrEmpty treats only null or zero-length text as empty, so a single space
      // already selects the start-connecting label, while a cleared field goes back to the
      // one-click start label.
      int buttonTextResId = !Strings.isNullOrEmpty(editable.toString()) ? R.string.printer_wifi_pairing_btn_start_connecting : R.string.printer_wifi_pairing_btn_one_click_start;
      this.holder.submitButton.setText(buttonTextResId);
  }
}
