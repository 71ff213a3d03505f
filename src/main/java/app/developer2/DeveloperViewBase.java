/*
 * Declares a final LifecycleViewModel subclass that adds no members.
 */
package app.developer2;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class DeveloperViewBase extends LifecycleViewModel {
}
