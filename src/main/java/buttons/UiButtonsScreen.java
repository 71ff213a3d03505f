/*
 * Declares a LifecycleViewModel subtype with no members of its own.
 */
package buttons;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class UiButtonsScreen extends LifecycleViewModel {}
