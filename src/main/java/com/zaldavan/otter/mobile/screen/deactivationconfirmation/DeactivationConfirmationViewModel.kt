/*
 * Holds whether the user has confirmed deactivation, starting as false rather than null.
 */
package com.zaldavan.otter.mobile.screen.deactivationconfirmation

import androidx.lifecycle.MutableLiveData
import com.zaldavan.internal.android.arch.LifecycleViewModel

class DeactivationConfirmationViewModel : LifecycleViewModel() {
  val confirmed = MutableLiveData<Boolean>().apply { value = false }
}
