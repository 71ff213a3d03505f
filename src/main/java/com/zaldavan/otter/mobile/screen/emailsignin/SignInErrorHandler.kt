package com.zaldavan.otter.mobile.screen.emailsignin

import auth.CSSAccountState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import retrofit2.HttpException
import timber.log.Timber

internal class SignInErrorHandler(
  private val viewModel: EmailSignInViewModel
) : Function<Throwable, Single<CSSAccountState>> {
  override fun apply(error: Throwable): Single<CSSAccountState> {
    // updateStatus posts the value, so apply may run on the login's background thread.
    viewModel.updateStatus(EmailSignInViewModel.SignInStatus.ERROR)
    Timber.tag(TAG).e(error)

    // Every error, HTTP or not, resumes with CSSAccountState.DEFAULT, so the Single succeeds.
    return when (error) {
      is HttpException -> {
        if (401 == error.code()) {
          Single.just(CSSAccountState.DEFAULT)
        } else Single.just(CSSAccountState.DEFAULT)

      }
      else -> Single.just(CSSAccountState.DEFAULT)
    }
  }

  companion object {
    private val TAG = EmailSignInViewModel::class.java.simpleName
  }
}
