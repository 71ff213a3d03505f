/*
 * A view model with no state or behaviour beyond what LifecycleViewModel provides.
 */
package cardreader;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class CardReaderAddSuccessViewModel extends LifecycleViewModel {}
