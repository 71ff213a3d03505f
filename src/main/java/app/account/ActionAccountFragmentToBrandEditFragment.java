package app.account;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

/**
 * Safe Args action from the Me tab (account screen) to the brand edit screen (missing from
 * the tree, named by account.storelink.LinkRequestConsumer), in the form of
 * ActionAccountFragmentToWebViewFragment: the brand edit screen's two arguments, name and brandId.
 */
public final class ActionAccountFragmentToBrandEditFragment implements NavDirections {
  private final String name;
  private final String brandId;

  public ActionAccountFragmentToBrandEditFragment(String name, String brandId) {
    if (name == null) {
      throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
    }
    if (brandId == null) {
      throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
    }
    this.name = name;
    this.brandId = brandId;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    __result.putString("name", name);
    __result.putString("brandId", brandId);
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_accountFragment_to_brandEditFragment;
  }
}
