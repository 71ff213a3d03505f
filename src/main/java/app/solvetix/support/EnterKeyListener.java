package app.solvetix.support;

import android.view.KeyEvent;
import android.widget.TextView;

import binding.FacilityEditBinding;

public final class EnterKeyListener implements TextView.OnEditorActionListener {
  public final FacilityEditBinding holder;

  public EnterKeyListener(FacilityEditBinding solveTixBinding) {
    this.holder = solveTixBinding;
  }

  /**
   * On send, the save button is clicked only while it is enabled. Returning false otherwise
   * leaves the event to default editor handling.
   */
  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    // 4 is EditorInfo.IME_ACTION_SEND.
    if (i != 4) {
      return false;
    }
    FacilityEditBinding solveTixBinding = this.holder;
    if (!solveTixBinding.saveButton.isEnabled()) {
      return false;
    }
    solveTixBinding.saveButton.performClick();
    return true;
  }
}
