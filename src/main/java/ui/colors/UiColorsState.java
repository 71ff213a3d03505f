/*
 * Adds no data to LifecycleViewModel; present never reads it.
 */
package ui.colors;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class UiColorsState extends LifecycleViewModel {}
