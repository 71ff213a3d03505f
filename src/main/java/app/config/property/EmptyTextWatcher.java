/*
 * Enables the save button only while the watched text is non-null and non-empty: typing "a"
 * enables it, clearing to "" disables it.
 */
package app.config.property;

import android.text.Editable;

import app.binding.PropertyBinding;
import app.text2.NoOpTextWatcher;

public final class EmptyTextWatcher implements NoOpTextWatcher {
  public final PropertyBinding binding;

  public EmptyTextWatcher(PropertyBinding binding) {
    this.binding = binding;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    this.binding.saveButton.setEnabled((editable != null) && (editable.length() > 0));
  }
}
