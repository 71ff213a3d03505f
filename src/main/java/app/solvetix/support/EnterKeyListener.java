package app.solvetix.support;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.binding2.SolveTixBinding;

public final class EnterKeyListener implements TextView.OnEditorActionListener {
  public final SolveTixBinding holder;

  public EnterKeyListener(SolveTixBinding solveTixBinding) {
    this.holder = solveTixBinding;
  }

  /**
   * On send, the action button is clicked only while it is enabled. Returning false otherwise
   * leaves the event to default editor handling.
   */
  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    // 4 is EditorInfo.IME_ACTION_SEND.
    if (i != 4) {
      return false;
    }
    SolveTixBinding solveTixBinding = this.holder;
    if (!solveTixBinding.actionButton.isEnabled()) {
      return false;
    }
    solveTixBinding.actionButton.performClick();
    return true;
  }
}
