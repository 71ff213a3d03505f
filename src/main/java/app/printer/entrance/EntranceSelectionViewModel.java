package app.printer.entrance;

import android.os.Bundle;

import androidx.lifecycle.w_2;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class EntranceSelectionViewModel extends LifecycleViewModel {
   public final w_2<Boolean> sheetShowing = new w_2<>();
   public EntranceSelectionFragmentArgs args;

   @Override
   public final void bindArguments(Bundle savedInstanceState, boolean isAutoRestore) {
      // args is replaced only for a non-null bundle with auto restore. Otherwise it keeps its
      // earlier value, which may be null. fromBundle throws if required keys are missing.
      if (savedInstanceState != null && isAutoRestore) {
         args = EntranceSelectionFragmentArgs.fromBundle(savedInstanceState);
      }
   }
}
