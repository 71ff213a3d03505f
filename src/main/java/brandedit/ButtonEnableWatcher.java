package brandedit;

import android.text.Editable;
import android.widget.Button;

import app.text2.NoOpTextWatcher;

/** Enables the button only while the edited text is not empty. */
public final class ButtonEnableWatcher implements NoOpTextWatcher {
  public final Button button;

  public ButtonEnableWatcher(final Button button) {
    this.button = button;
  }

  @Override
  public void afterTextChanged(Editable s) {
    boolean enabled = !kotlin.text.StringsKt.isBlank(s.toString());
    button.setEnabled(enabled);
  }

}
