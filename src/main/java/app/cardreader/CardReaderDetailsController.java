/*
 * Declares an empty final LifecycleViewModel subclass that adds no members or behavior.
 */
package app.cardreader;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class CardReaderDetailsController extends LifecycleViewModel {}
