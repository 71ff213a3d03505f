/*
 * Completion callback for the checkbox property row: it shows a success snackbar and logs a debug
 * line under the DeveloperOptions tag. Kind 0 reports a finished override and any other kind a
 * finished reset, which is the reverse of PropertyInputAction's numbering.
 * PropertyOverrideFunction passes 0 on its setBoolean chain and 1 on its clearSetting chain.
 */
package app.config.property;

import app.binding.BooleanPropertyBinding;

import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.functions.Action;

import timber.log.Timber;

public final class PropertyCompletionAction implements Action {
  public final int kind;
  public final BooleanPropertyItem owner;
  public final BooleanPropertyBinding binding;

  public PropertyCompletionAction(BooleanPropertyItem booleanPropertyItem, BooleanPropertyBinding booleanPropertyBinding, int kind) {
    this.kind = kind;
    this.owner = booleanPropertyItem;
    this.binding = booleanPropertyBinding;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        BooleanPropertyItem.showSnackbar(this.binding, R.string.text_snackbar_successful_override);
        Timber.Forest forest = Timber.Forest;
        forest.tag("DeveloperOptions");
        forest.d("Override completed.");
        return;
      }
      default: {
        BooleanPropertyItem.showSnackbar(this.binding, R.string.text_snackbar_successful_reset);
        Timber.Forest forest = Timber.Forest;
        forest.tag("DeveloperOptions");
        forest.d("Reset completed.");
        return;
      }
    }
  }
}
