/*
 * Holds the entrance selection arguments and a Boolean LiveData; bindArguments parses the
 * arguments only for a non-null bundle with auto-restore on, and otherwise leaves args unchanged.
 */
package app.printer.entrance;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class EntranceSelectionViewModel extends LifecycleViewModel {
   public final MutableLiveData<Boolean> sheetShowing = new MutableLiveData<>();
   public EntranceSelectionFragmentArgs args;

   @Override
   public final void bindArguments(Bundle savedInstanceState, boolean isAutoRestore) {
      if (savedInstanceState != null && isAutoRestore) {
         args = EntranceSelectionFragmentArgs.fromBundle(savedInstanceState);
      }
   }
}
