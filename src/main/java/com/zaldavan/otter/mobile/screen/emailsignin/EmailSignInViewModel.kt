/*
 * Holds the email sign-in screen's state as an Immutables-generated value in LiveData and replaces
 * that value whenever the status changes.
 */
package com.zaldavan.otter.mobile.screen.emailsignin

import androidx.lifecycle.MutableLiveData
import auth.UserAccountManager
import com.zaldavan.internal.android.arch.LifecycleViewModel
import org.immutables.value.Value
import com.zaldavan.otter.mobile.screen.emailsignin.ImmutableSignInModel as ImmutableSignInState

class EmailSignInViewModel(
  val cssAccountManager: UserAccountManager
) : LifecycleViewModel() {

  @Value.Immutable(singleton = true)
  abstract class SignInState {
    /**
     * Status falls back to NOT_READY_FOR_SIGN_IN when nothing else sets it, which makes it the
     * initial status of state.
     */
    @get:Value.Default
    open val status: SignInStatus
      get () = SignInStatus.NOT_READY_FOR_SIGN_IN
    abstract val email: String
    abstract val password: String
  }

  enum class SignInStatus {
    NOT_READY_FOR_SIGN_IN,
    READY_FOR_SIGN_IN,
    ERROR,
    LOADING
  }

  val state = MutableLiveData<SignInState>(ImmutableSignInState.of())

  fun updateStatus(status: SignInStatus) {
    // With no current value the singleton is used. Only the status changes, and email and password
    // carry over from the previous state.
    val previousState = state.value ?: ImmutableSignInState.of()
    val candidate = ImmutableSignInState.copyOf(previousState)
    val newState = candidate.withStatus(status)
    // Posted: the sign-in's error handler calls this from the login's background thread.
    state.postValue(newState)
  }
}
