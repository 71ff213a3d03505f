package upsell;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrerio.otter_merchant.R;

/**
 * One show listener shared by two sheets. Kind 0 casts to UpsellDialog (a kind 0 on another dialog
 * throws ClassCastException); any other kind is PrinterPairTutorialSheet's, whose sheet is expanded
 * the same way on the plain BottomSheetDialog.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
  public final int kind;

  public final BottomSheetDialog dialog;

  public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog, int kind) {
    this.kind = kind;
    this.dialog = bottomSheetDialog;
  }

  @Override // android.content.DialogInterface.OnShowListener
  public final void onShow(DialogInterface dialogInterface) {
    int kind = this.kind;
    BottomSheetDialog dialog = this.dialog;
    switch (kind) {
      case 0:
        UpsellDialog dia = (UpsellDialog) dialog;
        FrameLayout frameLayout = (FrameLayout) dia.findViewById(R.id.design_bottom_sheet);
        // If the sheet container is absent, the behavior is left untouched.
        if (frameLayout != null) {
          BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
          behavior.setSkipCollapsed(true);
          behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
          return;
        }
        return;
      default:
        BottomSheetDialog printerPairTutorialSheet = dialog;
        FrameLayout frameLayout2 = (FrameLayout) printerPairTutorialSheet.findViewById(R.id.design_bottom_sheet);
        if (frameLayout2 != null) {
          BottomSheetBehavior behavior2 = BottomSheetBehavior.from(frameLayout2);
          behavior2.setSkipCollapsed(true);
          behavior2.setState(BottomSheetBehavior.STATE_EXPANDED);
          return;
        }
        return;
    }
  }
}
