/*
 * Empty screen state for the text-inputs demo, with no arguments or data of its own.
 */
package app.textinput;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class TextInputsScreenState extends LifecycleViewModel {

  public TextInputsScreenState() {
  }
}
