/*
 * Holds the tutorial fragment's arguments, parsed once on first attachment; a null Bundle or a
 * later attachment leaves the field unchanged.
 */
package app.dialog2;

import android.os.Bundle;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class OneClickPairingFailArguments extends LifecycleViewModel {
	public OneClickPairingFailTutorialFragmentArgs arguments;

	@Override
	public void bindArguments(Bundle bundle, boolean firstAttachment) {
		if (bundle != null && firstAttachment) {
			arguments = OneClickPairingFailTutorialFragmentArgs.fromBundle(bundle);
		}
	}
}
